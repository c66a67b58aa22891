/*
 * Shows the account-binding screen with the user's mobile number masked by Tools.phoneShield, and
 * opens ReplacePhoneActivity from the change-phone button.
 */
package com.lannotor.xylophone.teacher.tminemodule.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tminemodule.R;
import com.lannotor.xylophone.teacher.tminemodule.R2;

/**
 * @position: 帐号绑定--老师
 */

public class BindingAccountActivity extends BaseActivity {

    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvPhone)
    TextView tvPhone;

    @Override
    protected int getViewID() {
        return R.layout.activity_binding_account;
    }

    @Override
    protected void initView() {
        tvTitle.setText(getResources().getText(R.string.bindingAccount));
    }

    @Override
    protected void onResume() {
        super.onResume();
        tvPhone.setText(Tools.phoneShield(UserSP.getUserMobile()));
    }

    @Override
    protected void setListener() {

    }
    @OnClick({R2.id.imgLeft,R2.id.butChangePhone})
    public void OnViewClick(View v) {
        // Both checks run for each click; the ids differ, so at most one branch acts.
        if (v.getId() == R.id.imgLeft) {
            finish();
        }
        if (v.getId() == R.id.butChangePhone) {
            startActivity(new Intent(this, ReplacePhoneActivity.class));
        }
    }
}
