/*
 * Shows one homework assignment to a teacher or an administrator. initView reads the intent
 * extras. If a "courseDateId" extra is present, it asks TaskDetailPresenter for the details, and
 * showDataInfo later fills the labels from the first returned item. Otherwise it fills the labels
 * at once from the serialized TaskListBean. Numeric mode and proficiency codes become fixed label
 * texts. The edit button appears only for a non-admin viewing this week's task, and it opens
 * TeaCherReleaseEditActivity with the same student and task objects this screen received.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannotor.xylophone.basemodule.module.child.TaskWeekModule;
import com.lannotor.xylophone.basemodule.module.teacher.StudentBean;
import com.lannotor.xylophone.basemodule.module.teacher.TaskListModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.presenter.child.TaskDetailPresenter;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;

import java.util.List;

/**
 * Description: 任务详情
 */
public class TeacherTaskDetailActivity extends BaseActivity implements DataContract.View<List<TaskWeekModule>> {


    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.editTaskBt)
    Button editTaskBt;

    //作业详情
    @BindView(R2.id.operation_detail_time)
    TextView operation_detail_time;
    @BindView(R2.id.operation_mode)
    TextView operation_mode;
    @BindView(R2.id.operation_proficiency)
    TextView operation_proficiency;
    @BindView(R2.id.operation_Chapter)
    TextView operation_Chapter;
    @BindView(R2.id.operation_expect)
    TextView operation_expect;
    @BindView(R2.id.operation_songName)
    TextView operation_songName;
    @BindView(R2.id.operation_songRepositoryName)
    TextView operation_songRepositoryName;



    /**
     * isAdmin hides the edit button whatever thisWeek says, so thisWeek only matters when isAdmin
     * is false.
     */
    private boolean isAdmin, thisWeek;
    private TaskDetailPresenter taskDetailPresenter;
    private DialogLoading dialogLoading;
    /**
     * Holds whatever the caller stored under "TaskListBean". It is displayed only when no
     * courseDateId is given, but it is always forwarded to the edit screen.
     */
    private TaskListModule.TaskListBean taskListBean;
    private StudentBean studentDetail;
    /**
     * Static handle to the most recently created detail screen, reassigned on every initView so
     * other screens can finish or reach it, and cleared in onDestroy.
     */
    public static  Activity tsskDetail;

    @Override
    protected int getViewID() {
        return R.layout.activity_operation_detail;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only while it still refers to this instance. Destroying an
        // older detail screen therefore does not wipe the handle a newer one set in initView.
        if (tsskDetail == this) {
            tsskDetail = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        tsskDetail=this;

        //获取数据
        tvTitle.setText("作业详情");
        // Missing boolean extras default to false, so a caller that omits "thisWeek" gets no edit
        // button.
        thisWeek = getIntent().getBooleanExtra("thisWeek", false);

        isAdmin = getIntent().getBooleanExtra("isAdmin", false);
        taskListBean = (TaskListModule.TaskListBean) getIntent().getSerializableExtra("TaskListBean");
        studentDetail = (StudentBean) getIntent().getSerializableExtra("studentDetail");
        // -1 marks "no course date id". Any other value, including 0, takes the network path
        // below.
        int courseDateId = getIntent().getIntExtra("courseDateId", -1);
        // The presenter reports back to this activity as its view, so results arrive through
        // showDataInfo and failures through showError.
        taskDetailPresenter = new TaskDetailPresenter(this);
        /**
         * taskListBean  有值。直接填充数据
         * courseDateId  有值。走接口填充数据
         *
         */
        if (courseDateId != -1) {
            // On this path the detail labels stay as the layout defines them until showDataInfo
            // runs.
            taskDetailPresenter.getTaskDetail(courseDateId);//走接口填充数据
        } else {
            // Only codes 1 to 3 set a label; any other mode value leaves operation_mode with its
            // layout text.
            if (taskListBean.getMode() == 1) {
                operation_mode.setText("左手");
            } else if (taskListBean.getMode() == 2) {
                operation_mode.setText("右手");
            } else if (taskListBean.getMode() == 3) {
                operation_mode.setText("合手");
            }
            // Proficiency codes 1 to 4 each map to one label; other values leave the text
            // unchanged.
            if (taskListBean.getProficiency() == 1) {
                operation_proficiency.setText("会唱");
            } else if (taskListBean.getProficiency() == 2) {
                operation_proficiency.setText("会弹");
            } else if (taskListBean.getProficiency() == 3) {
                operation_proficiency.setText("熟练");
            } else if (taskListBean.getProficiency() == 4) {
                operation_proficiency.setText("优美");
            }
            operation_songRepositoryName.setText(taskListBean.getSongName());
            operation_songName.setText(taskListBean.getSongRepositoryName());
            // Date and time are joined by two spaces after the prefix. Unlike showDataInfo, this
            // path appends the time even when it is empty.
            operation_detail_time.setText("上课时间：" + taskListBean.getCoursesStartDate() + "  " + taskListBean.getCoursesStartTime());
            // Shows the chapter range as "start-end"; for example, start 3 and end 5 display
            // "3-5".
            operation_Chapter.setText(taskListBean.getStartChapter() + "-" + taskListBean.getEndChapter());
            operation_expect.setText(taskListBean.getExpect());
        }
        if (isAdmin) {
            // 管理员不显示编辑按钮
            editTaskBt.setVisibility(View.GONE);
        } else {
            if (thisWeek) {
                /**
                 * thisWeek:true 显示-》编辑按钮--点击进入编辑作业页面。
                 *
                 * thisWeek:false 不显示-》编辑按钮
                 */
                editTaskBt.setVisibility(View.VISIBLE);

            } else {
                editTaskBt.setVisibility(View.GONE);

            }
        }


    }

    @OnClick({R2.id.imgLeft, R2.id.editTaskBt})
    public void OnViewClick(View view) {
        // Both bound views route here, so the branch is chosen by the clicked view's id.
        int i = view.getId();
        if (i == R.id.imgLeft) {
            finish();

        } else if (i == R.id.editTaskBt) {
            // Passes along the same student and task objects this screen was opened with,
            // unchanged.
            Intent intent = new Intent(this, TeaCherReleaseEditActivity.class);
            intent.putExtra("studentDetail", studentDetail);
            intent.putExtra("TaskListBean", taskListBean);
            startActivity(intent);

        }
    }

    /**
     * showLoading and dismissLoading do nothing, so the courseDateId request shows no progress
     * indicator on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void setPresenter(DataContract.Presenter presenter) {

    }

    @Override
    public void showDataInfo(List<TaskWeekModule> taskWeekModules) {
        // An empty list leaves every label untouched. Only element 0 is shown, and any further
        // items are ignored.
        if (taskWeekModules.size() > 0) {
            TaskWeekModule taskWeekModule = taskWeekModules.get(0);
            //填充数据
            if (taskWeekModule.getMode() == 1) {
                operation_mode.setText("左手");
            } else if (taskWeekModule.getMode() == 2) {
                operation_mode.setText("右手");
            } else if (taskWeekModule.getMode() == 3) {
                operation_mode.setText("合手");
            }
            if (taskWeekModule.getProficiency() == 1) {
                operation_proficiency.setText("会唱");
            } else if (taskWeekModule.getProficiency() == 2) {
                operation_proficiency.setText("会弹");
            } else if (taskWeekModule.getProficiency() == 3) {
                operation_proficiency.setText("熟练");
            } else if (taskWeekModule.getProficiency() == 4) {
                operation_proficiency.setText("优美");
            }
            // When the start time is null or empty, only the date follows the prefix, so no
            // trailing double space is shown.
            if (!TextUtils.isEmpty(taskWeekModule.getCoursesStartTime())) {
                operation_detail_time.setText("上课时间：" + taskWeekModule.getCoursesStartDate() + "  " + taskWeekModule.getCoursesStartTime());
            } else {
                operation_detail_time.setText("上课时间：" + taskWeekModule.getCoursesStartDate());
            }

            operation_Chapter.setText(taskWeekModule.getStartChapter() + "-" + taskWeekModule.getEndChapter());
            operation_expect.setText(taskWeekModule.getExpect());
            operation_songRepositoryName.setText(taskWeekModule.getSongName());
            operation_songName.setText(taskWeekModule.getSongRepositoryName());
        }


    }

    @Override
    public void showError(String error) {
        // Presenter errors appear as a toast, with the theme colour resource passed to ToastUtils.
        ToastUtils.showToast(this, error, R.color.tThemeColor);
    }
}
