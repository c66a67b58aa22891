/*
 * Edits an existing trial lesson. The course object passed under the intent extra "course" fills
 * the form, the pickers and the teacher chooser change it, and submit writes the form back into
 * that object and sends it through CurriculumExperiencePresenter. The boolean extra "isShowEdit"
 * controls whether duration and teacher can be changed. When it is false, taps on those views do
 * nothing and the two hint icons show a toast. A successful response opens DialogNewCurriculum,
 * whose onClick callback closes both the dialog and this screen.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.CourseModule;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.CurriculumExperiencePresenter;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.DateUtil;
import com.lannotor.xylophone.basemodule.utils.EntityUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog.DialogNewCurriculum;

public class CurriculumExperienceActivity extends BaseActivity implements DataContract.View<BaseModule>, DialogNewCurriculum.onClick {
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvType)
    TextView tvType;
    @BindView(R2.id.tvDate)
    TextView tvDate;
    @BindView(R2.id.tvTime)
    TextView tvTime;
    @BindView(R2.id.tvTimeLong)
    TextView tvLongTime;
    @BindView(R2.id.edRemarks)
    EditText edRemarks;
    @BindView(R2.id.tvTeacher)
    TextView tvTeacher;
    @BindView(R2.id.imgTimeHint)
    ImageView imgTimeHint;
    @BindView(R2.id.imgHint)
    ImageView imgHint;

    /**
     * The course being edited, changed in place by the teacher result and by submit, then handed
     * to ParameterMap.updateAppointmentOrder.
     */
    private CourseModule.Course courseDetial;
    private TimePickerView pvDateView, pvTimeView;
    private OptionsPickerView pvMinutesOptions;
    private DialogLoading dialogLoading;
    private DialogNewCurriculum dialogCurriculum;
    private CurriculumExperiencePresenter experiencePresenter;
    /**
     * Read once from the intent in initView. It gates the duration picker and the teacher chooser,
     * and picks the hint icon drawables.
     */
    private boolean isShowEdit;

    @Override
    protected int getViewID() {
        return R.layout.activity_experience;
    }

    @Override
    protected void initView() {

        dialogLoading = new DialogLoading(this);
        // The activity passes itself as the dialog's listener, so the dialog reports back through
        // onClick below.
        dialogCurriculum = new DialogNewCurriculum(this,this);
        // The title reads "Adjust trial lesson".
        tvTitle.setText("调整体验课");
        // Required extra: getType and the getters in initData are called on it with no null check,
        // so launching without "course" fails here.
        courseDetial = (CourseModule.Course) getIntent().getSerializableExtra("course");
        isShowEdit = getIntent().getBooleanExtra("isShowEdit",false);

        // Type 1 shows the offline-course label and type 2 the online one; any other value leaves
        // the layout's text in tvType.
        if (courseDetial.getType() == 1) {
            tvType.setText("线下课程");
        } else if (courseDetial.getType() == 2) {
            tvType.setText("线上课程");
        }
        experiencePresenter = new CurriculumExperiencePresenter(this, this);
        // Each picker receives the text view it belongs to. Submit reads date, time and duration
        // only from those views' text, not from the pickers.
        pvDateView = Tools.initDatePicker(tvDate, this);
        pvTimeView = Tools.initTimePicker(tvTime, this);
        // The duration options are the text forms of EntityUtils.minutesFont, titled "duration
        // selection".
        pvMinutesOptions = Tools.initOptionsView(this, tvLongTime, EntityUtils.getTextList(EntityUtils.minutesFont), "时长选择");

        // Must run after courseDetial and isShowEdit are read above, since initData uses both.
        initData();
    }

    private void initData() {
        // In editable mode the two hint icons get different drawables; otherwise both show the
        // same hint drawable.
        if(isShowEdit){
            imgTimeHint.setImageDrawable(getResources().getDrawable(R.mipmap.ico_under_arrow));
            imgHint.setImageDrawable(getResources().getDrawable(R.mipmap.ico_contact));
        }else {
            imgTimeHint.setImageDrawable(getResources().getDrawable(R.mipmap.ico_t_hint));
            imgHint.setImageDrawable(getResources().getDrawable(R.mipmap.ico_t_hint));
        }
        edRemarks.setText(courseDetial.getRemark());
        tvDate.setText(courseDetial.getCoursesStartDate());
        // Start times longer than five characters are cut to their first five, so "14:30:00" shows
        // as "14:30"; submit appends ":00" again before sending.
        if (courseDetial.getCoursesStartTime().length() > 5) {
            tvTime.setText(courseDetial.getCoursesStartTime().substring(0, 5));
        } else {
            tvTime.setText(courseDetial.getCoursesStartTime());
        }
        // Appends the two-character minutes unit, so 45 shows as "45分钟". Submit strips exactly
        // those two characters, so any other suffix would corrupt the parsed duration.
        tvLongTime.setText(courseDetial.getCoursesTime() + "分钟");
        tvTeacher.setText(courseDetial.getTeacherName());
    }


    @Override
    protected void setListener() {

    }

    @Override
    public void setPresenter(DataContract.Presenter presenter) {

    }

    @Override
    public void showLoading() {
        dialogLoading.show();
    }

    @Override
    public void dismissLoading() {
        dialogLoading.dismiss();
    }

    @OnClick({R2.id.imgLeft, R2.id.tvDate, R2.id.tvTime, R2.id.imgTimeHint, R2.id.tvTimeLong, R2.id.butSubmit,R2.id.imgHint,R2.id.tvTeacher})
    public void onViewClick(View view) {
        // One handler serves every clickable view and branches on the clicked view's id.
        int id = view.getId();
        if (id == R.id.imgLeft) {
            finish();

        } else if (id == R.id.tvDate) {
            pvDateView.show(view);

        } else if (id == R.id.tvTime) {
            pvTimeView.show(view);

        } else if (id == R.id.tvTimeLong) {
            // The duration picker opens only in editable mode; otherwise the tap is ignored.
            if(isShowEdit){
                pvMinutesOptions.show(view);
            }

        } else if (id == R.id.imgHint) {

            // In read-only mode the icon only shows a toast telling the user to contact an
            // administrator to change teacher. In editable mode it opens
            // PersonnelSelectionActivity for a result, passing teacherType 3 for type-1 courses
            // and 4 for type-2 courses.
            if(!isShowEdit){
                ToastUtils.showHintToast(this,"如需更换老师请联系管理员");
            }else {
            Intent selectTeacher = new Intent(this, PersonnelSelectionActivity.class);
            selectTeacher.putExtra("input", "teacher");
            if (courseDetial.getType() == 1) {
                selectTeacher.putExtra("teacherType", 3);
            } else if (courseDetial.getType() == 2) {
                selectTeacher.putExtra("teacherType", 4);
            }
            startActivityForResult(selectTeacher, Tools.SELECT_TEACHER);}

        } else if (id == R.id.tvTeacher) {
            // Tapping the name opens the same chooser, but without a teacherType extra, and only
            // in editable mode.
            if(isShowEdit){
                Intent selectTeacher = new Intent(this, PersonnelSelectionActivity.class);
                selectTeacher.putExtra("input", "teacher");
                startActivityForResult(selectTeacher, Tools.SELECT_TEACHER);
            }

        } else if (id == R.id.imgTimeHint) {
            // Read-only mode shows a toast telling the user to contact an administrator to change
            // the lesson duration; editable mode does nothing here.
            if(!isShowEdit){
                ToastUtils.showHintToast(this,"如需调整课程时长，请联系管理员");
            }

        } else if (id == R.id.butSubmit) {
            // For example, "60分钟" becomes "60". The form is copied into courseDetial before the
            // time check, so the object is already changed even if the check fails.
            String substring = tvLongTime.getText().toString();
            // drop the two-character minutes unit suffix
            substring = substring.substring(0, substring.length() - 2);
            courseDetial.setKind(1);
            courseDetial.setRemark(edRemarks.getText().toString());
            courseDetial.setCoursesStartDate(tvDate.getText().toString());
            // tvTime holds hours and minutes, so ":00" restores the seconds: "14:30" is stored as
            // "14:30:00".
            courseDetial.setCoursesStartTime(tvTime.getText().toString() + ":00");
            courseDetial.setCoursesTime(substring);
            courseDetial.setTeacherId(courseDetial.getTeacherId());

            // Date and time are joined with a space and seconds before the check. If isDataTime
            // returns false, a toast says the date and time may not be earlier than now, and no
            // request is sent.
            if(!DateUtil.isDataTime(tvDate.getText().toString() + " " + tvTime.getText().toString()+":00")){
                ToastUtils.showHintToast(this,"日期及时间不能小于当前时间");
            }else {
                experiencePresenter.loadData(ParameterMap.updateAppointmentOrder(courseDetial));
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the teacher chooser's result is handled, and only when an intent comes back. The id
        // is read from "userId" (0 if absent) and the display name from "data".
        if (requestCode == Tools.SELECT_TEACHER && data != null) {
            int teacherId = data.getIntExtra("userId", 0);
            String teacherName = data.getStringExtra("data");
            tvTeacher.setText(teacherName);
            courseDetial.setTeacherId(teacherId);
        }
    }

    @Override
    public void showDataInfo(BaseModule baseModule) {
        // Only a successful response opens the confirmation dialog; otherwise nothing happens here
        // and the screen stays open.
        if (baseModule.success) {
            dialogCurriculum.show();
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(this, message, R.color.tThemeColor);
    }

    @Override
    public void onClick() {
        // The dialog is dismissed before finish so it does not outlive the activity's window.
        dialogCurriculum.dismiss();
        finish();
    }
}
