/*
 * The final confirmation step of a course postponement. It shows the original and new date, week
 * and time passed in from CoursePostponeActivity and, on confirm, sends the update through
 * CoursePostponeConfirmPresenter. Of the DataContract.View callbacks, only showDataInfo acts: a
 * successful response opens SuccessActivity and closes this screen. The loading, error and
 * presenter callbacks do nothing.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.CoursePostponeConfirmPresenter;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;

/**
 * 课程顺延确认
 */
public class CoursePostponeConfirmActivity extends BaseActivity implements DataContract.View<BaseModule> {

    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.postpone_confirm_original_day)
    TextView postpone_confirm_original_day;
    @BindView(R2.id.postpone_confirm_original_week)
    TextView postpone_confirm_original_week;
    @BindView(R2.id.postpone_confirm_new_day)
    TextView postpone_confirm_new_day;
    @BindView(R2.id.postpone_confirm_new_week)
    TextView postpone_confirm_new_week;
    @BindView(R2.id.postpone_confirm_new_time)
    TextView postpone_confirm_new_time;

    @BindView(R2.id.confirmBt)
    Button confirmBt;
    @BindView(R2.id.tvRight)
    TextView tvRight;

    /**
     * These values are read from the intent in initView and sent unchanged in the update request;
     * any of them may be null if the previous screen's pickers never returned.
     */
    private String courseDateId;
    private String courseId;
    private String newStrData;
    private String tvCurrTime1;
    private String newdate;
    private String newdateweek;
    private DialogLoading dialogLoading;
    /**
     * Created in initView, which must run before the confirm button can send anything.
     */
    private CoursePostponeConfirmPresenter confirmPresenter;

    @Override
    protected int getViewID() {
        return R.layout.activity_course_postpone_confirm;
    }

    @Override
    protected void initView() {
        dialogLoading = new DialogLoading(this);
        confirmPresenter = new CoursePostponeConfirmPresenter(this,this);
        tvTitle.setText("确认信息");
        String originaldate = getIntent().getStringExtra("originaldate");// 获取原上课日期
        courseDateId = getIntent().getStringExtra("courseDateId");
        courseId = getIntent().getStringExtra("courseId");
        newStrData = getIntent().getStringExtra("newStrData");
        postpone_confirm_original_day.setText(originaldate);
        String originalWeek = getIntent().getStringExtra("originalWeek");// 获取原上课星期
        postpone_confirm_original_week.setText(originalWeek);
        newdate = getIntent().getStringExtra("newdate");// 获取顺延到日期
        postpone_confirm_new_day.setText(newdate);
        newdateweek = getIntent().getStringExtra("newdateweek");// 获取顺延到课程星期
        postpone_confirm_new_week.setText(newdateweek);
        tvCurrTime1 = getIntent().getStringExtra("tvCurrTime1");// 获取顺延到时间
        postpone_confirm_new_time.setText(tvCurrTime1);

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R2.id.imgLeft,  R2.id.confirmBt})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.imgLeft) {
            finish();
        } else if (id == R.id.confirmBt) { //确定
            // Only the new time is checked; a missing date, week or id is still sent.
            if (tvCurrTime1 == null) {
                ToastUtils.showToast(this, "请选择上课时间", R.color.tThemeColor);
                return;
            }
            // The seconds suffix turns an hour-and-minute value into a full time, so 09:30 is sent
            // as 09:30:00; the new week label is passed as the last parameter.
            confirmPresenter.updateCoursePostpone(ParameterMap.updateCoursePostpone(newStrData,courseDateId,
                    courseId,tvCurrTime1+":00",newdateweek));
        }
    }

    @Override
    public void setPresenter(DataContract.Presenter presenter) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showDataInfo(BaseModule dataInfo) {
        // Only a successful response moves on; otherwise the screen stays open as it was.
        if (dataInfo.success){
            Intent intent = new Intent(this,SuccessActivity.class);
            // Passes courseConfirm as 1 to SuccessActivity; finishing afterwards means back
            // navigation from there does not return to this already submitted confirmation.
            intent.putExtra("courseConfirm","1");
            startActivity(intent);
            finish();
        }
    }
}
