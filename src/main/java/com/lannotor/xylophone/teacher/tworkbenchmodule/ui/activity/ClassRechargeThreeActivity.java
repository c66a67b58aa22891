/*
 * Last step of the recharge flow. Back closes only this screen, while submit closes the earlier
 * recharge screens and then this one.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;

/**
 * description：充值课程池最后一步页面
 */
public class ClassRechargeThreeActivity extends BaseActivity {

    @BindView(R2.id.recharge_three_submit)
    TextView recharge_three_submit;

    @Override
    protected int getViewID() {
        return R.layout.activity_class_recharge_three;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {

    }


    @OnClick({R2.id.imgLeft,R2.id.recharge_three_submit})
    public void onViewClick(View v){
        // Back finishes only this screen; the earlier steps and their _this references are left as
        // they are.
        if(v.getId() == R.id.imgLeft){
            finish();
        } else if (v.getId() == R.id.recharge_three_submit){ // 确定，关闭整个充值流程
            // Closes the two earlier steps through their static _this fields, then closes itself.
            // A step whose field is unset (null) is skipped.
            if (ClassRechargeTwoActivity._this != null) ClassRechargeTwoActivity._this.finish();
            if (ClassRechargeActivity._this != null) ClassRechargeActivity._this.finish();
            // This screen finishes last, after the earlier screens have been asked to finish, so
            // the whole flow closes together.
            finish();
        }
    }
}
