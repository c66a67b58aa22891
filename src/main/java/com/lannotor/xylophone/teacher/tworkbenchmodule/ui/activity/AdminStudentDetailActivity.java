/*
 * Shows one student's record to an admin: course and sparring counts with progress bars, goal,
 * head image, and a course list. TearcherStudentDetailPresenter fetches the list once, in
 * setListener, and it reaches showDataInfo. Renaming goes through DialogUpdateName: a confirmed
 * name is sent with UpdateStudentNickNamePresenter, and a successful BaseModule arriving at
 * showTwoDataInfo closes the screen. Other rows open the curriculum screen, the report and edit
 * web pages, or the task screens, each given studentDetail or its id. setListener reads
 * studentDetail, which is built in initView.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.CourseModule;
import com.lannotor.xylophone.basemodule.module.teacher.Student;
import com.lannotor.xylophone.basemodule.module.teacher.StudentBean;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.WebViewInterface;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.TearcherStudentDetailPresenter;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.UpdateStudentNickNamePresenter;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.base.WebViewActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.TearcherStudentDetailAdapter;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog.DialogUpdateName;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as a three-result view (a course list and two BaseModule results) and as the rename
 * dialog's button listener.
 */
public class AdminStudentDetailActivity extends BaseActivity implements DataThreeContract.View<List<CourseModule.Course>, BaseModule, BaseModule>, DialogUpdateName.OtherClickListener {

    @BindView(R2.id.student_chakanzuoye_rl)
    RelativeLayout student_chakanzuoye_rl;
    @BindView(R2.id.student_detail_shixiang_rl)
    RelativeLayout student_detail_shixiang_rl;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvRight)
    TextView tvRight;
    @BindView(R2.id.progress_bar_courses)
    ProgressBar progress_bar_courses;
    @BindView(R2.id.progressBar_sparring)
    ProgressBar progressBar_sparring;
    @BindView(R2.id.student_detail_headIv)
    ImageView student_detail_headIv;
    @BindView(R2.id.student_detail_goal)
    TextView student_detail_goal;
    @BindView(R2.id.student_detail_goaldate)
    TextView student_detail_goaldate;
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R2.id.weekRecyclerview)
    RecyclerView weekRecyclerview;
    @BindView(R2.id.student_send_rl)
    RelativeLayout student_send_rl;
    @BindView(R2.id.student_MainProgressbar_layout)
    LinearLayout student_MainProgressbar_layout;
    @BindView(R2.id.student_detail_edit_rl)
    RelativeLayout student_detail_edit_rl;
    @BindView(R2.id.coursesCount)
    TextView coursesCount;
    @BindView(R2.id.sparringCoursesCount)
    TextView sparringCoursesCount;
    @BindView(R2.id.admin_layout)
    LinearLayout admin_layout;
    /**
     * Replaced as a whole by each list that reaches showDataInfo.
     */
    private List<CourseModule.Course> listBaseModuleCourse = new ArrayList<>();
    private StudentBean studentDetail;

    private TearcherStudentDetailAdapter tearcherStudentDetailAdapter;
    private DialogLoading dialogLoading;
    private String studentId;
    private DataContract.Presenter presenter;
    private UpdateStudentNickNamePresenter updateStudentNickNamePresenter;

    private TearcherStudentDetailPresenter tearcherStudentDetailPresenter;
    /**
     * The signed-in user's id as a string; set in setListener and reused for the rename request.
     */
    private String tearcherId;
    private DialogUpdateName dialogUpdateName;

    @Override
    protected int getViewID() {
        return R.layout.activity_student_detail;
    }

    @Override
    protected void initView() {
        // The "studentDetail" extra (a Student) is required: it is dereferenced at once here and
        // again in setListener. The screens opened from here read it as a StudentBean.
        studentDetail = new StudentBean((Student) getIntent().getSerializableExtra("studentDetail"));
        dialogLoading = new DialogLoading(this);
        tvTitle.setText(studentDetail.getNickName());
        tvRight.setText("编辑");
        // Each bar's maximum is the total and its progress is the lave count; for example, a total
        // of 20 with a lave count of 5 draws 5 of 20 and shows the label "5/20".
        progress_bar_courses.setMax(studentDetail.getCoursesCount());
        progress_bar_courses.setProgress(studentDetail.getLaveCoursesCount());

        progressBar_sparring.setMax(studentDetail.getSparringCoursesCount());
        progressBar_sparring.setProgress(studentDetail.getSparringLaveCoursesCount());

        coursesCount.setText(studentDetail.getLaveCoursesCount() + "/" + studentDetail.getCoursesCount());
        sparringCoursesCount.setText(studentDetail.getSparringLaveCoursesCount() + "/" + studentDetail.getSparringCoursesCount());
        Glide.with(this).load(studentDetail.getIcon())
                .apply(GlideImageLoader.circularOptions())
                .into(student_detail_headIv);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setNestedScrollingEnabled(false);
        tearcherStudentDetailAdapter = new TearcherStudentDetailAdapter(R.layout.sutdent_detail_item, listBaseModuleCourse);
        recyclerview.setAdapter(tearcherStudentDetailAdapter);


        // The dialog opens with the current nickname, and this activity receives its yes and no
        // clicks.
        dialogUpdateName = new DialogUpdateName(this, studentDetail.getNickName(), this);

        student_detail_goal.setText(studentDetail.getGoal());
        student_detail_goaldate.setText(studentDetail.getGoalDate());
        // The send row, the edit row and the admin section stay hidden, so their click branches
        // cannot be reached from this layout.
        student_send_rl.setVisibility(View.GONE);
        student_detail_edit_rl.setVisibility(View.GONE);

        admin_layout.setVisibility(View.GONE);
    }


    @OnClick({R2.id.imgLeft, R2.id.tvRight, R2.id.student_detail_tiaozheng_rl, R2.id.student_detail_baogao_rl, R2.id.student_send_rl, R2.id.student_detail_shixiang_rl, R2.id.student_chakanzuoye_rl, R2.id.studentdetail_weekIv, R2.id.student_detail_edit_rl})
    public void OnViewClick(View v) {
        int id = v.getId();
        if (id == R.id.imgLeft) {
            finish();
        } else if (id == R.id.tvRight) {

            // The right title button opens the rename dialog.
            dialogUpdateName.show();

        } else if (id == R.id.student_detail_tiaozheng_rl) {
            // Type 1 keeps the picker hidden on the curriculum screen, so it stays on this
            // student; no "courseCancel" is passed, so it opens in adjust mode.
            Intent intent = new Intent(this, AdminCurriculumManageActivity.class);
            intent.putExtra("tearCurricuType", 1);
            intent.putExtra("studentDetail", studentDetail);
            startActivity(intent);
        } else if (id == R.id.student_detail_baogao_rl) {
            Intent intent1 = new Intent(this, WebViewActivity.class);
            // The query is built by plain concatenation with no encoding; for example, student id
            // 12 and org id 3 give "?studentId=12&orgID=3&from=app" after the base address.
            intent1.putExtra("lodingUrl", WebViewInterface.saViewList + "?studentId=" + studentDetail.getId() + "&orgID=" + UserSP.getOrgID() + "&from=app");
            LogUtils.e("===" + WebViewInterface.saViewList + "?studentId=" + studentDetail.getId() + "&orgID=" + UserSP.getOrgID() + "&from=app");
            startActivity(intent1);
        } else if (id == R.id.student_send_rl) {
            Intent intent2 = new Intent(this, TeacherReleaseTaskActivity.class);
            intent2.putExtra("studentDetail", studentDetail);
            startActivity(intent2);
        } else if (id == R.id.student_chakanzuoye_rl) {
            Intent intent3 = new Intent(this, TeacherTaskListActivity.class);
            intent3.putExtra("studentDetail", studentDetail);
            startActivity(intent3);
        } else if (id == R.id.studentdetail_weekIv) {
            // Shows a hint only; the week icon opens no screen.
            ToastUtils.showHintToast(this, getResources().getString(R.string.student_weekIvHint));
        } else if (id == R.id.student_detail_edit_rl) {
            Intent editIntent = new Intent(this, WebViewActivity.class);
            editIntent.putExtra("lodingUrl", WebViewInterface.saEditList + "?studentId=" + studentDetail.getId() + "&orgID=" + UserSP.getOrgID() + "&from=app");
            startActivity(editIntent);
        }
    }

    @Override
    protected void setListener() {

        // Both ids are stringified for the presenters; the course list is requested only here, so
        // it is not reloaded when the user comes back to this screen.
        tearcherId = UserSP.getUserId() + "";
        studentId = studentDetail.getId() + "";
        tearcherStudentDetailPresenter = new TearcherStudentDetailPresenter(this, this);
        tearcherStudentDetailPresenter.getNetWorkData(tearcherId, studentId, UserSP.getOrgID());
        // Used only when the rename dialog is confirmed.
        updateStudentNickNamePresenter = new UpdateStudentNickNamePresenter(this, this);

    }

    @Override
    public void showLoading() {

        dialogLoading.show();

    }

    @Override
    public void dismissLoading() {
        dialogLoading.dismiss();

    }

    /**
     * Left empty because both presenters are kept in fields.
     */
    @Override
    public void setPresenter(DataThreeContract.Presenter presenter) {

    }


    /**
     * 显示课程列表
     */
    @Override
    public void showDataInfo(List<CourseModule.Course> listBaseModuleCourse) {
        // A null list leaves the current rows in place.
        if (listBaseModuleCourse == null) {
            return;
        }

        // The field now holds the new list, and the same list is handed to the adapter.
        this.listBaseModuleCourse = listBaseModuleCourse;
        tearcherStudentDetailAdapter.replaceData(this.listBaseModuleCourse);
        tearcherStudentDetailAdapter.notifyDataSetChanged();


    }

    @Override
    public void showThreeDataInfo(BaseModule baseModule) {

    }

    @Override
    public void showTwoDataInfo(BaseModule baseModule) {
        // A successful result closes the screen; on failure the screen stays and nothing is shown,
        // since showTwoError is empty.
        if (baseModule.success) {
            finish();
        }

    }

    @Override
    public void showThreeError(String error) {

    }

    @Override
    public void showTwoError(String error) {

    }

    @Override
    public void showError(String error) {
        ToastUtils.showToast(this, error, R.color.tThemeColor);

    }

    @Override
    public void onNoClick() {
        dialogUpdateName.dismiss();
    }

    @Override
    public void onYesOnclick(String str) {
        // The dialog text is sent as entered, even when empty, with the student and user ids; the
        // dialog closes at once, without waiting for the response.
        updateStudentNickNamePresenter.loadData(ParameterMap.updateStudentName(studentId, tearcherId, str));
        dialogUpdateName.dismiss();
    }
}
