/*
 * Displays one student's course list for a teacher or an admin, and routes taps on a course to the
 * matching detail screen. The student comes either from the "studentDetail" intent extra or from
 * the picker screen through onActivityResult, and either way studentId, icon and the name view are
 * updated. Each onResume asks curriculumManagePresenter to fetch courses for studentId, so
 * setListener must have created the presenter before the first resume. The presenter calls back
 * into showLoading, dismissLoading, showDataInfo and showError, and showDataInfo swaps the new
 * list into the adapter. The "courseCancel" and "tearCurricuType" extras only change the titles
 * and which header controls are visible.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannotor.xylophone.basemodule.module.teacher.CourseModule;
import com.lannotor.xylophone.basemodule.module.teacher.StudentBean;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.TearCurriculumManagePresenter;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.TearCurriculumManageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师的排课和管课
 */
public class TeaCurriculumManageActivity extends BaseActivity implements DataContract.View<List<CourseModule.Course>> {

    /**
     * The views below are filled in by TeaCurriculumManageActivity_ViewBinding, which also wires
     * clicks on imgLeft, tvRight and title_contactIv to OnViewClick.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.headIv)
    ImageView headIv;
    @BindView(R.id.title_contactIv)
    ImageView title_contactIv;
    @BindView(R.id.tearcherstudentRecyclerView)
    RecyclerView tearcherstudentRecyclerView;
    @BindView(R.id.operation_name)
    TextView operation_name;

    /**
     * The adapter shows this view in place of rows whenever its data list is empty.
     */
    private View noDataView;
    private TearCurriculumManageAdapter tearCurriculumManageAdapter;
    /**
     * Assigned again in initView before the adapter is built, and replaced by the presenter's list
     * in showDataInfo.
     */
    private List<CourseModule.Course> moudleList = new ArrayList<>();
    private TearCurriculumManagePresenter curriculumManagePresenter;
    private DialogLoading dialogLoading;
    /**
     * Stays null until a student is known, and while it is null or empty onResume fetches nothing;
     * tvRight later parses it as an int.
     */
    private String studentId;
    private StudentBean studentDetail;
    /**
     * icon is passed as an extra to both detail screens; studentName is set only from the picker
     * result.
     */
    private String icon,studentName;
    //适配 判断老师跟管理员去调用不同的接口,true:是管理员,false为老师
    private boolean isAdmin;
    /**
     * Compared only against "1", so a missing extra (null) or any other value gives the
     * course-adjustment mode.
     */
    private String courseCancel;//是否是 取消课程,1是

    @Override
    protected int getViewID() {
        return R.layout.activity_tear_curriculum;
    }

    @Override
    protected void initView() {
        noDataView = LinearLayout.inflate(this, R.layout.view_no_data, null);
        dialogLoading = new DialogLoading(this);
        moudleList = new ArrayList<>();
        studentDetail = (StudentBean) getIntent().getSerializableExtra("studentDetail");
        isAdmin = getIntent().getBooleanExtra("isAdmin", false);
        courseCancel = getIntent().getStringExtra("courseCancel");
        // The constant goes first in equals so that a null extra simply falls into the else
        // branch.
        if("1".equals(courseCancel)){
            tvTitle.setText("课程取消");
            tvRight.setText("");
            tvRight.setVisibility(View.GONE);
        }else {
            tvTitle.setText("课程调整");
            tvRight.setText("单课调整");
        }
        operation_name.setHint("请选择学生");
        LogUtils.e("============" + isAdmin + "===" + (studentDetail != null ? studentDetail.getId() : null));
        if (studentDetail != null) {
            icon = studentDetail.getIcon();
            operation_name.setText(studentDetail.getName());
            // The numeric id becomes a string here, e.g. 42 becomes "42", to match the String id
            // that the picker result returns.
            studentId = studentDetail.getId() + "";
            Glide.with(this).load(icon).apply(GlideImageLoader.circularOptions()).into(headIv);
        }
        // This runs after the cancel branch, so the final visibility of tvRight depends on whether
        // a student name is shown.
        if (!TextUtils.isEmpty(operation_name.getText().toString())) {
            tvRight.setVisibility(View.VISIBLE);
        } else {
            tvRight.setVisibility(View.GONE);
        }
        // Defaults to -1 when the extra is absent; 1 hides the student picker button, 2 shows it,
        // and any other value keeps the layout's own visibility.
        tearCurricuType = getIntent().getIntExtra("tearCurricuType", -1);
        switch (tearCurricuType) {
            case 1:
                title_contactIv.setVisibility(View.GONE);
                break;
            case 2:
                title_contactIv.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // The adapter holds the list created just above; showDataInfo later replaces its contents.
        tearCurriculumManageAdapter = new TearCurriculumManageAdapter(R.layout.tear_curriculum_item, moudleList);
        tearCurriculumManageAdapter.setEmptyView(noDataView);
        tearcherstudentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        tearcherstudentRecyclerView.setAdapter(tearCurriculumManageAdapter);
        tearCurriculumManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that come too close together are dropped, so the detail screen is not
                // opened twice.
                if (AppUtils.isNotFastClick()) {
                    CourseModule.Course course = (CourseModule.Course) adapter.getData().get(position);
                    // Order type "1" always opens CurriculumExperienceActivity, where isShowEdit
                    // follows the admin flag; other orders open the admin or the teacher detail
                    // screen along with the icon.
                    if (isAdmin) {
                        if ("1".equals(course.getOrderType())) {
                            Intent intent = new Intent(TeaCurriculumManageActivity.this, CurriculumExperienceActivity.class);
                            intent.putExtra("course", course);
                            intent.putExtra("isShowEdit", true);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(TeaCurriculumManageActivity.this, AdminCurriculumDetailActivity.class);
                            intent.putExtra("course", course);
                            intent.putExtra("icon", icon);
                            startActivity(intent);
                        }
                        //总管理
                    } else {
                        if ("1".equals(course.getOrderType())) {
                            Intent intent = new Intent(TeaCurriculumManageActivity.this, CurriculumExperienceActivity.class);
                            intent.putExtra("course", course);
                            intent.putExtra("isShowEdit", false);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(TeaCurriculumManageActivity.this, TeaCurriculumDetailActivity.class);
                            intent.putExtra("course", course);
                            intent.putExtra("icon", icon);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void setListener() {
        // The activity is both the context and the view callback for the presenter; onResume
        // depends on this field being set.
        curriculumManagePresenter = new TearCurriculumManagePresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An admin fetch passes an empty teacher id, while a teacher fetch passes the user's own
        // id from UserSP, so the lists differ by role.
        if (isAdmin) {
            if (!TextUtils.isEmpty(studentId)) {
                curriculumManagePresenter.getNetWorkData(studentId, "");
            }

        } else {
            if (!TextUtils.isEmpty(studentId)) {
                curriculumManagePresenter.getNetWorkData(studentId, UserSP.getUserId() + "");
            }
        }
    }

    /**
     * Clicks arrive from the ViewBinding's debounced listeners; the view id picks the action.
     */
    @OnClick({R.id.imgLeft, R.id.tvRight, R.id.title_contactIv})
    public void OnViewClick(View v) {
        int id = v.getId();
        if (id == R.id.imgLeft) {
            finish();
        } else if (id == R.id.tvRight) {
            Intent intent = new Intent(this, CurriculumActivity.class);
            // The current tvRight text ("单课调整" in adjustment mode) is sent as the next screen's
            // title, and the string id is sent as an int, e.g. "42" becomes 42.
            intent.putExtra("title", tvRight.getText().toString());
            intent.putExtra("studentId", Integer.parseInt(studentId));
            intent.putExtra("admin",isAdmin);
            startActivity(intent);
        } else if (id == R.id.title_contactIv) {
            //选择按钮
            Intent i=new Intent(this,TeacherStudentManageActivity.class);
            i.putExtra("tearCurricuType", 2);
            // The picker's answer comes back in onActivityResult under Tools.REQUEST_CODE.
            startActivityForResult(i, Tools.REQUEST_CODE);
        }
    }
    /**
     * Set from the intent in initView; it controls only whether title_contactIv is visible.
     */
    private int tearCurricuType;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned intent with this request code replaces the
        // student. Because onResume follows onActivityResult, the course list then reloads for the
        // new studentId.
        if (requestCode == Tools.REQUEST_CODE && data != null) {
            studentName=data.getStringExtra("studentName");
            studentId=data.getStringExtra("studentId");
            icon=data.getStringExtra("icon");
            operation_name.setText(studentName);

            // Same visibility rule as in initView, applied to the newly picked name.
            if (!TextUtils.isEmpty(operation_name.getText().toString())) {
                tvRight.setVisibility(View.VISIBLE);
            } else {
                tvRight.setVisibility(View.GONE);
            }
            Glide.with(this).load(icon).apply(GlideImageLoader.circularOptions()).into(headIv);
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
    public void showDataInfo(List<CourseModule.Course> moudleList) {
        // A null result leaves the list already on screen unchanged.
        if (moudleList == null) return;
        this.moudleList = moudleList;
        // replaceData swaps the adapter's contents in place; the empty view appears if the new
        // list has no items.
        tearCurriculumManageAdapter.replaceData(this.moudleList);
        tearCurriculumManageAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String error) {
        // Error text from the presenter is shown as a toast in the theme colour.
        ToastUtils.showToast(this, error, R.color.tThemeColor);
    }
    /**
     * Left empty because the presenter is built directly in setListener.
     */
    @Override
    public void setPresenter(DataContract.Presenter presenter) {

    }
}
