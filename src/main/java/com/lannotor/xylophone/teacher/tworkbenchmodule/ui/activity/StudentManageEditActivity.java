/*
 * Bare screen whose only handled click is the back image imgLeft, which closes it via finish;
 * initView and setListener do nothing.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class StudentManageEditActivity extends BaseActivity {

    @Override
    protected int getViewID() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {
    }

    @OnClick({R.id.imgLeft})
    public void OnViewClick(View v) {
        // Switches on the clicked view's id; any id other than imgLeft falls through without
        // effect.
        switch (v.getId()) {

            case R.id.imgLeft:

                finish();
                break;

        }
    }
}
