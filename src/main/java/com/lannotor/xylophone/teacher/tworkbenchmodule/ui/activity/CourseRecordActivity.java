/*
 * Collects one or more offline course rows for a single student and submits them through
 * CourseRecordPresenter. initView reads the InPutType extra, seeds the shared list with one
 * default row and hands that same list to the adapter. Taps inside a row open pickers for that
 * row's fields or, when InPutType is true, a teacher selection screen whose result comes back
 * through onActivityResult. The student comes either from DialogAddStudent (name and phone, no ID)
 * or from PersonnelSelectionActivity (with an ID). butSend stamps the student on every row and
 * refuses while any row lacks a teacher; on success showDataInfo opens a confirm dialog that
 * closes the screen.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.CourseRecordBean;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.CourseRecordPresenter;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.basemodule.utils.EntityUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.CourseRecordAdapter;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog.DialogAddStudent;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog.DialogAddStudentConfirm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 老师线下课程录入
 */
public class CourseRecordActivity extends BaseActivity implements DataTwoContract.View<BaseModule, BaseModule>,
        DialogAddStudent.OtherClickListener, DialogAddStudentConfirm.OtherClickListener {
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvAddStudent)
    TextView tvAddStudent;
    @BindView(R2.id.tvSelectStudent)
    TextView tvSelectStudent;
    @BindView(R2.id.butAdd)
    Button butAdd;
    @BindView(R2.id.butSend)
    Button butSend;
    @BindView(R2.id.rvCourseRecord)
    RecyclerView rvCourseRecord;
    /**
     * Built in initView over the same list object, so rows appended to list and rows edited
     * through getData() are expected to line up index by index.
     */
    private CourseRecordAdapter courseRecordAdapter;
    private List<CourseRecordBean> list = new ArrayList<>();
    //新增学员的昵称
    private String studentName;
    //新增学员的手机号
    private String studentPhone;
    //选择老师位置
    private int selectPosition;
    //选择学员的ID
    private String studentID = "";
    //是否有课程未选择老师
    private boolean isSelectTeacher = false;

    //是否纳管，决定能否更换老师
    private boolean InPutType;

    /**
     * Each picker field holds the last picker built; every tap builds a fresh one bound to the
     * tapped text view.
     */
    private OptionsPickerView pvSectionOptions;
    private OptionsPickerView pvIntervalOptions;
    private OptionsPickerView pvWeekOptions;
    private TimePickerView pvTimeView;
    private TimePickerView pvDateView;
    private OptionsPickerView pvMinutesOptions;

    private DataTwoContract.Presenter presenter;
    private CourseRecordPresenter courseRecordPresenter;
    private DialogLoading dialogLoading;

    //弹窗
    private DialogAddStudent dialogAddStudent;
    private DialogAddStudentConfirm dialogAddStudentConfirm;


    @Override
    protected int getViewID() {
        return R.layout.activity_course_record;
    }

    @Override
    protected void initView() {
        // Read before addDataChange runs, because the default row only gets the logged-in teacher
        // when this flag is false.
        InPutType = getIntent().getBooleanExtra("InPutType", false);

        dialogLoading = new DialogLoading(this);

        courseRecordPresenter = new CourseRecordPresenter(this, this);
        rvCourseRecord.setLayoutManager(new LinearLayoutManager(this));

        //加入一条默认课程数据
        addDataChange();

        // Created after the default row is added so the list shows one row at start; setListener
        // also uses this adapter, so initView has to run first.
        courseRecordAdapter = new CourseRecordAdapter(R.layout.item_course_registration, list, InPutType);
        rvCourseRecord.setAdapter(courseRecordAdapter);
    }


    @Override
    protected void setListener() {
        tvTitle.setText("创建线下课程");
        courseRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Turns the adapter's delete flag off for any row tap; butAdd turns it back on.
                courseRecordAdapter.setIsDelete(false);
                // findViewById on the clicked child returns that child itself when its id matches,
                // so the picker below writes its choice straight into the text view that was
                // tapped.
                TextView tvWeek = view.findViewById(R.id.tvWeek);
                TextView tvTime = view.findViewById(R.id.tvTime);
                TextView tvDate = view.findViewById(R.id.tvDate);
                TextView tvSection = view.findViewById(R.id.tvSection);
                TextView tvMinutes = view.findViewById(R.id.tvMinutes);
                //星期选择器
                if (view.getId() == R.id.tvWeek) {
                    // Each id check is separate, but a view has one id, so at most one branch runs
                    // per tap.
                    pvWeekOptions = Tools.initOptionsView(CourseRecordActivity.this, tvWeek, EntityUtils.getTextList(EntityUtils.weekFont), "星期选择");
                    pvWeekOptions.show(view);
                }
                //时间选择器
                if (view.getId() == R.id.tvTime) {
                    pvTimeView = Tools.initTimePicker(tvTime, CourseRecordActivity.this);
                    pvTimeView.show(view);
                }
                //日期选择器
                if (view.getId() == R.id.tvDate) {
                    pvDateView = Tools.initDatePicker(tvDate, CourseRecordActivity.this);
                    pvDateView.show(view);
                }

                //课时选择器
                if (view.getId() == R.id.tvSection) {
                    pvSectionOptions = Tools.initOptionsView2(CourseRecordActivity.this, tvSection,
                            EntityUtils.getTextList( EntityUtils.getSectionFF(365)), "课时选择");
                    pvSectionOptions.show(view);
                }

                //时长选择器
                if (view.getId() == R.id.tvMinutes) {
                    pvMinutesOptions = Tools.initOptionsView(CourseRecordActivity.this, tvMinutes, EntityUtils.getTextList( EntityUtils.minutesFont), "时长选择");
                    pvMinutesOptions.show(view);
                }

                //选择老师
                if (view.getId() == R.id.imgSelectTeacher) {
                    // When InPutType is false the row keeps the logged-in teacher set in
                    // addDataChange and cannot be changed here.
                    if (!InPutType) {
                        ToastUtils.showHintToast(CourseRecordActivity.this, "如需更换老师请联系管理员");
                    } else {
                        //所选视图的位置
                        selectPosition = position;
                        //传递参数
                        Intent intent = new Intent(CourseRecordActivity.this, PersonnelSelectionActivity.class);
                        intent.putExtra("input", "teacher");
                        intent.putExtra("teacherType", 3);
                        // The chosen teacher comes back with the name in "data" and the id in
                        // "userId", and onActivityResult applies it to the row at selectPosition.
                        startActivityForResult(intent, Tools.SELECT_TEACHER);
                    }
                }
            }
        });
    }

    @OnClick({R2.id.imgLeft, R2.id.butAdd, R2.id.butSend, R2.id.tvAddStudent, R2.id.tvSelectStudent})
    public void OnViewClick(View view) {
        if (view.getId() == R.id.imgLeft) {
            finish();
        }

        if (view.getId() == R.id.butAdd) {
            // Adding a row collapses every existing row by marking it hidden, then appends a new
            // default row and refreshes the adapter from list.
            courseRecordAdapter.setIsDelete(true);
            //初始化视图显示
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setHidden(true);
            }
            addDataChange();
            courseRecordAdapter.replaceData(list);
        }

        if (view.getId() == R.id.tvAddStudent) {
            // Prefills the dialog with the current name and phone, which are null until a student
            // has been chosen or entered.
            dialogAddStudent = new DialogAddStudent(CourseRecordActivity.this, this, studentName, studentPhone);
            dialogAddStudent.show();
        }

        if (view.getId() == R.id.tvSelectStudent) {
            //选择学员查看列表
            Intent intent = new Intent(CourseRecordActivity.this, PersonnelSelectionActivity.class);
            // With InPutType true the selection screen opens in "studentOrg" mode, otherwise in
            // "student" mode; both return through SELECT_STUDENT.
            if (InPutType) {
                intent.putExtra("input", "studentOrg");
            } else {
                intent.putExtra("input", "student");
            }

            startActivityForResult(intent, Tools.SELECT_STUDENT);

        }
        if (view.getId() == R.id.butSend) {
            isSelectTeacher = false;
            // Phone is the required field: choosing a student from the list and typing one in both
            // set it, so an empty phone means no student yet.
            if (TextUtils.isEmpty(studentPhone)) {
                ToastUtils.showToast(CourseRecordActivity.this, "请填写/选择学员...", R.color.tThemeColor);
            } else {
                //设置对应的学员信息
                for (int i = 0; i < list.size(); i++) {
                    // Example: a typed-in student with phone "123" and no ID gives every row the
                    // studentId "tel_123"; a selected student gives its numeric ID as text, such
                    // as "42".
                    if (TextUtils.isEmpty(studentID)) {
                        list.get(i).setStudentId("tel_" + studentPhone);
                    } else {
                        list.get(i).setStudentId(studentID);
                    }

                    // Reads the teacher from the adapter's data at the same index as list, so both
                    // must hold the same rows.
                    if (TextUtils.isEmpty(courseRecordAdapter.getData().get(i).getTeacher())) {
                        isSelectTeacher = true;
                    }
                }

                // Nothing is sent while any row lacks a teacher; the presenter only receives the
                // list once every row has one.
                if (isSelectTeacher) {
                    ToastUtils.showToast(CourseRecordActivity.this, "您有课程未选择老师，请选择老师...", R.color.tThemeColor);
                } else {
                    courseRecordPresenter.loadData(ParameterMap.getCoursesRecord(list));
                }

            }

        }

    }

    //加入一条默认课程数据
    private void addDataChange() {
        // Default row: the current weekday, the current hour and minute with seconds set to ":00",
        // today's date at midnight, 30 for the course count and 20 for the course time.
        CourseRecordBean bean = new CourseRecordBean();
        bean.setCourseDateSetting(DatesUtil.getWeek());
        bean.setCoursesStartTime(DatesUtil.getHourMinute(new Date()) + ":00");
        bean.setCoursesStartDate(DatesUtil.getYearMD(new Date()) + " 00:00:00");
        bean.setCoursesCount(30);
        bean.setCoursesTime(20);
        bean.setKind("1");//课程形式，1-线下课程
        bean.setType("1");

        // Without InPutType the teacher is fixed to the logged-in user, named by user name or,
        // when that is empty, by the masked mobile number.
        if(!InPutType){
            bean.setTeacherId(UserSP.getUserId());
            if(TextUtils.isEmpty(UserSP.getUserName())){
                bean.setTeacher(Tools.phoneShield(UserSP.getUserMobile()));
            }else {
                bean.setTeacher(UserSP.getUserName());
            }
        }

        list.add(bean);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null data intent gates each update; resultCode is not looked at.
        if (requestCode == Tools.SELECT_TEACHER) {
            if (data != null) {
                // A missing userId extra gives teacher id 0.
                int id = data.getIntExtra("userId", 0);
                String name = data.getStringExtra("data");
                //更换数据
                courseRecordAdapter.getData().get(selectPosition).setTeacher(name);
                courseRecordAdapter.getData().get(selectPosition).setTeacherId(id);
                courseRecordAdapter.notifyDataSetChanged();
            }
        }

        if (requestCode == Tools.SELECT_STUDENT) {
            if (data != null) {
                studentName = data.getStringExtra("data");
                studentPhone = data.getStringExtra("mobile");
                // String.valueOf on the int ID: a missing userId yields "0", which is not empty,
                // so butSend sends "0" rather than the phone form.
                studentID = String.valueOf(data.getIntExtra("userId", 0));
                tvSelectStudent.setText(studentName);
                tvAddStudent.setText("修改");
            }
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
    public void setPresenter(DataTwoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDataInfo(BaseModule data) {
        // Called on a successful submit; the dialog's confirm button ends the screen through
        // onConfirmOnclick.
        dialogAddStudentConfirm = new DialogAddStudentConfirm(CourseRecordActivity.this, this);
        dialogAddStudentConfirm.show();
    }

    @Override
    public void showError(String errorInfo) {

    }

    @Override
    public void showTwoDataInfo(BaseModule secondData) {

    }

    @Override
    public void showTwoError(String errorInfo) {

    }


    //取消
    @Override
    public void onNoClick() {
        dialogAddStudent.dismiss();
    }

    //提交
    @Override
    public void onYesOnclick(String name, String phone) {
        // A typed-in student clears studentID, so an ID from an earlier selection is not sent with
        // the new phone.
        studentName = name;
        studentPhone = phone;
        studentID = "";
        tvSelectStudent.setText(studentName);
        tvAddStudent.setText("修改");
        dialogAddStudent.dismiss();
    }

    @Override
    public void onConfirmOnclick() {
        dialogAddStudentConfirm.dismiss();
        // Closes this screen after the user confirms the success dialog.
        finish();
    }
}
