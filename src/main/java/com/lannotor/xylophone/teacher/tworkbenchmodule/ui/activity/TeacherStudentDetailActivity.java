/*
 * Shows one student's details to a teacher or an admin, built from the StudentBean passed in the
 * launching Intent. initView and initData fill the header, the course-count progress bars, the
 * goal fields and the action rows allowed for the user's role. onResume asks
 * TearcherStudentDetailPresenter for fresh data, and showThreeDataInfo renders the returned
 * courses, weekly practice counts and linked teachers. Row clicks start other activities or web
 * pages, passing the student, the admin flag and the user's ids. The nickname dialog calls back
 * into onYesOnclick, which sends the new name through UpdateStudentNickNamePresenter using the ids
 * stored in setListener.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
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
import com.lannotor.xylophone.basemodule.module.teacher.StudentBean;
import com.lannotor.xylophone.basemodule.module.teacher.StudentToTeacherModule;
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
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.RelationTeacherAdapter;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.TearCherStudentWeekAdapter;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.TearcherStudentDetailAdapter;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog.DialogUpdateName;

import java.util.ArrayList;
import java.util.List;

/**
 * 教师-学生详情
 */

public class TeacherStudentDetailActivity extends BaseActivity implements DataThreeContract.View<List<CourseModule.Course>,BaseModule,StudentToTeacherModule>, DialogUpdateName.OtherClickListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.studentDetail_editNumer)
    TextView studentDetail_editNumer;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.studentDetail_sendNumer)
    TextView studentDetail_sendNumer;
    @BindView(R.id.student_send_rl)
    RelativeLayout student_send_rl;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.student_detail_shixiang_rl)
    RelativeLayout student_detail_shixiang_rl;
    @BindView(R.id.student_chakanzuoye_rl)
    RelativeLayout student_chakanzuoye_rl;
    @BindView(R.id.student_detail_headIv)
    ImageView student_detail_headIv;
    @BindView(R.id.progress_bar_courses)
    ProgressBar progress_bar_courses;
    @BindView(R.id.progressBar_sparring)
    ProgressBar progressBar_sparring;
    @BindView(R.id.coursesCount)
    TextView coursesCount;
    @BindView(R.id.sparringCoursesCount)
    TextView sparringCoursesCount;
    @BindView(R.id.admin_layout)
    LinearLayout admin_layout;
    @BindView(R.id.week_hint_layout)
    RelativeLayout week_hint_layout;
    @BindView(R.id.weekRecyclerview)
    RecyclerView weekRecyclerview;
    @BindView(R.id.relation_teacher_rv)
    RecyclerView relation_teacher_rv;
    @BindView(R.id.student_guanlian_layout)
    LinearLayout student_guanlian_layout;
    @BindView(R.id.student_detail_edit_rl)
    RelativeLayout student_detail_edit_rl;
    @BindView(R.id.guanlian_text)
    TextView guanlian_text;
    @BindView(R.id.student_MainProgressbar_layout)
    LinearLayout student_MainProgressbar_layout;
    @BindView(R.id.student_detail_goal)
    TextView student_detail_goal;
    @BindView(R.id.student_detail_goaldate)
    TextView student_detail_goaldate;
    @BindView(R.id.iv_student_phone)
    ImageView iv_student_phone;
    /**
     * The week adapter starts with no data. Rows appear only after showThreeDataInfo receives a
     * non-null song count list.
     */
    private TearCherStudentWeekAdapter studentDetailWeekAdapter;
    /**
     * Holds the student passed under the "studentDetail" extra. Nearly every method reads it, so a
     * launch without that extra fails the first time initView uses it.
     */
    private StudentBean studentDetail;
    /**
     * Public and static, so other code can reach the live screen through it. It only points at a
     * live instance, because onDestroy clears it.
     */
    public static TeacherStudentDetailActivity teacherStudentManageThis;
    /**
     * Starts as an empty list so the course adapter has data to bind before the first response.
     * showThreeDataInfo then replaces it with the server's list.
     */
    private List<CourseModule.Course> listBaseModuleCourse = new ArrayList<>();
    private TearcherStudentDetailAdapter tearcherStudentDetailAdapter;
    private TearcherStudentDetailPresenter tearcherStudentDetailPresenter;
    private DataContract.Presenter presenter;
    private String studentId;
    /**
     * Read from the "adminDetail" extra and false when that extra is absent. It decides the report
     * URL, the teacher id sent with the request and which sections are visible.
     */
    private boolean isAdmin;
    private String orgId;
    private RelationTeacherAdapter relationTeacherAdapter;
    private String tearcherId;
    private DialogLoading dialogLoading;
    private DialogUpdateName dialogUpdateName;
    private UpdateStudentNickNamePresenter updateStudentNickNamePresenter;

    @Override
    protected int getViewID() {
        return R.layout.activity_student_detail;
    }

    @Override
    protected void initView() {
        // getSerializableExtra returns null when the extra is missing, and the Glide line below
        // then dereferences studentDetail.
        studentDetail = (StudentBean) getIntent().getSerializableExtra("studentDetail");
        isAdmin = getIntent().getBooleanExtra("adminDetail",false);
        // This static field holds whichever instance was created most recently; each new instance
        // overwrites it, and it is cleared when that instance is destroyed.
        teacherStudentManageThis = this;
        dialogLoading =new DialogLoading(TeacherStudentDetailActivity.this);
        Glide.with(this).load(studentDetail.getIcon()).apply(GlideImageLoader.circularOptions()).into(student_detail_headIv);
        studentDetailWeekAdapter = new TearCherStudentWeekAdapter(R.layout.student_detail_week_item, null);
        weekRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        weekRecyclerview.setAdapter(studentDetailWeekAdapter);
        relationTeacherAdapter = new RelationTeacherAdapter(R.layout.item_relation_teacher, null);
        relation_teacher_rv.setLayoutManager(new LinearLayoutManager(this));
        relation_teacher_rv.setAdapter(relationTeacherAdapter);
        tvTitle.setText(studentDetail.getName());
        // Only non-admins get the weekly practice section and the label on tvRight. Clicking
        // tvRight still opens the nickname dialog in either mode.
        if (!isAdmin){
            week_hint_layout.setVisibility(View.VISIBLE);
            weekRecyclerview.setVisibility(View.VISIBLE);
            tvRight.setText("编辑");

        }
        initData();


        // The role checks run in order, so a user who is both main teacher and teacher takes only
        // the first branch and gets both the assign and observation rows. A user who is neither
        // keeps the layout's default visibility.
        if( UserSP.isMainTeacher() && UserSP.isTeacher()){
            student_chakanzuoye_rl.setVisibility(View.VISIBLE);
            student_send_rl.setVisibility(View.VISIBLE);
            studentDetail_sendNumer.setVisibility(View.VISIBLE);
            student_detail_edit_rl.setVisibility(View.VISIBLE);
            student_chakanzuoye_rl.setVisibility(View.VISIBLE);
            studentDetail_editNumer.setVisibility(View.VISIBLE);

            // The badge appears only for a nonzero count. For example, a count of 3 shows "3",
            // while 0 hides the badge.
            if(studentDetail.getTaskOperate() != 0){
                studentDetail_sendNumer.setVisibility(View.VISIBLE);
                studentDetail_sendNumer.setText(studentDetail.getTaskOperate()+"");
            }else{
                studentDetail_sendNumer.setVisibility(View.GONE);
            }
            if(studentDetail.getReportOperate() != 0){
                studentDetail_editNumer.setVisibility(View.VISIBLE);
                studentDetail_editNumer.setText(studentDetail.getReportOperate()+"");
            }else{
                studentDetail_editNumer.setVisibility(View.GONE);
            }

        }else if( UserSP.isMainTeacher()){
            student_chakanzuoye_rl.setVisibility(View.VISIBLE);
            student_detail_edit_rl.setVisibility(View.GONE);
            student_send_rl.setVisibility(View.VISIBLE);
            studentDetail_sendNumer.setVisibility(View.VISIBLE);
            if(studentDetail.getTaskOperate() != 0){
                studentDetail_sendNumer.setVisibility(View.VISIBLE);
                studentDetail_sendNumer.setText(studentDetail.getTaskOperate()+"");
            }else{
                studentDetail_sendNumer.setVisibility(View.GONE);
            }
        }else if( UserSP.isTeacher()){
            student_send_rl.setVisibility(View.GONE);
            student_detail_edit_rl.setVisibility(View.VISIBLE);
            student_chakanzuoye_rl.setVisibility(View.VISIBLE);
            // Teachers who are not the main teacher do not see the course progress block.
            student_MainProgressbar_layout.setVisibility(View.GONE);
            studentDetail_editNumer.setVisibility(View.VISIBLE);

            if(studentDetail.getReportOperate() != 0){
                studentDetail_editNumer.setVisibility(View.VISIBLE);
                studentDetail_editNumer.setText(studentDetail.getReportOperate()+"");
            }else{
                studentDetail_editNumer.setVisibility(View.GONE);
            }
        }


        // The admin flag is applied last, so it overrides the role branches above. Admins never
        // see the assign or observation rows, and non-admins never see the linked-teacher section.
        if (isAdmin){
            student_send_rl.setVisibility(View.GONE);
            student_detail_edit_rl.setVisibility(View.GONE);
        }else{
            student_guanlian_layout.setVisibility(View.GONE);
            relation_teacher_rv.setVisibility(View.GONE);
        }


    }

    private void initData() {

        // Each bar's maximum is the total and its progress is the Lave count. For example, a total
        // of 20 and a Lave count of 5 fill a quarter of the bar, and the label reads "5/20".
        progress_bar_courses.setMax(studentDetail.getCoursesCount());
        progress_bar_courses.setProgress(studentDetail.getLaveCoursesCount());

        progressBar_sparring.setMax(studentDetail.getSparringCoursesCount());
        progressBar_sparring.setProgress(studentDetail.getSparringLaveCoursesCount());
        coursesCount.setText(studentDetail.getLaveCoursesCount() + "/" + studentDetail.getCoursesCount());
        sparringCoursesCount.setText(studentDetail.getSparringLaveCoursesCount() + "/" + studentDetail.getSparringCoursesCount());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so this list does not run its own nested scroll and
        // leaves scrolling to its parent.
        recyclerview.setNestedScrollingEnabled(false);
        tearcherStudentDetailAdapter = new TearcherStudentDetailAdapter(R.layout.sutdent_detail_item, listBaseModuleCourse);
        recyclerview.setAdapter(tearcherStudentDetailAdapter);
        // The dialog is pre-filled with the current nickname and reports back to this activity
        // through OtherClickListener.
        dialogUpdateName = new DialogUpdateName(this, studentDetail.getNickName(),this);
        // TextUtils.isEmpty treats null and "" the same way, so a missing goal or goal date shows
        // the placeholder text.
        if (!TextUtils.isEmpty(studentDetail.getGoal())){
            student_detail_goal.setText(studentDetail.getGoal());
        }else{
            student_detail_goal.setText("未编辑");
        }
        if (!TextUtils.isEmpty(studentDetail.getGoalDate())){
            student_detail_goaldate.setText(studentDetail.getGoalDate());
        }else{
            student_detail_goaldate.setText("未编辑");
        }
    }

    @OnClick({R.id.imgLeft,R.id.tvRight, R.id.student_detail_baogao_rl,R.id.student_detail_tiaozheng_rl,R.id.student_send_rl,R.id.student_chakanzuoye_rl,R.id.student_detail_edit_rl,R.id.studentdetail_weekIv,
            R.id.student_detail_shixiang_rl,R.id.iv_student_phone})
    public void OnViewClick(View view) {
        // Library-module ids are not compile-time constants, so no switch here
        int id = view.getId();
        if (id == R.id.imgLeft) {
            finish();
        } else if (id == R.id.tvRight) {
            // The dialog was created in initData, which runs during initView, before any click can
            // arrive.
            dialogUpdateName.show();
        } else if (id == R.id.student_detail_tiaozheng_rl) {
            // Opens curriculum adjustment with the student, the admin flag and a fixed
            // tearCurricuType of 1.
            Intent intent = new Intent(this,TeaCurriculumManageActivity.class);
            intent.putExtra("studentDetail",studentDetail);
            intent.putExtra("isAdmin",isAdmin);
            intent.putExtra("tearCurricuType",1);
            startActivity(intent);
        } else if (id == R.id.student_detail_baogao_rl) { //报告
            Intent intentReport = new Intent(this, WebViewActivity.class);
            // The report URL differs by role. For student 42 and user 7, a teacher gets saViewList
            // + "?studentId=42&teacherId=7", while an admin gets the org id in place of the
            // teacher id.
            if (!isAdmin){
                intentReport.putExtra("lodingUrl", WebViewInterface.saViewList + "?studentId=" + studentDetail.getId() + "&teacherId=" + UserSP.getUserId());
            }else{
                intentReport.putExtra("lodingUrl", WebViewInterface.saViewList + "?studentId=" + studentDetail.getId() + "&orgID=" + UserSP.getOrgID());
            }
            LogUtils.e("===" + WebViewInterface.saViewList + "?orgID=" + UserSP.getOrgID() + "&teacherId=" + UserSP.getUserId());
            startActivity(intentReport);
        } else if (id == R.id.student_send_rl) { //布置
            Intent intent1 = new Intent(this, TeacherReleaseTaskActivity.class);
            intent1.putExtra("studentDetail", studentDetail);
            startActivity(intent1);
        } else if (id == R.id.student_chakanzuoye_rl) { //检查
            Intent intent2 = new Intent(this, TeacherTaskListActivity.class);
            intent2.putExtra("studentDetail", studentDetail);
            intent2.putExtra("isAdmin", isAdmin);
            startActivity(intent2);
        } else if (id == R.id.studentdetail_weekIv) {
            ToastUtils.showHintToast(this, getResources().getString(R.string.student_weekIvHint));
        } else if (id == R.id.student_detail_edit_rl) { //观察
            Intent intent3 = new Intent(this, WebViewActivity.class);
            // The observation page always uses teacherId, since initView hides this row for
            // admins.
            intent3.putExtra("lodingUrl", WebViewInterface.saEditList + "?studentId=" + studentDetail.getId() + "&teacherId=" + UserSP.getUserId());
            startActivity(intent3);
        } else if (id == R.id.iv_student_phone) {
            // ACTION_DIAL only opens the dialer with the number filled in. The user must place the
            // call, so no call permission is needed.
            Intent intent4 = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + studentDetail.getMobile());
            intent4.setData(data);
            startActivity(intent4);
        }
    }

    @Override
    protected void setListener() {
        // Prefixing "" turns the ids into Strings for the presenters. onResume and onYesOnclick
        // both read these fields, so they must be set before either runs.
        tearcherId = "" + UserSP.getUserId();
        studentId = "" + studentDetail.getId();
        // Both presenters get this activity as their view and as their context.
        tearcherStudentDetailPresenter = new TearcherStudentDetailPresenter(this, this);
        updateStudentNickNamePresenter = new UpdateStudentNickNamePresenter(this,this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including a return from any screen started above, so the
        // lists refresh after changes made there. Admins send an empty teacher id, so the request
        // is not tied to the current teacher.
        if (isAdmin) {
            tearcherStudentDetailPresenter.getStudentToTeacher(studentId,"");
        } else {
            LogUtils.e("=====" + DatesUtil.getWeekByDay());
            tearcherStudentDetailPresenter.getStudentToTeacher(studentId,tearcherId);
        }
    }

    @Override
    protected void onDestroy() {
        // The identity check stops an older instance being destroyed from clearing a newer
        // instance's reference.
        if (teacherStudentManageThis == this) {
            teacherStudentManageThis = null;
        }
        super.onDestroy();
    }

    @Override
    public void setPresenter(DataThreeContract.Presenter presenter) {

    }

    @Override
    public void showLoading() {
        // dialogLoading was created at the start of initView, so it exists before any presenter
        // callback.
        dialogLoading.show();
    }

    @Override
    public void dismissLoading() {
        dialogLoading.dismiss();
    }

    /**
     * Left empty because the course list arrives through showThreeDataInfo instead.
     */
    @Override
    public void showDataInfo(List<CourseModule.Course> data) {

    }

    @Override
    public void showTwoDataInfo(BaseModule data) {
        // On success the screen closes. On failure it stays open and this method shows no message.
        if (data.success) {
            finish();
        }
    }

    @Override
    public void showThreeDataInfo(StudentToTeacherModule data) {
        // A null response keeps whatever is already on screen.
        if (data == null) return;
        // Keeps the field and the adapter pointing at the same list.
        listBaseModuleCourse = data.getStudentCoursesList();
        tearcherStudentDetailAdapter.replaceData(listBaseModuleCourse);
        tearcherStudentDetailAdapter.notifyDataSetChanged();
        // The week list is replaced only when both the practice info and its song list are
        // present. Otherwise the earlier week rows stay.
        if (data.getPracticeInfoVO() != null && data.getPracticeInfoVO().getSongCountList() != null) {
            studentDetailWeekAdapter.replaceData(data.getPracticeInfoVO().getSongCountList());
            studentDetailWeekAdapter.notifyDataSetChanged();
        }
        if (data.getTeacherList() != null) {
            // For a non-empty list the label is built as "共" + size + "人", so 3 teachers gives
            // "共3人".
            if (data.getTeacherList().size() > 0){
                relationTeacherAdapter.replaceData(data.getTeacherList());
                relationTeacherAdapter.notifyDataSetChanged();
                guanlian_text.setText("共"+data.getTeacherList().size()+"人");
            }else{
                // Nothing in this class makes the section visible again, so a later refresh that
                // returns teachers will not bring it back.
                student_guanlian_layout.setVisibility(View.GONE);
            }

        }else{
            student_guanlian_layout.setVisibility(View.GONE);
        }

    }

    @Override
    public void showTwoError(String error) {

    }


    @Override
    public void showThreeError(String error) {

    }

    @Override
    public void showError(String Error) {
        // The toast is tinted with the module's theme color.
        ToastUtils.showToast(this, Error, R.color.tThemeColor);
    }

    @Override
    public void onNoClick() {
        // Cancelling only closes the dialog and sends no request.
        dialogUpdateName.dismiss();
    }

    @Override
    public void onYesOnclick(String name) {
        // Sends the student id, the current user's id and the typed name. The dialog closes as
        // soon as the request is sent, before any result arrives.
        updateStudentNickNamePresenter.loadData(ParameterMap.updateStudentName(studentId,tearcherId,name));
        dialogUpdateName.dismiss();
    }
}
