/*
 * Lets a teacher edit or delete one assigned practice task. initView reads the task and the
 * student from the intent extras and fills the labels through initData. Clicks open pickers for
 * hand mode and practice goal, the chapter-range dialog, or the music library, whose chosen song
 * comes back in onActivityResult. Sending turns the mode and goal labels back into codes, writes
 * them and the expectation text into the task, and hands it to UpdateTaskPresenter; delete sends
 * the task id. Success callbacks close this screen and, if its static reference is set, the
 * task-detail screen.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.StudentBean;
import com.lannotor.xylophone.basemodule.module.teacher.TaskListModule;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.UpdateTaskPresenter;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.basemodule.tools.RouteSkip;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.EntityUtils;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog.DialogChapter;

/**
 * 老师 任务书 编辑界面
 */
public class TeaCherReleaseEditActivity extends BaseActivity implements DataTwoContract.View<BaseModule, BaseModule>, DialogChapter.OnClickListener{


    /**
     * These views are assigned by TeaCherReleaseEditActivity_ViewBinding, which fails if any id is
     * missing from activity_release_edit.
     */
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.releasetask_SendBt)
    Button releasetask_SendBt;
    @BindView(R.id.operation_name)
    TextView operation_name;
    @BindView(R.id.operation_mode)
    TextView operation_mode;
    @BindView(R.id.operation_proficiency)
    TextView operation_proficiency;
    @BindView(R.id.operation_detail_time)
    TextView operation_detail_time;
    @BindView(R.id.operation_Chapter)
    TextView operation_Chapter;
    @BindView(R.id.operation_expect)
    TextView operation_expect;
    @BindView(R.id.operation_songName)
    TextView operation_songName;
    @BindView(R.id.headIv)
    ImageView headIv;


    /**
     * Created on each chapter tap; onCloseClick and onYesOnclick dismiss it, so they rely on such
     * a tap having happened first.
     */
    private DialogChapter dialogChapter;
    private DialogLoading dialogLoading;
    private OptionsPickerView pvGustureOption;        //手势
    private OptionsPickerView pvTargetOption;         //练习目标选项

    private StudentBean studentDetail;//学生的详情
    private TaskListModule.TaskListBean taskListBean;//老师布置的单个作业

    /**
     * Upper chapter value passed to DialogChapter. It starts as the task's end chapter and becomes
     * the new song's chapter count after a library pick, e.g. dataCount 12 gives "12".
     */
    private String maxCount;
    private UpdateTaskPresenter updateTaskPresenter;

    @Override
    protected int getViewID() {
        return R.layout.activity_release_edit;
    }

    /**
     * Neither field is loaded from the task; each is set only when a send matches its label. An
     * unmatched label therefore sends -1, or the value from the previous send.
     */
    private int mode = -1;//-1:未选择手势  1：左手 2：右手  3：合手
    private int proficiency = -1;//1：会唱 2：会弹 3：熟练 4：优美


    @Override
    protected void initView() {
        tvTitle.setText("编辑作业");

        dialogLoading = new DialogLoading(this);

        tvRight.setText("删除");
        // Both extras are required: a missing studentDetail makes the next line throw, and a
        // missing task fails in initData.
        taskListBean = (TaskListModule.TaskListBean) getIntent().getSerializableExtra("TaskListBean");
        studentDetail = (StudentBean) getIntent().getSerializableExtra("studentDetail");
        operation_name.setText(studentDetail.getName());
        Glide.with(this).load(studentDetail.getIcon()).apply(GlideImageLoader.circularOptions()).into(headIv);
        initData();
    }

    @Override
    protected void setListener() {
        // OnViewClick's delete and send branches use this presenter, so clicks must not be handled
        // before setListener has run.
        updateTaskPresenter = new UpdateTaskPresenter(this, this);
    }

    @OnClick({R.id.imgLeft, R.id.operation_songName,R.id.tvRight, R.id.operation_Chapter, R.id.operation_mode, R.id.operation_proficiency, R.id.releasetask_SendBt})
    public void OnViewClick(View v) {
        switch (v.getId()) {

            case R.id.imgLeft:
                finish();
                break;

            case R.id.tvRight:
                // Sends the task id as text, e.g. id 42 becomes "42".
                updateTaskPresenter.delTask(taskListBean.getId() + "");
                break;

            case R.id.operation_songName:
                RouteSkip.skipToMusicLibrary(this, "student");
                break;

            case R.id.operation_Chapter:

                // Hands the current maxCount to the dialog; the chosen range comes back through
                // onYesOnclick.
                dialogChapter = new DialogChapter(this, this, maxCount);
                dialogChapter.show();
                break;

            case R.id.operation_mode://选择弹奏手势
                // A new picker is built on every tap; the send branch later reads the chosen value
                // back from operation_mode's text.
                pvGustureOption = Tools.initOptionsView(this, operation_mode, EntityUtils.getTextList(EntityUtils.GESTURE)
                        , getResources().getString(R.string.gesture));
                pvGustureOption.show();
                break;

            case R.id.operation_proficiency:
                pvTargetOption = Tools.initOptionsView(this, operation_proficiency, EntityUtils.getTextList(EntityUtils.PRACTICEGOAL)
                        , getResources().getString(R.string.target));
                pvTargetOption.show();
                break;

            case R.id.releasetask_SendBt:

                // Labels are mapped back to the codes that initData displays, e.g. "右手" gives mode
                // 2 and "熟练" gives proficiency 3.
                String modeStr = operation_mode.getText().toString();
                String proficiencyStr = operation_proficiency.getText().toString();

                if ("左手".equals(modeStr)) {
                    mode = 1;
                } else if ("右手".equals(modeStr)) {
                    mode = 2;
                } else if ("合手".equals(modeStr)) {
                    mode = 3;
                }

                if ("会唱".equals(proficiencyStr)) {
                    proficiency = 1;
                } else if ("会弹".equals(proficiencyStr)) {
                    proficiency = 2;
                } else if ("熟练".equals(proficiencyStr)) {
                    proficiency = 3;
                } else if ("优美".equals(proficiencyStr)) {
                    proficiency = 4;
                }

                // The task object is changed in place before the request, so it holds the edited
                // values even if the update fails.
                taskListBean.setProficiency(proficiency);
                taskListBean.setMode(mode);
                taskListBean.setExpect(operation_expect.getText().toString());

                // Song and chapter range were already written into taskListBean by
                // onActivityResult and onYesOnclick, so the request carries them too.
                updateTaskPresenter.loadData(ParameterMap.updateStuTask(taskListBean));

                break;


        }
    }


    //初始化数据
    private void initData() {
        // Codes outside 1–3 for mode, or outside 1–4 for proficiency, leave the layout's default
        // text.
        if (taskListBean.getMode() == 1) {
            operation_mode.setText("左手");
        } else if (taskListBean.getMode() == 2) {
            operation_mode.setText("右手");
        } else if (taskListBean.getMode() == 3) {
            operation_mode.setText("合手");
        }


        if (taskListBean.getProficiency() == 1) {
            operation_proficiency.setText("会唱");
        } else if (taskListBean.getProficiency() == 2) {
            operation_proficiency.setText("会弹");
        } else if (taskListBean.getProficiency() == 3) {
            operation_proficiency.setText("熟练");
        } else if (taskListBean.getProficiency() == 4) {
            operation_proficiency.setText("优美");
        }

        operation_songName.setText(taskListBean.getSongName());

        // Date and time are joined by two spaces and chapters by a hyphen, e.g. chapters 3 and 7
        // show as "3-7".
        operation_detail_time.setText(taskListBean.getCoursesStartDate() + "  " + taskListBean.getCoursesStartTime());

        operation_Chapter.setText(taskListBean.getStartChapter() + "-" + taskListBean.getEndChapter());

        maxCount = taskListBean.getEndChapter();

        operation_expect.setText(taskListBean.getExpect());

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results with request code 5555 and a non-null intent are used; a missing dataCount
        // becomes -2, so maxCount would read "-2".
        if (requestCode == 5555 && data != null) {

            int dataID = data.getIntExtra("dataID", -1);
            int dataCount = data.getIntExtra("dataCount", -2);
            LogUtils.i("=================" + dataCount + "songId:" + dataID);
            maxCount = "" + dataCount;

            // Name and id go straight into the task so the next send includes the new song.
            taskListBean.setSongName(data.getStringExtra("dataName"));
            taskListBean.setSongId(dataID);
            operation_songName.setText(data.getStringExtra("dataName"));

        }

    }


    @Override
    public void setPresenter(DataTwoContract.Presenter presenter) {

    }

    @Override
    public void showLoading() {
        // dialogLoading is created in initView, so initView must run before any presenter request.
        dialogLoading.show();
    }

    @Override
    public void dismissLoading() {
        dialogLoading.dismiss();
    }

    @Override
    public void showDataInfo(BaseModule baseModule) {
       // On success, finishes this screen and then the task-detail screen through its static
       // reference, if set; on failure nothing happens here.
       if(baseModule.success){

           finish();
           if (TeacherTaskDetailActivity.tsskDetail != null) TeacherTaskDetailActivity.tsskDetail.finish();

       }

    }

    @Override
    public void showTwoDataInfo(BaseModule baseModule) {

        if(baseModule.success){
            // Uses the same closing order as showDataInfo, after a toast in the theme colour
            // reporting that the task was deleted.
            ToastUtils.showToast(this,"作业信息删除成功",R.color.tThemeColor);
            finish();
            if (TeacherTaskDetailActivity.tsskDetail != null) TeacherTaskDetailActivity.tsskDetail.finish();
        }

    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(this,errorMsg,R.color.tThemeColor);
    }

    @Override
    public void showTwoError(String errorMsg) {

    }

    @Override
    public void onCloseClick() {
        dialogChapter.dismiss();
    }

    /**
     * Writes the chosen start and end chapters into the task and shows them as start-end.
     */
    @Override
    public void onYesOnclick(String str1, String str2, int num) {
        dialogChapter.dismiss();
        taskListBean.setStartChapter(str1);
        taskListBean.setEndChapter(str2);
        operation_Chapter.setText(str1 + "-" + str2);
    }
}
