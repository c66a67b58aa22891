/*
 * Lists teacher orders fetched with status argument 1 and opens OrderDetailsActivity for a tapped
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
import com.lannotor.xylophone.basemodule.network.presenter.teacher.OrderConfirmedPresenter;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseFragment;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.OrderDetailsActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.FragmentConfirmedAdapter;

public class FragmentConfirmed extends BaseFragment implements DataContract.View<BaseModule<TeacherOrderModule>> {

    @BindView(R2.id.rvConfirmed)
    RecyclerView rvConfirmed;

    private DialogLoading dialogLoading;
    /**
     * Set only by setPresenter. The presenter built in initView is not stored here, so loadData in
     * setListener works only after setPresenter has supplied this field.
     */
    private DataContract.Presenter presenter;
    private FragmentConfirmedAdapter confirmedAdapter;
    private View noDataView;

    @Override
    protected int getViewID() {
        return R.layout.fragment_confirmed;
    }

    @Override
    protected void initView(View view) {
        // Inflated without a parent so the adapter can show it as its empty view when no rows are
        // present.
        noDataView = LinearLayout.inflate(getActivity(), R.layout.view_no_data, null);
        rvConfirmed.setLayoutManager(new LinearLayoutManager(getActivity()));
        confirmedAdapter = new FragmentConfirmedAdapter(R.layout.item_fragment_confirmed, null);
        confirmedAdapter.setEmptyView(noDataView);
        dialogLoading = new DialogLoading(getContext());
        new OrderConfirmedPresenter(this, getActivity());
    }

    @Override
    protected void setListener() {
        // Needs confirmedAdapter from initView, so initView must run first. Argument 1 selects
        // this tab's list.
        rvConfirmed.setAdapter(confirmedAdapter);

        presenter.loadData(ParameterMap.getOrderList(1));

        confirmedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TeacherOrderModule.ListBean bean = (TeacherOrderModule.ListBean) adapter.getData().get(position);
                Intent orderIntent = new Intent(getActivity(), OrderDetailsActivity.class);
                // Type 1 orders open with Tools.INT_SIX, and other types get Tools.INT_ZERO.
                // Example: a row with orderType 2 sends intoWay = Tools.INT_ZERO.
                if (bean.getOrderType() == 1) {
                    orderIntent.putExtra("intoWay", Tools.INT_SIX);
                } else {
                    orderIntent.putExtra("intoWay", Tools.INT_ZERO); // 如果进入待确认
                }
                // The tapped row's id goes under the key orderID.
                orderIntent.putExtra("orderID", bean.getOrderId());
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
        confirmedAdapter.setNewData(data.t.getList());
    }

    @Override
    public void showError(String error) {

    }

}
