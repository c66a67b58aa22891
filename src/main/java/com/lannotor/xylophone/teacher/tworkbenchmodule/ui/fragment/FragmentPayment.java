/*
 * Lists teacher orders in a RecyclerView and opens an order's details when a row is tapped.
 * initView builds the adapter, its empty view and the loading dialog, and creates an
 * OrderPaymentPresenter with this fragment as its view. setListener attaches the adapter and asks
 * the presenter to load the list. The presenter field is filled only through setPresenter and is
 * dereferenced in setListener, so setPresenter must have run by then. Loaded data reaches the
 * screen through showDataInfo, which replaces the adapter's items.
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
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.OrderPaymentPresenter;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseFragment;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.OrderDetailsActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.FragmentPaymentAdapter;

public class FragmentPayment extends BaseFragment implements DataTwoContract.View<BaseModule<TeacherOrderModule>, BaseModule> {

    @BindView(R2.id.rvPayment)
    RecyclerView rvPayment;
    private View noDataView;
    private FragmentPaymentAdapter paymentAdapter;
    private DataTwoContract.Presenter presenter;
    private DialogLoading dialogLoading;

    @Override
    protected int getViewID() {
        return R.layout.fragment_payment;
    }

    @Override
    protected void initView(View view) {
        noDataView = LinearLayout.inflate(getActivity(), R.layout.view_no_data, null);
        rvPayment.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with null data; rows appear only once showDataInfo hands a list to setNewData.
        paymentAdapter = new FragmentPaymentAdapter(R.layout.item_fragment_payment, null);
        paymentAdapter.setEmptyView(noDataView);

        dialogLoading = new DialogLoading(getContext());
        // The instance is not kept here; this fragment reaches it only through setPresenter.
        new OrderPaymentPresenter(this, getActivity());

    }

    @Override
    protected void setListener() {
        rvPayment.setAdapter(paymentAdapter);
        // Throws a NullPointerException if setPresenter has not been called before this point.
        presenter.loadData(ParameterMap.getOrderList(2));

        paymentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding the list passed in by showDataInfo.
                TeacherOrderModule.ListBean bean = (TeacherOrderModule.ListBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                // An orderType of 1 sends intoWay as Tools.INT_SIX; any other value, such as 2,
                // sends Tools.INT_ONE.
                if (bean.getOrderType() == 1) {
                    intent.putExtra("intoWay", Tools.INT_SIX);
                } else {
                    intent.putExtra("intoWay", Tools.INT_ONE);
                }
                intent.putExtra("orderID", bean.getOrderId());
                startActivity(intent);
            }
        });

    }

    @Override
    public void showLoading() {
        dialogLoading.show();
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void dismissLoading() {
        dialogLoading.dismiss();
    }

    @Override
    public void setPresenter(DataTwoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDataInfo(BaseModule<TeacherOrderModule> module) {
        // Replaces every row; an empty list makes the adapter show noDataView instead.
        paymentAdapter.setNewData(module.t.getList());
    }

    @Override
    public void showTwoDataInfo(BaseModule baseModule) {

    }

    @Override
    public void showTwoError(String error) {

    }

}
