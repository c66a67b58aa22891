/*
 * Booking-success screen. initView stores the courseConfirm intent extra. A click on tvSuccess
 * finishes this screen, and for the value "1" also other open screens. A click on llWxShare starts
 * a share built from the stored org ID.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.utils.UMShareUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

/**
 * 预约课程成功
 */
public class SuccessActivity extends BaseActivity {

    /**
     * Read from the intent in initView; it is null when the extra is absent, which takes the plain
     * finish branch.
     */
    private String courseConfirm;

    @Override
    protected int getViewID() {
        return R.layout.activity_booking_success;
    }

    @Override
    protected void initView() {
        courseConfirm = getIntent().getStringExtra("courseConfirm");
    }

    @Override
    protected void setListener() {
    }

    @OnClick({R.id.tvSuccess, R.id.llWxShare})
    public void onViewClick(View v) {
        if (v.getId() == R.id.tvSuccess) {

            // The value "1" closes the postpone and curriculum screens through their static _this
            // references, if still set, as well as this one.
            if ("1".equals(courseConfirm)) {
                if (CoursePostponeActivity._this != null) CoursePostponeActivity._this.finish();
                if (AdminCurriculumManageActivity._this != null) AdminCurriculumManageActivity._this.finish();
                SuccessActivity.this.finish();

            } else {
                finish();
            }

        }

        // This is a separate check rather than an else: each click carries one id, so at most one
        // branch runs.
        if (v.getId() == R.id.llWxShare) {
            UMShareUtils.getShareAction(this, UserSP.getOrgID()).share();
        }
    }
}
