/*
 * First step of the recharge flow. It opens ClassRechargeTwoActivity when the user taps next, and
 * publishes itself in the static _this so ClassRechargeThreeActivity can finish it when the flow
 * ends.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;

/**
 * description：课程池充值页面
 */
public class ClassRechargeActivity extends BaseActivity {
    /**
     * Points at the most recently created instance. onDestroy clears it only while it still points
     * at that instance, so an older instance being torn down does not erase a newer one's
     * reference.
     */
    public static ClassRechargeActivity _this;

    @BindView(R2.id.class_recharge_next)
    TextView class_recharge_next;


    @Override
    protected int getViewID() {
        return R.layout.activity_class_recharge;
    }

    @Override
    protected void initView() {
        _this = this;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (_this == this) {
            _this = null;
        }
    }


    @OnClick({R2.id.imgLeft,R2.id.class_recharge_next})
    public void onViewClick(View v){
        if(v.getId() == R.id.imgLeft){
            finish();
        } else if (v.getId() == R.id.class_recharge_next){ // 跳转充值下一步页面
            // The next step opens on top, so this screen stays alive and reachable through _this
            // until something finishes it.
            startActivity(new Intent(this,ClassRechargeTwoActivity.class));
        }
    }
}
