/*
 * Report-viewing screen that inflates its layout and handles only the back image, which finishes
 * the activity.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;

/**
 * Description: 老师端 - 查看报告
 */
public class TeacherViewReportActivity extends BaseActivity {
    @Override
    protected int getViewID() {
        return R.layout.activity_tearcherviewreport;
    }

    @Override
    protected void setListener() {

    }

    /**
     * initView does nothing, so the screen shows exactly what its layout defines.
     */
    @Override
    protected void initView() {

    }

    @OnClick({R2.id.imgLeft})
    public void OnViewClick(View view) {
        int i = view.getId();
        if (i == R.id.imgLeft) {
            finish();

        }
    }
}
