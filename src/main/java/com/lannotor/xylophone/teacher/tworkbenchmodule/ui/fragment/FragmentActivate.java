/*
 * Lists teacher orders fetched with status argument 3 and opens OrderDetailsActivity for a tapped
 * row. initView builds the adapter, empty view, loading dialog and presenter. setListener attaches
 * the adapter, requests the data and installs the click handler. The presenter answers through the
 * DataContract.View callbacks, which show or hide the dialog, replace the rows or show a toast.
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
import com.lannotor.xylophone.basemodule.network.presenter.teacher.OrderActivatePresenter;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseFragment;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.OrderDetailsActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.FragmentActivateAdapter;

public class FragmentActivate extends BaseFragment implements DataContract.View<BaseModule<TeacherOrderModule>> {

    @BindView(R2.id.rvActivate)
    RecyclerView rvActivate;

    private DialogLoading dialogLoading;
    /**
     * Set only by setPresenter. The presenter built in initView is not kept here, so loadData in
     * setListener works only once setPresenter has filled this field.
     */
    private DataContract.Presenter presenter;
    private FragmentActivateAdapter activateAdapter;
    private View noDataView;

    @Override
    protected int getViewID() {
        return R.layout.fragment_activate;
    }

    @Override
    protected void initView(View view) {
        // Inflated without a parent so the adapter can use it as its empty view whenever the list
        // has no rows.
        noDataView = LinearLayout.inflate(getActivity(), R.layout.view_no_data, null);
        rvActivate.setLayoutManager(new LinearLayoutManager(getActivity()));
        activateAdapter = new FragmentActivateAdapter(R.layout.item_fragment_activate, null);
        activateAdapter.setEmptyView(noDataView);
        dialogLoading = new DialogLoading(getContext());
        new OrderActivatePresenter(this, getActivity());
    }

    @Override
    protected void setListener() {
        // Uses the adapter from initView, so initView must run before this method. The request
        // argument 3 picks this tab's list.
        rvActivate.setAdapter(activateAdapter);

        // 请求当前激活订单列表数据
        presenter.loadData(ParameterMap.getOrderList(3));

        activateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current rows, which are the list last passed
                // to showDataInfo.
                TeacherOrderModule.ListBean bean = (TeacherOrderModule.ListBean) adapter.getData().get(position);
                Intent orderIntent = new Intent(getActivity(), OrderDetailsActivity.class);
                // Type 1 orders open with Tools.INT_SIX whatever tab they come from, and every
                // other type gets this tab's value. Example: a row with orderType 2 sends intoWay
                // = Tools.INT_TWO, and one with orderType 1 sends Tools.INT_SIX.
                if (bean.getOrderType() == 1) {
                    orderIntent.putExtra("intoWay", Tools.INT_SIX);
                } else {
                    orderIntent.putExtra("intoWay", Tools.INT_TWO); // 激活状态的订单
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
        // Replaces all rows with the response's list. An empty list brings up the no-data view,
        // and a null data or data.t throws NullPointerException here.
        activateAdapter.setNewData(data.t.getList());
    }

    @Override
    public void showError(String error) {
        // Passes the presenter's message and the theme colour resource to the toast helper.
        ToastUtils.showToast(getActivity(), error, R.color.tThemeColor);
    }

}
