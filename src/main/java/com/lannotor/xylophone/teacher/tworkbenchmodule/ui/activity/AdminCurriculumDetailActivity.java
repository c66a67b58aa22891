/*
 * Shows one course's details for editing and sends the edited course to the server. initView reads
 * the course and avatar URL from the launching Intent, fills the labels and builds the pickers.
 * OnViewClick opens pickers or child screens, and onActivityResult writes their results back into
 * the labels and the course. On confirm the label texts are copied into courseDetial, which is
 * sent as a one-element list through the presenter. A successful reply shows DialogNewCurriculum,
 * and its callback closes the screen.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.CourseModule;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.UpdateTeaCherCoursesListPresenter;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.EntityUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog.DialogNewCurriculum;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the dialog's click callback and as the presenter's view, which receives the
 * loading, result and error calls.
 */
public class AdminCurriculumDetailActivity extends BaseActivity implements DialogNewCurriculum.onClick, DataContract.View<BaseModule> {

    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.curriculum_detail_confirm)
    Button curriculum_detail_confirm;
    @BindView(R2.id.operation_name)
    TextView studentName;//学员姓名
    @BindView(R2.id.operationType)
    TextView operationType;//课程类型
    @BindView(R2.id.tvCurrInterval)
    TextView tvCurrInterval;//课时间隔
    @BindView(R2.id.tvCurrWeek)
    TextView tvCurrWeek;//日常设置
    @BindView(R2.id.tvCurrTime)
    TextView tvCurrTime;//固定时间
    @BindView(R2.id.tvCurrDate)
    TextView tvCurrDate;//生效时间
    @BindView(R2.id.curriculum_detailIv)
    ImageView curriculum_detailIv;//学员头像
    @BindView(R2.id.curriculumDetail_TearcherName)
    TextView curriculumDetail_TearcherName;//老师名字
    @BindView(R2.id.laveCoursesCount)
    TextView laveCoursesCount;//剩余课时
    @BindView(R2.id.coursesTime)
    TextView coursesTime;//课程时长
    @BindView(R2.id.shengyu_layout)
    LinearLayout shengyu_layout;
    @BindView(R2.id.dangqian_layout)
    LinearLayout dangqian_layout;
    /**
     * Reused on every confirm; it is cleared and refilled so each request carries exactly the one
     * course being edited.
     */
    private List<CourseModule.Course> courseList = new ArrayList<>();
    /**
     * time holds the start time shown at load; the other three are snapshots of the labels taken
     * on confirm.
     */
    private String tvCurrWeekStr, tvCurrDateStr, tvCurrTimeStr, time;
    private OptionsPickerView pvWeekOptions, pvIntervalOptions, pvMinutesOptions, pvSectionOptions;
    private TimePickerView pvDateView, pvTimeView;
    private String icon;//头像
    /**
     * Read from the Intent extra "course". The confirm handler and teacher selection edit it in
     * place, and it is then sent as is.
     */
    private CourseModule.Course courseDetial;
    private DialogNewCurriculum dialogCurriculum;
    private UpdateTeaCherCoursesListPresenter updateTeaCherCoursesListPresenter;
    private DialogLoading dialogLoading;

    @Override
    protected int getViewID() {
        return R.layout.activity_admin_curriculum_detial;
    }

    @Override
    protected void initView() {
        dialogLoading = new DialogLoading(this);
        // The extras "course" and "icon" are read without a check, and the course must be present
        // because its getters are called right away.
        courseDetial = (CourseModule.Course) getIntent().getSerializableExtra("course");
        icon = getIntent().getStringExtra("icon");
        Glide.with(this).load(icon).apply(GlideImageLoader.circularOptions()).into(curriculum_detailIv);
        studentName.setText(courseDetial.getStudentName());
        tvTitle.setText(courseDetial.getCoursesTitle());
        if (courseDetial.getType() == 1) operationType.setText("线下课程");
        else if (courseDetial.getType() == 2) operationType.setText("线上课程");
        dialogCurriculum = new DialogNewCurriculum(this, this);
        // Keeps only the first five characters of a longer start time, so "09:30:00" is shown as
        // "09:30"; a null or short value is shown unchanged. Confirm later appends ":00" to
        // restore the seconds.
        if (courseDetial.getCoursesStartTime() != null) {
            if (courseDetial.getCoursesStartTime().length() > 5) {
                time = courseDetial.getCoursesStartTime().substring(0, 5);
            } else {
                time = courseDetial.getCoursesStartTime();
            }
        } else {
            time = courseDetial.getCoursesStartTime();
        }
        tvCurrWeek.setText(courseDetial.getCourseDateSetting());
        tvCurrTime.setText(time);
        curriculumDetail_TearcherName.setText(courseDetial.getTeacherName());
        laveCoursesCount.setText(courseDetial.getLaveCoursesCount() + "");
        coursesTime.setText(courseDetial.getCoursesTime());
        // Each picker gets the label it belongs to, and the confirm handler later reads those
        // labels, not the pickers.
        pvDateView = Tools.initDatePicker(tvCurrDate, this);//生效日期
        pvTimeView = Tools.initTimePicker(tvCurrTime, this);//选择固定时间
        pvWeekOptions = Tools.initOptionsView(this, tvCurrWeek, EntityUtils.getTextList(EntityUtils.weekFont), "星期选择");//日常设置
        pvIntervalOptions = Tools.initOptionsView(this, tvCurrInterval, EntityUtils.getTextList(EntityUtils.intervalFont), "课程间隔选择");//课程间隔
    }

    @Override
    protected void setListener() {
        // The confirm handler calls this presenter, so it must exist before the first click; the
        // activity is passed in as its view.
        updateTeaCherCoursesListPresenter = new UpdateTeaCherCoursesListPresenter(this, this);
    }

    /**
     * One handler serves all the clickable views. It branches on the view id, and every id listed
     * here has a branch below.
     */
    @OnClick({R2.id.imgLeft, R2.id.curriculum_detail_confirm, R2.id.tvCurrWeek, R2.id.tvCurrInterval, R2.id.ivCurriculumSelectTear, R2.id.tvCurrTime, R2.id.tvCurrDate, R2.id.shengyu_layout, R2.id.dangqian_layout})
    public void OnViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.imgLeft) {
            finish();
        } else if (viewId == R.id.ivCurriculumSelectTear) {
            // The teacher list depends on the course type: type 1 sends teacherType 3, type 2
            // sends 4, and any other type sends neither. The reply comes back under
            // Tools.SELECT_TEACHER.
            Intent intent = new Intent(this, PersonnelSelectionActivity.class);
            if (courseDetial.getType() == 1) {//线下课程
                intent.putExtra("teacherType", 3);
            } else if (courseDetial.getType() == 2) {//线上课程
                intent.putExtra("teacherType", 4);
            }
            intent.putExtra("input", "teacher");//input == teacher
            startActivityForResult(intent, Tools.SELECT_TEACHER);
        } else if (viewId == R.id.curriculum_detail_confirm) {
            // The label texts are copied into the course before the date check, so a rejected
            // attempt still leaves courseDetial updated. A later confirm overwrites these values
            // again.
            tvCurrWeekStr = tvCurrWeek.getText().toString();
            tvCurrDateStr = tvCurrDate.getText().toString();
            tvCurrTimeStr = tvCurrTime.getText().toString();
            courseDetial.setTeacherName(curriculumDetail_TearcherName.getText().toString());
            courseDetial.setCoursesCount(laveCoursesCount.getText().toString() + "");
            courseDetial.setCourseDateSetting(tvCurrWeekStr);
            courseDetial.setCoursesStartDate(tvCurrDateStr);
            // Restores the seconds dropped at load, so "09:30" becomes "09:30:00".
            courseDetial.setCoursesStartTime(tvCurrTimeStr
                    + ":00");
            courseDetial.setCoursesTime(coursesTime.getText().toString());
            courseList.clear();
            courseList.add(courseDetial);
            // An empty effective date stops the request with a toast, and nothing is sent.
            if (TextUtils.isEmpty(tvCurrDateStr)) {
                ToastUtils.showToast(this, "请选择变更起效日期", R.color.tThemeColor);
                return;
            }
            updateTeaCherCoursesListPresenter.loadData(ParameterMap.updateCoursesList(courseList));
        } else if (viewId == R.id.tvCurrWeek) {
            pvWeekOptions.show();
        } else if (viewId == R.id.tvCurrInterval) {
            pvIntervalOptions.show();//课程间隔
        } else if (viewId == R.id.tvCurrTime) {
            pvTimeView.show();
        } else if (view.getId() == R.id.tvCurrDate) {
            pvDateView.show();//时间选择器
        } else if (viewId == R.id.dangqian_layout) {//课程时长
            if (courseDetial.getType() == 2) {//线上课程
                Intent it = new Intent(this, ClassPoolActivity.class);
                it.putExtra("coursesCount", laveCoursesCount.getText().toString());//剩余课程
                it.putExtra("coursesTime", coursesTime.getText().toString() + "");//剩余课程 时间
                startActivityForResult(it, 100);
            } else {
                // For other course types the picker is built anew on each click and bound to the
                // coursesTime label.
                pvMinutesOptions = Tools.initOptions(this, coursesTime, EntityUtils.getTextList(EntityUtils.minutesFont), "时长选择", 2);
                pvMinutesOptions.show(view);
            }
        } else if (viewId == R.id.shengyu_layout) {//剩余课程
            if (courseDetial.getType() == 2) {//线上课程
                Intent it = new Intent(this, ClassPoolActivity.class);
                it.putExtra("coursesCount", laveCoursesCount.getText().toString());//剩余课程
                it.putExtra("coursesTime", coursesTime.getText().toString() + "");//剩余课程 时间
                startActivityForResult(it, 100);
            } else {
                // Bound to laveCoursesCount, whose text confirm copies into the course count; like
                // the duration picker, it is rebuilt on every click.
                pvSectionOptions = Tools.initOptions(this, laveCoursesCount, EntityUtils.getTextList(EntityUtils.getSectionFF(365)), "课时选择", 1);
                pvSectionOptions.show(view);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The class pool reply needs both codes to be 100. The returned count and duration replace
        // the label texts and reach the course only on confirm.
        if (requestCode == 100 && resultCode == 100) {
            String classpool_big = data.getStringExtra("classpool_big");
            String classpool_time = data.getStringExtra("classpool_time");
            laveCoursesCount.setText(classpool_big);//放数据
            coursesTime.setText(classpool_time);
        } else if (requestCode == Tools.SELECT_TEACHER && data != null) {
            int teacherId = data.getIntExtra("userId", 0);//教师ID
            String teacherName = data.getStringExtra("data");//教师名字
            curriculumDetail_TearcherName.setText(teacherName);//放数据
            courseDetial.setTeacherId(teacherId);//老师id
        }
    }

    @Override
    public void showLoading() {
        dialogLoading.show();
    }

    @Override
    public void dismissLoading() {
        dialogLoading.dismiss();
    }

    @Override
    public void showDataInfo(BaseModule model) {
        // A reply without success shows nothing here; only a successful one opens the dialog that
        // leads to finish().
        if (model.success) {
            dialogCurriculum.show();
        }
    }

    @Override
    public void showError(String errorType) {
        ToastUtils.showToast(this, errorType, getResources().getColor(R.color.tThemeColor));
    }

    @Override
    public void onClick() {
        dialogCurriculum.dismiss();
        finish();
    }

    /**
     * The body is empty; the activity keeps its own presenter field instead.
     */
    @Override
    public void setPresenter(DataContract.Presenter presenter) {

    }
}
