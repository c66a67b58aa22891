/*
 * Lists teacher orders fetched with status argument 6 and opens OrderDetailsActivity for a tapped
 * row. initView builds the adapter, empty view, loading dialog and presenter. setListener attaches
 * the adapter, requests the data and installs the click handler. The presenter answers through the
 * DataContract.View callbacks, which show or hide the dialog or replace the rows.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.TeacherOrderModule;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.OrderClosedPresenter;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseFragment;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.OrderDetailsActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.FragmentClosedAdapter;

public class FragmentClosed extends BaseFragment implements DataContract.View<BaseModule<TeacherOrderModule>> {

    @BindView(R2.id.rvClosed)
    RecyclerView rvClosed;

    private DialogLoading dialogLoading;
    /**
     * Set only by setPresenter. The presenter built in initView is not stored here, so the
     * loadData call in setListener depends on setPresenter having run first.
     */
    private DataContract.Presenter presenter;
    private FragmentClosedAdapter closedAdapter;
    private View noDataView;

    @Override
    protected int getViewID() {
        return R.layout.fragment_closed;
    }

    @Override
    protected void initView(View view) {
        // Inflated without a parent so the adapter can show it as the empty view while there are
        // no rows.
        noDataView = LinearLayout.inflate(getActivity(), R.layout.view_no_data, null);
        rvClosed.setLayoutManager(new LinearLayoutManager(getActivity()));
        closedAdapter = new FragmentClosedAdapter(R.layout.item_fragment_closed, null);
        closedAdapter.setEmptyView(noDataView);
        dialogLoading = new DialogLoading(getContext());
        new OrderClosedPresenter(this, getActivity());
    }

    @Override
    protected void setListener() {
        // Needs closedAdapter from initView, so initView must run first. Argument 6 picks this
        // tab's list.
        rvClosed.setAdapter(closedAdapter);

        // 请求已关闭订单列表数据
        presenter.loadData(ParameterMap.getOrderList(6));

        closedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TeacherOrderModule.ListBean bean = (TeacherOrderModule.ListBean) adapter.getData().get(position);
                Intent orderIntent = new Intent(getActivity(), OrderDetailsActivity.class);
                // Type 1 orders open with Tools.INT_SIX, and any other type gets Tools.INT_FIVE.
                // Example: a row with orderType 3 sends intoWay = Tools.INT_FIVE.
                if (bean.getOrderType() == 1) {
                    orderIntent.putExtra("intoWay", Tools.INT_SIX);
                } else {
                    orderIntent.putExtra("intoWay", Tools.INT_FIVE); // 如果进入 已关闭
                }
                orderIntent.putExtra("orderID", bean.getOrderId()); // 订单ID
                startActivity(orderIntent);
            }
        });
    }

    @Override
    public void showLoading() {
        dialogLoading.show();
    }

    @Override
    public void dismissLoading() {
        dialogLoading.dismiss();
    }

    @Override
    public void setPresenter(DataContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDataInfo(BaseModule<TeacherOrderModule> data) {
        // Replaces every row with the response's list. An empty list shows the no-data view, and a
        // null data or data.t throws NullPointerException.
        closedAdapter.setNewData(data.t.getList());
    }

    @Override
    public void showError(String error) {

    }

}
