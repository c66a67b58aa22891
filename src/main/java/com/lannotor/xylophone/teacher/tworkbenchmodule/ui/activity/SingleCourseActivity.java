/*
 * Lets a teacher review and adjust one scheduled course, then submit the change. setListener
 * disables the send button and asks SingleCoursePresenter for the course details. showDataInfo
 * fills the form, keeps the teacher id and re-enables sending. Clicks open date, time and duration
 * pickers or teacher selection, and only admins (the isAdmin extra) may change duration or
 * teacher. Pressing send copies the form texts into fields and opens a confirmation dialog;
 * onYesOnclick posts those copies through the presenter received in setPresenter, and
 * showTwoDataInfo closes the screen on success.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.SingleCourseModule;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.SingleCoursePresenter;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.PersonnelSelectionActivity;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.basemodule.utils.EntityUtils;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog.DialogSingleCourse;

import java.util.Date;

/**
 * 单课程调整
 */
public class SingleCourseActivity extends BaseActivity implements DataTwoContract.View<SingleCourseModule, BaseModule>, DialogSingleCourse.SingleCourseClickListener {
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.imgStudent)
    ImageView imgStudent;//学生头像
    @BindView(R2.id.tvStudentName)
    TextView tvStudentName;//学生姓名
    @BindView(R2.id.tvType)
    TextView tvType;//上课方式
    @BindView(R2.id.tvCourseType)
    TextView tvCourseType;//课程类型
    @BindView(R2.id.tvDate)
    TextView tvDate;//上课日期
    @BindView(R2.id.tvTime)
    TextView tvTime;//上课时间
    @BindView(R2.id.tvTimeLong)
    TextView tvTimeLong;
    @BindView(R2.id.imgTimeHint)
    ImageView imgTimeHint;
    @BindView(R2.id.tvTeacher)
    TextView tvTeacher;
    @BindView(R2.id.imgHint)
    ImageView imgHint;
    @BindView(R2.id.edRemarks)
    EditText edRemarks;//备注
    @BindView(R2.id.butSend)
    Button butSend;
    /**
     * Assigned only in setPresenter; onYesOnclick calls it, so it must have been set before the
     * user confirms.
     */
    private DataTwoContract.Presenter presenter;
    /**
     * teacherID starts as the loaded course's teacher and is replaced by a teacher picked in
     * onActivityResult; courseID comes from the intent and defaults to 0.
     */
    private Integer teacherID,courseID;
    private boolean isShowEdit,isAdmin;
    private SingleCourseModule courseModule;
    private DialogLoading dialogLoading;
    private DialogSingleCourse dialogSingleCourse;
    private SingleCoursePresenter singleCoursePresenter;
    private TimePickerView pvTimeView;
    private TimePickerView pvDateView;
    private OptionsPickerView pvMinutesOptions;
    private OptionsPickerView pvSectionOptions;
    private OptionsPickerView pvWeekOptions;
    private OptionsPickerView pvIntervalOptions;
    /**
     * Copies of the form taken when send is pressed; the confirmation dialog and the update
     * request both read these rather than the live views.
     */
    private String strDate,strTime,strTeacher,strTimeLong,strRemarks;
    /**
     * Read from the launching intent, not from the loaded module, and used only to choose which
     * teachers the selection screen lists.
     */
    private int courseType;

    @Override
    protected int getViewID() {
        return R.layout.activity_single_course;
    }

    @Override
    protected void initView() {
        tvTitle.setText("单课程调整");
        // Missing extras fall back to 0 or false, so a screen opened without isAdmin behaves as
        // non-admin.
        courseID = getIntent().getIntExtra("courseID", 0);
        courseType = getIntent().getIntExtra("courseType", 0);
        isShowEdit = getIntent().getBooleanExtra("isShowEdit", false);
        isAdmin = getIntent().getBooleanExtra("isAdmin", false);
        LogUtils.e("========" + isAdmin);
        LogUtils.e("========" + UserSP.getUserName() + UserSP.getNickName() + UserSP.getUserMobile());
        // Admins get arrow and contact icons on the editable rows; others get hint icons whose
        // clicks only show a toast.
        if (isAdmin){//如果是管理员
            imgTimeHint.setImageDrawable(getResources().getDrawable(R.mipmap.ico_under_arrow));
            imgHint.setImageDrawable(getResources().getDrawable(R.mipmap.ico_contact));
        }else {
            imgTimeHint.setImageDrawable(getResources().getDrawable(R.mipmap.ico_t_hint));
            imgHint.setImageDrawable(getResources().getDrawable(R.mipmap.ico_t_hint));
        }
    }

    @Override
    protected void setListener() {
        // These defaults show until the details request answers and showDataInfo overwrites date
        // and time; butSend stays off until then.
        butSend.setEnabled(false);
        tvTime.setText(DatesUtil.getHourMinuteTime());
        tvDate.setText(DatesUtil.getYearMD(new Date()));
        // The loading dialog is created before the request so showLoading and dismissLoading have
        // a dialog to act on.
        dialogLoading = new DialogLoading(this);
        singleCoursePresenter = new SingleCoursePresenter(this, this);
        singleCoursePresenter.getSingleCourseDateils(courseID);
    }

    @OnClick({R2.id.imgLeft, R2.id.tvTime, R2.id.tvDate, R2.id.imgHint, R2.id.tvTimeLong, R2.id.imgTimeHint, R2.id.butSend})
    public void onViewClick(View view) {
        // The checks are separate ifs, but a view has one id, so at most one branch runs and
        // finish() needs no return.
        if (view.getId() == R.id.imgLeft)//返回
            finish();
        if (view.getId() == R.id.tvTime){
            // A new picker is built on every click and handed tvTime; its text is what send later
            // reads.
            pvTimeView = Tools.initTimePicker(tvTime, this);
            pvTimeView.show(view);
        }
        if (view.getId() == R.id.tvDate) {
            pvDateView = Tools.initDatePicker(tvDate, this);
            pvDateView.show(view);
        }
        if (view.getId() == R.id.tvTimeLong) {//课程时长
            // Only admins get the duration options list; everyone else gets a toast.
            if (isAdmin) {
                pvMinutesOptions = Tools.initOptionsView(this, tvTimeLong, EntityUtils.getTextList(EntityUtils.minutesFont),"时长选择");
                pvMinutesOptions.show(view);
            }else
                ToastUtils.showHintToast(this,"如需调整课程时长，请联系管理员");
        }
        if (view.getId() == R.id.imgHint) {
            if (!isAdmin) {
                ToastUtils.showHintToast(this,"如需更换老师请联系管理员");
            }else {
                Intent intent = new Intent(this, PersonnelSelectionActivity.class);
                intent.putExtra("input", "teacher");
                LogUtils.e("===" + courseType);
                // teacherType 3 lists offline teachers when courseType is 1; any other value,
                // including the default 0, asks for type 4, online teachers.
                if (1 == courseType)//线下课老师
                    intent.putExtra("teacherType", 3);
                else //线上课老师
                    intent.putExtra("teacherType", 4);
                // The chosen teacher comes back in onActivityResult under Tools.SELECT_TEACHER.
                startActivityForResult(intent, Tools.SELECT_TEACHER);
            }
        }
        if (view.getId() == R.id.imgTimeHint) {
            // For admins this icon does nothing; they change the duration through tvTimeLong.
            if (!isAdmin) {
                ToastUtils.showHintToast(this,"如需调整课程时长，请联系管理员");
            }
        }
        if (view.getId() == R.id.butSend) {
            // The texts are captured here so that onYesOnclick sends exactly what the dialog
            // showed.
            strDate = tvDate.getText().toString();//日期
            strTime = tvTime.getText().toString();//时间
            strTeacher = tvTeacher.getText().toString();//老师
            strTimeLong = tvTimeLong.getText().toString();//时长
            dialogSingleCourse = new DialogSingleCourse(this,this);
            // The heading joins delivery mode and trial label: 线下课程 plus 体验课 gives 线下课程体验课. A
            // non-trial course shows only 线下课程, because tvCourseType is empty then.
            dialogSingleCourse.setDialogFont(tvType.getText().toString()+tvCourseType.getText().toString(),strTimeLong,strDate+"   "+strTime,strTeacher);
            dialogSingleCourse.show();
        }
    }

    @Override
    public void showError(String error) {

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
    public void setPresenter(DataTwoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDataInfo(SingleCourseModule module) {
        this.courseModule = module;
        tvDate.setText(DatesUtil.dateStrFormat(module.getCoursesStartDate()));
        // Drops the last three characters (the seconds), so 14:30:00 becomes 14:30. The value must
        // have at least three characters.
        tvTime.setText(module.getCoursesStartTime().substring(0,module.getCoursesStartTime().length() -3));//去掉秒
        // For example 45 becomes 45分钟; this suffixed text is what send later passes as the
        // duration.
        tvTimeLong.setText(module.getCoursesTime()+"分钟");
        edRemarks.setText(module.getRemark());
        teacherID = module.getTeacherId();
        // equals is called on the returned values, so the module's course type and order type must
        // be non-null.
        if (module.getCourseType().equals("1"))//课程类型，1线下课，其他线上课
            tvType.setText("线下课程");
        else
            tvType.setText("线上课程");
        // Order type 1 marks a trial course. Otherwise the label is emptied and hidden, so the
        // dialog heading carries no trial text.
        if (module.getOrderType().equals("1")) {
            tvCourseType.setText("体验课");
            tvCourseType.setVisibility(View.VISIBLE);
        }else {
            tvCourseType.setText("");
            tvCourseType.setVisibility(View.GONE);
        }
        tvStudentName.setText(module.getStudentName());
        tvTeacher.setText(module.getTeacherName());
        Glide.with(this).load(module.getStudentIcon()).apply(GlideImageLoader.circularOptions()).error(R.mipmap.ic_launcher).into(imgStudent);
        // Sending becomes possible only after a course has loaded, so courseModule and teacherID
        // have been assigned by then.
        butSend.setEnabled(true);
    }

    @Override
    public void showTwoDataInfo(BaseModule module) {
        // A response without success leaves the screen open and shows nothing from here.
        if (module.success){
            ToastUtils.showToast(this, "修改成功", R.color.tThemeColor);
            finish();
        }
    }

    @Override
    public void showTwoError(String error) {
        ToastUtils.showToast(this, error, R.color.tThemeColor);
    }

    @Override
    public void onNoClick() {
        // Cancelling only closes the dialog; the captured strings are overwritten on the next
        // send.
        dialogSingleCourse.dismiss();
    }

    @Override
    public void onYesOnclick() {
        dialogSingleCourse.dismiss();
        // The date goes out with a midnight time appended and the time as a separate value.
        // teacherID is either the loaded teacher or the one picked in onActivityResult.
        presenter.loadData(ParameterMap.getSingleCourseUpdate(teacherID,courseID,strDate +" 00:00:00",strTime,strTimeLong,edRemarks.getText().toString()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned intent is accepted; a missing userId becomes
        // 0.
        if (requestCode == Tools.SELECT_TEACHER && data != null) {
            teacherID = data.getIntExtra("userId", 0);
            String strData= data.getStringExtra("data");
            tvTeacher.setText(strData);
        }
    }
}
