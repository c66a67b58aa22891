/*
 * Lets the user postpone one course session. It shows the course passed in through the intent,
 * lets the user pick the original session date and the new date in two child screens, and forwards
 * the choices to a confirmation screen. initView reads the serialized course and icon extras and
 * fills the summary labels. onViewClick opens the pickers with request codes 202 and 203, and
 * onActivityResult stores the returned ids, times and labels in fields. The next button copies
 * those fields and label texts into the intent for CoursePostponeConfirmActivity.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannotor.xylophone.basemodule.module.teacher.CourseModule;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;

/**
 * 课程顺延 (顺延时间)
 */
public class CoursePostponeActivity extends BaseActivity {


    /**
     * Points to the most recently initialized instance. It is reset when that instance is
     * destroyed.
     */
    public static CoursePostponeActivity _this = null;

    @BindView(R2.id.imgLeft)
    ImageView imgLeft;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.courseName)
    TextView courseName;
    @BindView(R2.id.courseType)
    TextView courseType;
    @BindView(R2.id.courseSelectTea)
    TextView courseSelectTea;
    @BindView(R2.id.tvCurrWeek)
    TextView tvCurrWeek;
    @BindView(R2.id.tvCurrTime)
    TextView tvCurrTime;

    @BindView(R2.id.laveCoursesCount)
    TextView laveCoursesCount;
    @BindView(R2.id.coursesTime)
    TextView coursesTime;

    @BindView(R2.id.course_detailIv)
    ImageView course_detailIv;
    @BindView(R2.id.course_submitCancel)
    Button course_submitCancel;
    @BindView(R2.id.originaldate_layout)
    RelativeLayout originaldate_layout;
    @BindView(R2.id.newdate_layout)
    RelativeLayout newdate_layout;
    @BindView(R2.id.originaldate)
    TextView originaldate;
    @BindView(R2.id.originalWeek)
    TextView originalWeek;
    @BindView(R2.id.newdate)
    TextView newdate;
    @BindView(R2.id.newdateweek)
    TextView newdateweek;

    /**
     * Course passed in under the extra key course; initView dereferences it right away, so the
     * screen must be started with that extra.
     */
    private CourseModule.Course courseDetial;
    private String icon;
    private DialogLoading dialogLoading;
    /**
     * courseDateId and courseId are filled only from a picker result; until then they stay null
     * and are forwarded as null by the next button.
     */
    private String courseDateId;
    private String courseId;
    /**
     * tvCurrTime1 and newStrData come from the new-date result and stay null until it arrives.
     */
    private String tvCurrTime1;
    private String newStrData;

    /**
     * Start time shown on screen, cut to at most five characters.
     */
    private String time;

    @Override
    protected int getViewID() {
        return R.layout.activity_postpone;

    }

    @Override
    protected void initView() {
        //初始化学生信息
        _this = this;

        // The course is read first because every label set below depends on it.
        courseDetial = (CourseModule.Course) getIntent().getSerializableExtra("course");
        dialogLoading = new DialogLoading(this);
        icon = getIntent().getStringExtra("icon");
        tvTitle.setText("课程顺延");
        // Glide loads the icon asynchronously, tied to this activity's lifecycle, and crops it to
        // a circle.
        Glide.with(this).load(icon)
                .apply(GlideImageLoader.circularOptions())
                .into(course_detailIv);

        courseName.setText(courseDetial.getStudentName());
        // Type 1 and type 2 each select their own label text; any other value leaves the label's
        // layout text unchanged.
        if (courseDetial.getType() == 1) {
            courseType.setText("线下课程");
        } else if (courseDetial.getType() == 2) {
            courseType.setText("线上课程");
        }

        courseSelectTea.setText(courseDetial.getTeacherName());
        tvCurrWeek.setText(courseDetial.getCourseDateSetting());
        // Keeps only the first five characters, so 14:30:00 shows as 14:30; values of five
        // characters or fewer, and null, are used unchanged.
        if (courseDetial.getCoursesStartTime() != null && courseDetial.getCoursesStartTime().length() > 5) {
            time = courseDetial.getCoursesStartTime().substring(0, 5);
        } else {
            time = courseDetial.getCoursesStartTime();
        }
        LogUtils.e("==============" + courseDetial.getCourseDateSetting());
        LogUtils.e("==============" + courseDetial.getCoursesStartDate());
        tvCurrTime.setText(time);
        // Appending an empty string turns the count into text; if the getter returns an int,
        // passing it straight to setText would treat it as a string resource id.
        laveCoursesCount.setText(courseDetial.getLaveCoursesCount() + "");
        coursesTime.setText(courseDetial.getCoursesTime());

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only while it still points at this instance, so destroying
        // an older instance cannot clear a newer one's reference.
        if (_this == this) {
            _this = null;
        }
        super.onDestroy();
    }

    @OnClick({R2.id.imgLeft, R2.id.course_submitCancel, R2.id.originaldate_layout, R2.id.newdate_layout})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.imgLeft) {
            finish();
        } else if (id == R.id.course_submitCancel) {//点击下一步
            // Sends the four label texts plus the picker results; fields that were never filled
            // are sent as null, and the confirmation screen checks only tvCurrTime1.
            Intent intent = new Intent(this, CoursePostponeConfirmActivity.class);
            intent.putExtra("originaldate", originaldate.getText().toString());
            intent.putExtra("originalWeek", originalWeek.getText().toString());
            intent.putExtra("newdate", newdate.getText().toString());
            intent.putExtra("newdateweek", newdateweek.getText().toString());
            intent.putExtra("tvCurrTime1", tvCurrTime1);//新课程时间
            intent.putExtra("newStrData", newStrData);
            intent.putExtra("courseDateId", courseDateId);//原时间日期id
            intent.putExtra("courseId", courseId);
            startActivity(intent);
        } else if (id == R.id.originaldate_layout) {//原上课日期
            Intent intent = new Intent(this, OriginalDateActivity.class);
            // The id is sent as a string; both pickers get the same course id and differ only in
            // title and request code.
            intent.putExtra("courseID", courseDetial.getId() + "");
            intent.putExtra("title", "原上课日期");
            startActivityForResult(intent, 202);
        } else if (id == R.id.newdate_layout) {//顺延日期
            Intent intent = new Intent(this, PostponeDateActivity.class);
            intent.putExtra("courseID", courseDetial.getId() + "");
            intent.putExtra("title", "顺延到日期");
            startActivityForResult(intent, 203);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without a data intent are ignored, so earlier choices stay in place.
        if (data != null) {
            LogUtils.e("=============" + requestCode);
            // A result code of 202 stores the original session's ids and labels; otherwise,
            // request code 203 stores the new time, the date string and the new labels.
            if (resultCode == 202) {
                courseDateId = data.getStringExtra("courseDateId");
                courseId = data.getStringExtra("courseId");
                originaldate.setText(data.getStringExtra("strMonthDay"));
                originalWeek.setText(data.getStringExtra("week"));
            } else if (requestCode == 203) {
                tvCurrTime1 = data.getStringExtra("tvCurrTime");
                newStrData = data.getStringExtra("strData");
                newdate.setText(data.getStringExtra("strMonthDay"));
                newdateweek.setText(data.getStringExtra("week"));
            }
        }
    }
}
