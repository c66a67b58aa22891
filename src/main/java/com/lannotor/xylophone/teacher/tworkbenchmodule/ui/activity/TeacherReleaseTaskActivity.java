/*
 * Builds and sends up to three practice tasks for one student. The student comes from separate
 * intent extras when the screen is opened with into="curricum", which also pre-fill a lesson time;
 * otherwise it comes from a serialized StudentBean. Each row is a TaskModule in taskModulesList,
 * and the adapter shows these rows. Taps on a row open pickers and dialogs, and their callbacks,
 * the EventBus events and the song-picker result write back into the row at the tapped position.
 * The student's course list is fetched first and feeds the class-time dialog. The Send button
 * opens a confirmation dialog whose yes callback checks every row and posts them all through the
 * task presenter.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.ReleaseTaskListModule;
import com.lannotor.xylophone.basemodule.module.teacher.StudentBean;
import com.lannotor.xylophone.basemodule.module.teacher.TearcherReleaseTaskModule;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.event.TaskDelPositionEvent;
import com.lannotor.xylophone.basemodule.network.event.TaskEvent;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.TeaCherStudentCoursePresenter;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.TeaCherStudentTaskPresenter;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.basemodule.tools.RouteSkip;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.EntityUtils;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.TearcherReleaseTaskAdapter;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog.DialogChapter;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog.DialogSelectClassTime;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog.DialogTearcherTaskList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the callback interfaces of the three dialogs and the data contract, so every dialog
 * and presenter reports back into this activity.
 */
public class TeacherReleaseTaskActivity extends BaseActivity implements DialogSelectClassTime.OtherClickListener, DialogChapter.OnClickListener,
        DataTwoContract.View<List<TearcherReleaseTaskModule>, BaseModule>, DialogTearcherTaskList.DailogTearcherClick {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.headIv)
    ImageView headIv;

    @BindView(R.id.releasetaskRecyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.releasetask_NextBt)
    Button releasetask_NextBt;

    @BindView(R.id.releasetask_SendBt)
    Button releasetask_SendBt;

    @BindView(R.id.operation_name)
    TextView operation_name;

    @BindView(R.id.releaseTaskLayout)
    LinearLayout releaseTaskLayout;


    private DialogTearcherTaskList dialogTearcherTaskList;
    private DialogChapter dialogChapter;
    private DialogSelectClassTime dialogSelectClassTime;
    private DialogLoading dialogLoading;
    private String studentId;
    private String into;
    private StudentBean studentDetail;
    private TearcherReleaseTaskAdapter releaseTaskAdapter;
    /**
     * Rows being edited. The adapter is built over this list, and every callback below looks up
     * its row here by position.
     */
    private List<ReleaseTaskListModule.TaskModule> taskModulesList = new ArrayList<>();
    /**
     * Courses returned by the course request. While this list is empty, the class-time dialog is
     * refused.
     */
    private List<TearcherReleaseTaskModule> tearcherReleaseTaskModules = new ArrayList<>();
    private ReleaseTaskListModule.TaskModule taskModule;
    private TeaCherStudentCoursePresenter studentCoursePresenter;
    private TeaCherStudentTaskPresenter studentTaskPresenter;
    /**
     * Validation flags that onYesClick resets and recomputes on each confirm.
     */
    private boolean isSendTask = false;
    private boolean isSendTime = false;
    /**
     * Lesson-time fields, set only on the curriculum entry path. When curriTaskTime is non-empty,
     * every new row is pre-filled with them.
     */
    private String courseDateId;
    private String curriTaskTime;
    private String taskData;
    private int allChpter;
    private OptionsPickerView pvGustureOption;
    private OptionsPickerView pvTargetOption;


    @Override
    protected int getViewID() {
        return R.layout.activity_releasetask_layout;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy. The two @Subscribe methods below receive
        // task-deletion and picker events.
        EventBus.getDefault().register(this);
        tvTitle.setText("发布作业");
        into = getIntent().getStringExtra("into");
        // There are two entry paths. "curricum" passes student and lesson data as separate extras;
        // any other value expects a StudentBean under "studentDetail". If that bean is missing,
        // studentId stays null and no name or avatar is shown.
        if ("curricum".equals(into)) {
            studentId = getIntent().getStringExtra("studentId");
            operation_name.setText(getIntent().getStringExtra("studentName"));
            curriTaskTime = getIntent().getStringExtra("taskTime");
            LogUtils.e("=========" + curriTaskTime);
            taskData = getIntent().getStringExtra("taskData");
            courseDateId =getIntent().getStringExtra("courseDateId");
            Glide.with(this).load(getIntent().getStringExtra("studentIcon")).apply(GlideImageLoader.circularOptions()).into(headIv);
        } else {
            studentDetail = (StudentBean) getIntent().getSerializableExtra("studentDetail");
            if (studentDetail != null) {
                studentId = studentDetail.getId() + "";
                operation_name.setText(studentDetail.getName());
                Glide.with(this).load(studentDetail.getIcon()).apply(GlideImageLoader.circularOptions()).into(headIv);
            }
        }
        // The first row gets the defaults used for every row: instrument "1", createType 1, mode
        // "3" and proficiency "2".
        taskModule = new ReleaseTaskListModule.TaskModule();
        taskModule.setStudentId(studentId);
        taskModule.setTeacherId(UserSP.getUserId() + "");
        taskModule.setMusicalInstruments("1");
        taskModule.setCreateType(1);
        taskModule.setMode("3");//合手
        taskModule.setProficiency("2");//会弹
        // Pre-filling the lesson time lets curriculum rows pass the date check in onYesClick
        // without opening the class-time dialog.
        if (!TextUtils.isEmpty(curriTaskTime)) {
            taskModule.setCoursesStartTime(curriTaskTime);
            taskModule.setCoursesStartDate(taskData);
            taskModule.setCoursesDateId(courseDateId);
        }
        LogUtils.e("===" + taskModule.getCoursesStartTime() + "==" + taskModule.getCoursesDateId() + "==" + taskModule.getCoursesStartDate());
        taskModulesList.add(taskModule);
        dialogLoading = new DialogLoading(this);
        releaseTaskAdapter = new TearcherReleaseTaskAdapter(R.layout.releasetask_item, taskModulesList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(releaseTaskAdapter);
        releaseTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Remembered so onActivityResult knows which row the picked song belongs to.
                selectPosition = i;
                // Both views are looked up from the clicked child view. A view matches its own id,
                // so in the gesture and target branches each lookup yields the tapped TextView.
                TextView gestureText = view.findViewById(R.id.gesture_Text);
                TextView targetText = view.findViewById(R.id.targetText);
                int id = view.getId();
                if (id == R.id.gesture_Text) {
                    // The trailing 1 and 2 passed to the two pickers are the same values that
                    // TaskEvent() compares getType() against.
                    pvGustureOption = Tools.initOptionsReleaseView(TeacherReleaseTaskActivity.this, gestureText,
                            EntityUtils.getTextList(EntityUtils.GESTURE), getResources().getString(R.string.gesture), i, 1);
                    pvGustureOption.show();
                } else if (id == R.id.qumuText) {
                    // The chosen song comes back through onActivityResult and is written to the
                    // row at selectPosition.
                    RouteSkip.skipToMusicLibrary(TeacherReleaseTaskActivity.this, "student");
                } else if (id == R.id.targetText) {
                    pvTargetOption = Tools.initOptionsReleaseView(TeacherReleaseTaskActivity.this, targetText,
                            EntityUtils.getTextList(EntityUtils.PRACTICEGOAL), getResources().getString(R.string.target), i, 2);
                    pvTargetOption.show();
                } else if (id == R.id.select_class_timeTv) { //课程时间
                    // The dialog lists the fetched courses, so with none loaded the teacher is
                    // asked to create a course first.
                    if (tearcherReleaseTaskModules.size() > 0) {
                        dialogSelectClassTime = new DialogSelectClassTime(TeacherReleaseTaskActivity.this, TeacherReleaseTaskActivity.this, i, tearcherReleaseTaskModules);
                        dialogSelectClassTime.show();
                    } else {
                        ToastUtils.showToast(TeacherReleaseTaskActivity.this, "请先去创建课程", R.color.tThemeColor);
                    }
                } else if (id == R.id.releasetask_chapterTv) {
                    // The dialog gets the whole row list and the row index, and reports back
                    // through onYesOnclick or onCloseClick.
                    dialogChapter = new DialogChapter(TeacherReleaseTaskActivity.this, TeacherReleaseTaskActivity.this, i, taskModulesList);
                    dialogChapter.show();
                }
            }
        });
    }

    @Override
    protected void setListener() {
        // Requests this student's courses for the current teacher, using the studentId read in
        // initView. showDataInfo keeps the returned list for the class-time dialog.
        studentCoursePresenter = new TeaCherStudentCoursePresenter(this, this);
        studentCoursePresenter.getNetWorkData(studentId, UserSP.getUserId() + "");
        // Created up front, but it is only used once the confirm dialog's yes passes validation.
        studentTaskPresenter = new TeaCherStudentTaskPresenter(this, this);
    }

    @OnClick({R.id.imgLeft, R.id.releasetask_NextBt, R.id.releasetask_SendBt, R.id.releaseTaskLayout})
    public void OnViewClick(View view) {
        if (view.getId() == R.id.imgLeft) {
            finish();
        } else if (view.getId() == R.id.releasetask_NextBt) {
            // Caps the list at three rows. At sizes 1 and 2 a row is added; at size 3 a hint is
            // shown instead.
            if (taskModulesList.size() < 3) {
                // Every existing row is flagged with setGone(true) before the new one is appended;
                // the new row itself is not flagged.
                for (int i = 0; i < taskModulesList.size(); i++) {
                    taskModulesList.get(i).setGone(true);
                }
                // This local shadows the field taskModule and gets the same defaults as the first
                // row in initView.
                ReleaseTaskListModule.TaskModule taskModule = new ReleaseTaskListModule.TaskModule();
                taskModule.setStudentId(studentId);
                taskModule.setTeacherId(UserSP.getUserId() + "");
                taskModule.setMusicalInstruments("1");
                taskModule.setMode("3");//合手
                taskModule.setCreateType(1);
                taskModule.setProficiency("2");//会弹
                if (!TextUtils.isEmpty(curriTaskTime)) {
                    taskModule.setCoursesStartTime(curriTaskTime);
                    taskModule.setCoursesStartDate(taskData);
                    taskModule.setCoursesDateId(courseDateId);
                }
                taskModulesList.add(taskModule);
                // Hands the list to the adapter again so it redraws with the new row.
                releaseTaskAdapter.replaceData(taskModulesList);
            } else {
                ToastUtils.showHintToast(this, "已经有很多作业了");
            }
        } else if (view.getId() == R.id.releasetask_SendBt) {
            // Confirmation dialog over the current rows. Its yes and back buttons call
            // onYesClick() and onBackClick().
            dialogTearcherTaskList = new DialogTearcherTaskList(this, taskModulesList, this);
            dialogTearcherTaskList.show();
        } else if (view.getId() == R.id.releaseTaskLayout) {
            // Tapping the background layout closes the soft keyboard.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //删除作业后的列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TaskDelPositionEvent(TaskDelPositionEvent taskDelPositionEvent) {
        // Swaps in the list carried by the event. Later picks, chapter and time callbacks, and the
        // send all use this new list.
        taskModulesList = taskDelPositionEvent.getList();
    }

    //修改手型或熟练度事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TaskEvent(TaskEvent taskEvent) {
        // Type 1 maps the gesture name to a mode: left hand 1, right hand 2, both hands 3. Any
        // other name leaves -1, which is stored as "-1".
        if (taskEvent.getType() == 1) {
            int mode = -1;
            if ("左手".equals(taskEvent.getName())) {
                mode = 1;
            } else if ("右手".equals(taskEvent.getName())) {
                mode = 2;
            } else if ("合手".equals(taskEvent.getName())) {
                mode = 3;
            }
            // getPosition() must be a valid index in the current list, or get() throws
            // IndexOutOfBoundsException.
            taskModulesList.get(taskEvent.getPosition()).setMode(mode + "");
        } else if (taskEvent.getType() == 2) {
            int profi = -1;
            if ("会唱".equals(taskEvent.getName())) {
                profi = 1;
            } else if ("会弹".equals(taskEvent.getName())) {
                profi = 2;
            } else if ("熟练".equals(taskEvent.getName())) {
                profi = 3;
            } else if ("优美".equals(taskEvent.getName())) {
                profi = 4;
            }
            taskModulesList.get(taskEvent.getPosition()).setProficiency(profi + "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onNoClick() {
        dialogSelectClassTime.dismiss();
    }

    @Override
    public void onCloseClick() {
        dialogChapter.dismiss();
    }

    @Override
    public void onYesOnclick(String startChapter, String endChapter, int position) {
        dialogChapter.dismiss();
        taskModulesList.get(position).setStartChapter(startChapter);
        taskModulesList.get(position).setEndChapter(endChapter);
        releaseTaskAdapter.notifyDataSetChanged();
    }

    @Override
    public void onYesClick(String coursesStartDate, String coursesStartTime, String courseDateId,int position) {
        dialogSelectClassTime.dismiss();
        taskModulesList.get(position).setCoursesStartTime(coursesStartTime);
        taskModulesList.get(position).setCoursesStartDate(coursesStartDate);
        taskModulesList.get(position).setCoursesDateId(courseDateId);
        releaseTaskAdapter.notifyDataSetChanged();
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

    }

    @Override
    public void showDataInfo(List<TearcherReleaseTaskModule> o) {
        // A null result is ignored, so the previous course list stays in place; before any result
        // arrives, that list is empty.
        if (o == null) return;
        tearcherReleaseTaskModules = o;
        LogUtils.e("==" + o.size());
    }

    @Override
    public void showTwoDataInfo(BaseModule baseModule) {
        // On failure a toast is shown and both screens stay open so the rows can be sent again.
        // On success the student-detail screen and this screen close.
        if (baseModule.success) {
            ToastUtils.showToast(this, "作业发布成功", R.color.tThemeColor);
        } else {
            ToastUtils.showToast(this, "作业发布失败", R.color.tThemeColor);
            return;
        }
        // The static reference is checked for null because it may never have been set.
        if (TeacherStudentDetailActivity.teacherStudentManageThis!=null){
            TeacherStudentDetailActivity.teacherStudentManageThis.finish();
        }
        finish();
        dialogTearcherTaskList.dismiss();
    }

    @Override
    public void showError(String error) {
        ToastUtils.showToast(this, error, R.color.tThemeColor);
    }

    @Override
    public void showTwoError(String error) {
        ToastUtils.showToast(this, error, R.color.tThemeColor);
    }

    /**
     * Song-picker fields. The item-child click listener writes selectPosition, and
     * onActivityResult reads it.
     */
    private int dataCount;
    private int selectPosition;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 5555 and a non-null intent are handled. Missing extras
        // leave dataID -1 and dataCount -2, and these defaults are still written into the row.
        if (requestCode == 5555 && data != null) {
            int dataID = data.getIntExtra("dataID", -1);
            dataCount = data.getIntExtra("dataCount", -2);
            LogUtils.i("=================" + dataCount + "songId:" + dataID);
            taskModulesList.get(selectPosition).setMaxCount(dataCount);
            taskModulesList.get(selectPosition).setSongId(dataID + "");
            taskModulesList.get(selectPosition).setQumuText(data.getStringExtra("dataName"));
            releaseTaskAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackClick() {
        dialogTearcherTaskList.dismiss();
    }

    @Override
    public void onYesClick() {
        isSendTime = false;
        isSendTask = false;
        for (int i = 0; i < taskModulesList.size(); i++) {
            if (TextUtils.isEmpty(taskModulesList.get(i).getCoursesStartDate())) {
                isSendTime = true;
            } else if (TextUtils.isEmpty(taskModulesList.get(i).getQumuText()) || TextUtils.isEmpty(taskModulesList.get(i).getEndChapter()) ||
                    TextUtils.isEmpty(taskModulesList.get(i).getStartChapter())) {
                isSendTask = true;
            }
        }
        if (isSendTime) {
            ToastUtils.showHintToast(this, "请选择上课时间");
        } else if (isSendTask) {
            ToastUtils.showHintToast(this, "请选择曲目或章节");
        } else {
            studentTaskPresenter.loadData(ParameterMap.getStudentTask(taskModulesList));
        }
    }
}
