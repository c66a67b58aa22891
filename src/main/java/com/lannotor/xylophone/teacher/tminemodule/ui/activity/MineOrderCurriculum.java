/*
 * Shows the order/course confirmation mode screen as a checkbox whose starting state comes from
 * the isConfirmOperation intent extra. initView sets the box and the mode value, builds the
 * presenter, fills the title and the HTML hint, and then attaches the change listener. From then
 * on each toggle maps checked to 1 and unchecked to 0 and sends that value as a string through the
 * presenter. The view callbacks the presenter can call back into are all empty, so results and
 * errors change nothing on screen.
 */
package com.lannotor.xylophone.teacher.tminemodule.ui.activity;

import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannotor.xylophone.basemodule.module.teacher.VersionModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.MineOrderCurriculumPresenter;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.teacher.tminemodule.R;
import com.lannotor.xylophone.teacher.tminemodule.R2;

/**
 * 描述： 订单/课程确认模式
 */
public class MineOrderCurriculum extends BaseActivity implements DataContract.View<Object> {

    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.order_hint)
    TextView order_hint;
    @BindView(R2.id.order_checkbox)
    CheckBox order_checkbox;

    /**
     * Mode sent to the presenter: 1 when the box is checked, 0 when unchecked; it holds -1 only
     * until initView runs.
     */
    private int setTypeUp = -1;

    private MineOrderCurriculumPresenter orderCurriculumPresenter;

    private boolean isConfirmOperation;

    @Override
    protected int getViewID() {
        return R.layout.activity_order_curriculum;
    }

    @Override
    protected void initView() {
        // A missing extra reads as false, so the screen then opens checked with mode 1; a true
        // extra opens it unchecked with mode 0.
        isConfirmOperation = getIntent().getBooleanExtra("isConfirmOperation", false);
        LogUtils.e("============="+isConfirmOperation);
        if (isConfirmOperation){
            order_checkbox.setChecked(false);
            setTypeUp = 0;
        }else {
            order_checkbox.setChecked(true);
            setTypeUp = 1;
        }
        // The presenter must exist before the listener below is attached, because every toggle
        // calls it.
        orderCurriculumPresenter = new MineOrderCurriculumPresenter(this, this);
        tvTitle.setText("订单/课程确认模式");
        order_hint.setText(Html.fromHtml(getResources().getString(R.string.mine_order_hint)));
        // The listener is attached after the initial setChecked, so applying the starting state
        // sends no request; only later changes reach the presenter.
        order_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    setTypeUp = 1;
                }else {
                    setTypeUp = 0;
                }
                LogUtils.e("================="+b);
                // The int is turned into a string by concatenation, so unchecking sends "0" and
                // checking sends "1".
                orderCurriculumPresenter.orderCurriculum(setTypeUp+"");
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R2.id.imgLeft})
    public void OnViewClick(View v) {
        // imgLeft is the only view routed here, so a tap on it closes the screen.
        if (v.getId() == R.id.imgLeft) {
            finish();
        }
    }


    @Override
    public void setPresenter(DataContract.Presenter presenter) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showDataInfo(Object module) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void dismissLoading() {

    }
}
