/*
 * Lists the teacher's notices from MessageTeacherPresenter in a RecyclerView with an empty-state
 * view. The presenter is built in initView and reaches this fragment only through setPresenter.
 * onResume then calls loadData(null), and the answer lands in showDataInfo, which replaces the
 * adapter's rows. Tapping a row starts AlertsMsgDetailActivity with that row's item.
 */
package com.lannotor.xylophone.teacher.tmessagemodule.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.child.MessageModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.MessageTeacherPresenter;
import com.lannotor.xylophone.basemodule.ui.base.BaseFragment;
import com.lannotor.xylophone.teacher.tmessagemodule.R;
import com.lannotor.xylophone.teacher.tmessagemodule.R2;
import com.lannotor.xylophone.teacher.tmessagemodule.ui.activity.AlertsMsgDetailActivity;
import com.lannotor.xylophone.teacher.tmessagemodule.ui.adapter.TMessageAdapter;

/**
 * 消息通知: the teacher's notices, unread ones marked. A tap opens the notice, which marks it read; the list is
 * fetched again each time the page resumes, so it comes back showing the server's read state.
 */
public class FragmentAlerts extends BaseFragment implements DataContract.View<BaseModule<MessageModule>> {

    @BindView(R2.id.rvAlerts)
    RecyclerView rvAlerts;

    /**
     * Set only through setPresenter; onResume dereferences it, so it must arrive before the first
     * resume.
     */
    private DataContract.Presenter presenter;
    private TMessageAdapter messageAdapter;

    @Override
    protected int getViewID() {
        return R.layout.fragment_alerts;
    }

    @Override
    protected void initView(View view) {
        // Inflated without a parent and handed to the adapter, which shows it while the list is
        // empty.
        View noDataView = LinearLayout.inflate(getActivity(), R.layout.view_no_data, null);
        ((TextView) noDataView.findViewById(R.id.tvNoDataHint)).setText(R.string.message_no_notice);
        rvAlerts.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageAdapter = new TMessageAdapter(R.layout.item_view_message, null, getActivity());
        messageAdapter.setEmptyView(noDataView);
        new MessageTeacherPresenter(this, getActivity());
    }

    @Override
    protected void setListener() {
        rvAlerts.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), AlertsMsgDetailActivity.class);
                // The whole tapped item travels as an extra under teaCherDetail.
                intent.putExtra("teaCherDetail", messageAdapter.getData().get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadData(null);
    }

    @Override
    public void setPresenter(DataContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDataInfo(BaseModule<MessageModule> data) {
        // A body without t clears the list and brings up the empty view; data itself must not be
        // null.
        messageAdapter.setNewData(data.t == null ? null : data.t.getList());
    }

    /**
     * No loader: the page also loads while another tab is in front.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Errors are ignored, so the list keeps its last rows.
     */
    @Override
    public void showError(String info) {

    }
}
