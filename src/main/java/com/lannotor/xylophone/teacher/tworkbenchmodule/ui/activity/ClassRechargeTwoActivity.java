/*
 * Second step of a class recharge flow: the submit view opens ClassRechargeThreeActivity on top of
 * this screen, while imgLeft and the previous-step view both just finish it, returning to whatever
 * started it. A public static _this exposes the most recently initialized instance.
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

public class ClassRechargeTwoActivity extends BaseActivity {

    @BindView(R2.id.recharge_two_previousstep)
    TextView recharge_two_previousstep;
    @BindView(R2.id.recharge_two_submit)
    TextView recharge_two_submit;
    public static ClassRechargeTwoActivity _this;
    @Override
    protected int getViewID() {
        return R.layout.activity_class_recharge_two;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        _this=this;
    }

    @Override
    protected void onDestroy() {
        // Clears _this only if it still points here, so destroying an older instance does not wipe
        // the reference set by a newer one.
        if (_this == this) {
            _this = null;
        }
        super.onDestroy();
    }

    @OnClick({R2.id.imgLeft, R2.id.recharge_two_submit ,R2.id.recharge_two_previousstep})
    public void onViewClick(View view) {
        int i = view.getId();
       if(i == R.id.imgLeft){
            finish();
        }else if(i == R.id.recharge_two_submit){
            startActivity(new Intent(this, ClassRechargeThreeActivity.class));

        }else if(i == R.id.recharge_two_previousstep){
           finish();

        }

    }

}
