/*
 * Shows one course taken from the "course" intent extra and lets the user cancel it through
 * CourseCancelPresenter. initView fills the views and sets type: an order type of "1" or a course
 * type of 1 gives type 1, hides xianxia_layout and builds DialogCourseCancel at once with keShi
 * still 0. A course type of 2 gives type 2, shows the layout and requests
 * getCourseShutDownCourses, whose double lands in showTwoDataInfo, which displays it and rebuilds
 * the dialog with it. The submit button sends getCourseShutDown; a true result shows the dialog,
 * and the dialog's confirm calls onClick, which closes this screen and
 * AdminCurriculumManageActivity.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.CourseModule;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.CourseCancelPresenter;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog.DialogCourseCancel;

/**
 * Both presenter channels deliver a BaseModule: showDataInfo expects a Boolean in t for the
 * shutdown request, and showTwoDataInfo expects a Double for getCourseShutDownCourses.
 */
public class CourseCancelActivity extends BaseActivity implements DataTwoContract.View<BaseModule, BaseModule>, DialogCourseCancel.onClick {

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

    @BindView(R2.id.tvCurrDate)
    TextView tvCurrDate;

    @BindView(R2.id.laveCoursesCount)
    TextView laveCoursesCount;

    @BindView(R2.id.coursesTime)
    TextView coursesTime;

    @BindView(R2.id.tuihuiTv)
    TextView tuihuiTv;


    @BindView(R2.id.course_detailIv)
    ImageView course_detailIv;


    private CourseCancelPresenter courseCancelPresenter;
    private CourseModule.Course courseDetial;
    private DialogLoading dialogLoading;
    private String time, icon, orderType;
    /**
     * Set to 1 or 2 by initView and handed to every DialogCourseCancel built here; it stays 0 when
     * the course type is neither 1 nor 2.
     */
    int type;
    @BindView(R2.id.xianxia_layout)
    LinearLayout xianxia_layout;

    private double keshi = 0;
    private int coureseTime;
    /**
     * Starts at 0 and is set only by showTwoDataInfo, so a dialog built before that result
     * receives 0.
     */
    private double keShi = 0;
    private DialogCourseCancel dialogCourseCancel;

    @Override
    protected int getViewID() {
        return R.layout.activity_course_cancel;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        courseCancelPresenter = new CourseCancelPresenter(this, this);
        // Every later line of initView dereferences this object, so the caller must put a
        // CourseModule.Course under "course".
        courseDetial = (CourseModule.Course) getIntent().getSerializableExtra("course");
        dialogLoading = new DialogLoading(this);
        icon = getIntent().getStringExtra("icon");
        tvTitle.setText("课程取消");
        Glide.with(this).load(icon).apply(GlideImageLoader.circularOptions()).into(course_detailIv);

        courseName.setText(courseDetial.getStudentName());
        orderType = courseDetial.getOrderType();
        // The order type is checked first; when it is "1", getType() is not consulted at all.
        if ("1".equals(orderType)) {
            type = 1;
            courseType.setText("线上课程");
            xianxia_layout.setVisibility(View.GONE);
            dialogCourseCancel = new DialogCourseCancel(this, this, keShi, type);
        } else {
            // Any other course type leaves type at 0, the layout as inflated and the dialog
            // unbuilt until showDataInfo creates it.
            if (courseDetial.getType() == 1) {
                courseType.setText("线下课程");
                type = 1;
                xianxia_layout.setVisibility(View.GONE);
                dialogCourseCancel = new DialogCourseCancel(this, this, keShi, type);
            } else if (courseDetial.getType() == 2) {
                courseType.setText("线上课程");
                xianxia_layout.setVisibility(View.VISIBLE);
                type = 2;
                // the dialog is created once the returned hours arrive in showTwoDataInfo, or at a
                // confirmed cancel if they have not
                courseCancelPresenter.getCourseShutDownCourses(courseDetial.getId() + "");
            }
        }
        courseSelectTea.setText(courseDetial.getTeacherName());
        // A stored date setting wins; otherwise the week text is derived from the start date by
        // DatesUtil.getInputWeek.
        if (!TextUtils.isEmpty(courseDetial.getCourseDateSetting())) {
            tvCurrWeek.setText(courseDetial.getCourseDateSetting());
        } else {
            tvCurrWeek.setText(DatesUtil.getInputWeek(courseDetial.getCoursesStartDate()));
        }
        // Keeps the first five characters, so "09:30:00" shows as "09:30"; null or shorter values
        // are shown unchanged.
        if (courseDetial.getCoursesStartTime() != null && courseDetial.getCoursesStartTime().length() > 5) {
            time = courseDetial.getCoursesStartTime().substring(0, 5);
        } else {
            time = courseDetial.getCoursesStartTime();
        }
        tvCurrTime.setText(time);
        tvCurrDate.setText(courseDetial.getCoursesStartDate());

        // Appending "" hands setText a string whatever type the count has.
        laveCoursesCount.setText(courseDetial.getLaveCoursesCount() + "");
        coursesTime.setText(courseDetial.getCoursesTime());
    }


    /**
     * The annotation uses R2 ids while the body compares R ids, which hold the same values at
     * runtime. Submit only sends the request; the dialog waits for its result in showDataInfo.
     */
    @OnClick({
            R2.id.imgLeft,
            R2.id.course_submitCancel,})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.imgLeft) {
            this.finish();
        } else if (id == R.id.course_submitCancel) {
            courseCancelPresenter.getCourseShutDown(courseDetial.getId() + "");
        }
    }

    @Override
    public void setPresenter(DataTwoContract.Presenter presenter) {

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
    public void showError(String errorMsg) {

    }

    @Override
    public void showDataInfo(BaseModule module) {
        // Unsuccessful modules are ignored. t must be a Boolean: unboxing a null t throws
        // NullPointerException and any other type throws ClassCastException.
        if (module.success) {
            if ((boolean) module.t) {
                // The dialog can still be null here for a type 2 course whose
                // getCourseShutDownCourses result has not arrived, or for a course of another
                // type.
                if (dialogCourseCancel == null) {
                    dialogCourseCancel = new DialogCourseCancel(this, this, keShi, type);
                }
                dialogCourseCancel.show();
            } else {
                ToastUtils.showToast(this, "课程取消失败", R.color.tThemeColor);
            }
        }
    }

    @Override
    public void showTwoDataInfo(BaseModule module) {
        if (module.success) {
            // t must be a Double; for 1.5 the text view shows "1.5", and the new dialog replaces
            // any earlier one so it carries that value.
            keShi = (double) module.t;
            tuihuiTv.setText(keShi + "");
            dialogCourseCancel = new DialogCourseCancel(this, this, keShi, type);
        }
    }

    @Override
    public void showTwoError(String errorMsg) {

    }

    /**
     * This runs when the dialog confirms. It closes AdminCurriculumManageActivity through its
     * static _this, if still set, as well as this screen.
     */
    @Override
    public void onClick() {
        // Dismissing before finishing keeps the dialog's window from outliving the activity.
        dialogCourseCancel.dismiss();
        if (AdminCurriculumManageActivity._this != null) AdminCurriculumManageActivity._this.finish();
        this.finish();
    }
}
