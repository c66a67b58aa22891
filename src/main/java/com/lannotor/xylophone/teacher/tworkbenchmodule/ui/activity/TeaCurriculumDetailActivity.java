/*
 * Shows one course passed in the launching intent as the serializable "course" extra, lets the
 * teacher pick a new weekday, start date and start time through pickers tied to the text views,
 * and submits the edited course. initView reads the course and fills the screen via initData,
 * while setListener creates the update presenter that the confirm button needs. On confirm the
 * text currently shown in the week, date and time views is written back onto that same course
 * object, which is sent as a one-element list. A successful result opens a dialog whose button
 * closes both the dialog and the activity.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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
 * 课程详情页面，可调整上课时间
 */
public class TeaCurriculumDetailActivity extends BaseActivity implements DialogNewCurriculum.onClick,
        DataContract.View<BaseModule> {

    /***
     * 标题
     */
    @BindView(R2.id.tvTitle)
    TextView tvTitle;

    /***
     * 确认
     */
    @BindView(R2.id.curriculum_detail_confirm)
    Button curriculum_detail_confirm;

    /***
     * 间隔
     */
    @BindView(R2.id.tvCurrInterval)
    TextView tvCurrInterval;
    /***
     * 星期
     */
    @BindView(R2.id.tvCurrWeek)
    TextView tvCurrWeek;

    /***
     * 时间
     */
    @BindView(R2.id.tvCurrTime)
    TextView tvCurrTime;


    /***
     * 日期
     */
    @BindView(R2.id.tvCurrDate)
    TextView tvCurrDate;


    /***
     * 学生名字
     */
    @BindView(R2.id.operation_name)
    TextView studentName;

    /***
     * 课程类型
     */
    @BindView(R2.id.operationType)
    TextView operationType;

    /***
     * 老师名字
     */
    @BindView(R2.id.curriculumDetail_TearcherName)
    TextView curriculumDetail_TearcherName;
    //剩余课程数
    @BindView(R2.id.laveCoursesCount)
    TextView laveCoursesCount;
    //每次课程时长
    @BindView(R2.id.coursesTime)
    TextView coursesTime;
    //头像
    @BindView(R2.id.curriculum_detailIv)
    ImageView curriculum_detailIv;

    //装老师课程列表
    private List<CourseModule.Course> courseList = new ArrayList<>();

    //选择星期
    private OptionsPickerView pvWeekOptions;
    //间隔时间
    private OptionsPickerView pvIntervalOptions;
    //选择日期
    private TimePickerView pvDateView;
    //选择时间点
    private TimePickerView pvTimeView;
    //预约详情对象
    private CourseModule.Course courseDetial;
    //课程时间
    private String time;
    //更新老师课程列表
    private UpdateTeaCherCoursesListPresenter updateTeaCherCoursesListPresenter;
    //确认返回的对话框
    private DialogNewCurriculum dialogCurriculum;
    //加载对话框
    private DialogLoading dialogLoading;

    //周期
    private String tvCurrWeekStr;
    //日期
    private String tvCurrDateStr;
    //时间点
    private String tvCurrTimeStr;
    //头像地址
    private String icon;


    @Override
    protected int getViewID() {
        return R.layout.activity_tear_curriculum_detail;
    }

    @Override
    protected void initView() {
        dialogLoading = new DialogLoading(this);
        // The course comes from the intent extra "course" and is dereferenced below without a
        // check, so the caller must supply it.
        courseDetial = (CourseModule.Course) getIntent().getSerializableExtra("course");
        tvTitle.setText(courseDetial.getCoursesTitle());


        initData();
    }

    private void initData() {
        // The avatar URL comes from a separate "icon" extra and is loaded with GlideImageLoader's
        // circularOptions.
        icon = getIntent().getStringExtra("icon");

        Glide.with(this).load(icon).apply(GlideImageLoader.circularOptions()).into(curriculum_detailIv);

        studentName.setText(courseDetial.getStudentName());

        // Type 1 labels the course as offline and 2 as online; any other value leaves the layout's
        // default text in place.
        if (courseDetial.getType() == 1) {
            operationType.setText("线下课程");
        } else if (courseDetial.getType() == 2) {
            operationType.setText("线上课程");
        }
        // This activity is both the context and the click callback, so the dialog's button lands
        // in onClick at the end of this class.
        dialogCurriculum = new DialogNewCurriculum(this, this);


        // Start times longer than five characters are cut to their first five, e.g. "09:30:00"
        // becomes "09:30"; a null or shorter value is kept as it is.
        if (courseDetial.getCoursesStartTime() != null && courseDetial.getCoursesStartTime().length() > 5) {
            time = courseDetial.getCoursesStartTime().substring(0, 5);
        } else {
            time = courseDetial.getCoursesStartTime();
        }

        //老师名字
        if (!TextUtils.isEmpty(courseDetial.getTeacherName())) {
            curriculumDetail_TearcherName.setText(courseDetial.getTeacherName());
        } else if (!TextUtils.isEmpty(courseDetial.getMobile())) {
            curriculumDetail_TearcherName.setText(courseDetial.getMobile());
        }

        //剩余课程数
        laveCoursesCount.setText(courseDetial.getLaveCoursesCount() + "堂");

        //每次课程时长
        coursesTime.setText(courseDetial.getCoursesTime() + "分钟");



        // Same five-character trim, e.g. "14:05:00" shows as "14:05" in the time view, which
        // confirm later reads back.
        String startTime = "";
        if (courseDetial.getCoursesStartTime() != null && courseDetial.getCoursesStartTime().length() > 5) {
            startTime = courseDetial.getCoursesStartTime().substring(0, 5);
        } else {
            startTime = courseDetial.getCoursesStartTime();
        }

        // The week view starts with the stored date setting, while the date view is left for the
        // teacher to fill, which confirm requires.
        tvCurrWeek.setText(courseDetial.getCourseDateSetting());
        tvCurrTime.setText(startTime);




        // Each picker is handed the text view it belongs to; confirm reads the chosen values back
        // only from those views' text.
        pvDateView = Tools.initDatePicker(tvCurrDate, this);//显示日期
        pvTimeView = Tools.initTimePicker(tvCurrTime, this);//显示时间

        pvWeekOptions = Tools.initOptionsView(this, tvCurrWeek, EntityUtils.getTextList(EntityUtils.weekFont), "星期选择");
        pvIntervalOptions = Tools.initOptionsView(this, tvCurrInterval, EntityUtils.getTextList(EntityUtils.intervalFont)
                , "课程间隔选择");

    }

    @Override
    protected void setListener() {
        // The presenter gets this activity as its view, so its callbacks are the showLoading,
        // dismissLoading, showDataInfo and showError methods below; it must exist before confirm
        // is tapped.
        updateTeaCherCoursesListPresenter = new UpdateTeaCherCoursesListPresenter(this, this);

    }

    @Override
    public void setPresenter(DataContract.Presenter presenter) {

    }

    @OnClick({R2.id.imgLeft, R2.id.curriculum_detail_confirm,
            R2.id.tvCurrWeek, R2.id.tvCurrInterval, R2.id.tvCurrDate, R2.id.tvCurrTime,
            R2.id.ivCurriculumSelectTear, R2.id.ivShengyu,R2.id.coursesTimeIv})
    public void OnViewClick(View v) {
        // Dispatches on the clicked view's id; the checks use R ids while the annotation lists R2
        // ids for the same views.
        if (v.getId() == R.id.imgLeft) {
            finish();
        } else if (v.getId() == R.id.curriculum_detail_confirm) {
            // Whatever the text views currently show is taken as the choice, even if no picker was
            // opened.
            tvCurrWeekStr = tvCurrWeek.getText().toString();
            tvCurrDateStr = tvCurrDate.getText().toString();
            tvCurrTimeStr = tvCurrTime.getText().toString();


            // These setters change the course object from the intent in place, and they run before
            // the date check, so a tap with an empty date still leaves it edited.
            courseDetial.setCourseDateSetting(tvCurrWeekStr);

            courseDetial.setCoursesStartDate(tvCurrDateStr);//需要装入用户选定的日期

            // The remaining count is sent as the course count, e.g. 12 remaining becomes the
            // string "12".
            courseDetial.setCoursesCount(courseDetial.getLaveCoursesCount() + "");//装入剩余课程数

            // Seconds are added back to the shown time, e.g. "09:30" becomes "09:30:00"; an empty
            // time view yields ":00".
            courseDetial.setCoursesStartTime(tvCurrTimeStr+":00");

            //每次确认只提交当前这一节课程
            courseList.clear();
            courseList.add(courseDetial);


            // The request is sent only once a start date for the change is set; otherwise a hint
            // asks for one.
            if (TextUtils.isEmpty(tvCurrDateStr)) {
                ToastUtils.showHintToast(this, "请选择变更起效日期");
            } else {
                updateTeaCherCoursesListPresenter
                        .loadData(ParameterMap.updateCoursesList(courseList));
            }

        } else if (v.getId() == R.id.tvCurrWeek) {

            pvWeekOptions.show();

        } else if (v.getId() == R.id.tvCurrInterval) {
            pvIntervalOptions.show();
        } else if (v.getId() == R.id.tvCurrTime) {

            pvTimeView.show();
        } else if (v.getId() == R.id.tvCurrDate) {
            pvDateView.show();


            //选择老师
        } else if (v.getId() == R.id.ivCurriculumSelectTear) {

            // Teacher, remaining count and lesson length cannot be changed on this screen; each of
            // these taps only shows a hint to contact an administrator.
            ToastUtils.showHintToast(this, "请联系管理员调整");

            //剩余课程
        } else if (v.getId() == R.id.ivShengyu) {
            ToastUtils.showHintToast(this, "请联系管理员调整");


            //课程时长
        }else if(v.getId()==R.id.coursesTimeIv){
            ToastUtils.showHintToast(this, "请联系管理员调整");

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
    public void showDataInfo(BaseModule data) {
        // Only a successful response opens the confirmation dialog; an unsuccessful one shows
        // nothing here.
        if (data.success) {    //请求成功时显示确认对话框
            dialogCurriculum.show();

        }
    }


    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg, getResources().getColor(R.color.tThemeColor));
    }

    @Override
    public void onClick() {  //点击确定关闭所有的
        // The dialog is dismissed before finish so its window is closed together with the
        // activity.
        dialogCurriculum.dismiss();
        finish();
    }
}
