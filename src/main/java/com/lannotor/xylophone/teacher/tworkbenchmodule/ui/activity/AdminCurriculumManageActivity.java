/*
 * Lists one student's courses for an admin and sends a tapped course to a cancel, postpone,
 * experience-lesson or detail screen. The choice depends on the "courseCancel" extra and on the
 * course's order type. The student comes from the "studentDetail" extra or from a pick returned by
 * AdminStudentManageActivity under Tools.REQUEST_CODE; either way it sets studentId, icon and the
 * name label. On every resume with a non-empty studentId, the presenter created in setListener is
 * asked for that student's courses. It answers through showLoading, dismissLoading, showDataInfo
 * or showError.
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
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.TearCurriculumManageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of DataContract, with a list of courses as the payload.
 */
public class AdminCurriculumManageActivity extends BaseActivity implements DataContract.View<List<CourseModule.Course>> {

    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvRight)
    TextView tvRight;
    @BindView(R2.id.headIv)
    ImageView headIv;
    @BindView(R2.id.title_contactIv)
    ImageView title_contactIv;
    @BindView(R2.id.tearcherstudentRecyclerView)
    RecyclerView tearcherstudentRecyclerView;
    @BindView(R2.id.operation_name)
    TextView operation_name;

    private StudentBean studentDetail;
    private String studentId;
    public static AdminCurriculumManageActivity _this;
    private View noDataView;
    /**
     * Replaced by a fresh list in initView before the adapter is built; after that the adapter's
     * data is swapped through replaceData.
     */
    private List<CourseModule.Course> moudleList = new ArrayList<>();
    private TearCurriculumManageAdapter tearCurriculumManageAdapter;
    private DialogLoading dialogLoading;
    private String studentName;
    /**
     * Never changed here, so CurriculumActivity always receives true.
     */
    private boolean admin = true;
    /**
     * Is -1 when the extra is absent; only the value 2 reveals the student-picker button.
     */
    private int tearCurricuType;
    private String icon;
    private TearCurriculumManagePresenter curriculumManagePresenter;
    /**
     * "1" selects cancel mode and "2" postpone mode; any other value, null included, gives adjust
     * mode.
     */
    private String courseCancel;

    @Override
    protected int getViewID() {
        return R.layout.activity_tear_curriculum;
    }

    @Override
    protected void initView() {
        // Static handle to the latest instance; it is overwritten each time initView runs and
        // cleared when that instance is destroyed.
        _this = this;
        // Inflated with no parent because the adapter attaches it as its empty view.
        noDataView = LinearLayout.inflate(this, R.layout.view_no_data, null);
        studentDetail = (StudentBean) getIntent().getSerializableExtra("studentDetail");
        courseCancel = getIntent().getStringExtra("courseCancel");

        dialogLoading = new DialogLoading(this);
        // The mode decides the title, and tvRight is hidden in cancel and postpone modes; its
        // visibility in adjust mode is decided again below, once the student name is known.
        if ("1".equals(courseCancel)) {
            tvTitle.setText("课程取消");
            tvRight.setText("");
            tvRight.setVisibility(View.GONE);
        }else if("2".equals(courseCancel)){
            tvTitle.setText("课程顺延");
            tvRight.setText("");
            tvRight.setVisibility(View.GONE);
        } else {
            tvTitle.setText("课程调整");
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("单课调整");
        }
        moudleList = new ArrayList<>();
        // The hint shows while no student is chosen, for example when the activity starts without
        // "studentDetail".
        operation_name.setHint("请选择学生");
        if (studentDetail != null) {
            // Label fallback is nickname, then name, then mobile; if all three are empty the label
            // stays empty and tvRight is hidden below.
            if (!TextUtils.isEmpty(studentDetail.getNickName())) {
                operation_name.setText(studentDetail.getNickName());
            } else if (!TextUtils.isEmpty(studentDetail.getName())) {
                operation_name.setText(studentDetail.getName());
            } else if (!TextUtils.isEmpty(studentDetail.getMobile())) {
                operation_name.setText(studentDetail.getMobile());
            }
            // The numeric id is turned into a string for the course request in onResume, and it is
            // parsed back to an int when CurriculumActivity is opened.
            studentId = studentDetail.getId() + "";

            // Kept so the cancel, postpone and detail screens receive the same head image.
            icon = studentDetail.getIcon();
            Glide.with(this).load(icon)
                    .apply(GlideImageLoader.circularOptions())
                    .into(headIv);
        }
        // Outside the cancel and postpone modes, the button shows whenever a student name is shown.
        if (!TextUtils.isEmpty(operation_name.getText().toString()) && !"1".equals(courseCancel) && !"2".equals(courseCancel)) {
            tvRight.setVisibility(View.VISIBLE);
        } else {
            tvRight.setVisibility(View.GONE);
        }


        // AdminStudentDetailActivity passes 1, so the picker stays hidden when it opens this
        // screen; only 2 shows it.
        tearCurricuType = getIntent().getIntExtra("tearCurricuType", -1);
        if (tearCurricuType == 2) {
            title_contactIv.setVisibility(View.VISIBLE);
        } else {
            title_contactIv.setVisibility(View.GONE);
        }

        // Rows come from the adapter's own data, which showDataInfo replaces; while that data is
        // empty, noDataView shows.
        tearCurriculumManageAdapter = new TearCurriculumManageAdapter(R.layout.tear_curriculum_item, moudleList);
        tearCurriculumManageAdapter.setEmptyView(noDataView);
        tearcherstudentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        tearcherstudentRecyclerView.setAdapter(tearCurriculumManageAdapter);
        tearCurriculumManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps that come too quickly after the last one, so one course is not
                // opened twice.
                if (AppUtils.isNotFastClick()) {
                    // Read from the adapter's current data, so the row always matches the latest
                    // list from showDataInfo.
                    CourseModule.Course course = (CourseModule.Course) adapter.getData().get(position);
                    // The mode is checked before the order type, so in cancel or postpone mode
                    // experience lessons also go to the cancel or postpone screen.
                    if ("1".equals(courseCancel)) {
                        Intent intent = new Intent(AdminCurriculumManageActivity.this, CourseCancelActivity.class);
                        intent.putExtra("course", course);
                        intent.putExtra("icon", icon);
                        startActivity(intent);
                    }else if ("2".equals(courseCancel)) {
                        Intent intent = new Intent(AdminCurriculumManageActivity.this, CoursePostponeActivity.class);
                        intent.putExtra("course", course);
                        intent.putExtra("icon", icon);
                        startActivity(intent);
                    } else if ("1".equals(course.getOrderType())) {   //课程类型 1体验课
                        Intent intent = new Intent(AdminCurriculumManageActivity.this, CurriculumExperienceActivity.class);
                        intent.putExtra("course", course);
                        intent.putExtra("isShowEdit", true);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(AdminCurriculumManageActivity.this, AdminCurriculumDetailActivity.class);
                        intent.putExtra("course", course);
                        intent.putExtra("icon",icon);
                        startActivity(intent);
                    }


                }
            }
        });


    }

    @Override
    protected void setListener() {
        // onResume relies on this presenter already existing when it asks for courses.
        curriculumManagePresenter = new TearCurriculumManagePresenter(this, this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched again on each resume, so changes made in the screens opened from
        // here show on return; with no student, no request is sent and the empty view stays.
        if (!TextUtils.isEmpty(studentId))
            curriculumManagePresenter.getNetWorkData(studentId, "");
    }

    @Override
    protected void onDestroy() {
        // Cleared only when the handle still points here, so destroying an older instance does not
        // wipe a newer one's handle.
        if (_this == this) {
            _this = null;
        }
        super.onDestroy();
    }

    @OnClick({R2.id.imgLeft, R2.id.tvRight, R2.id.title_contactIv})
    public void OnViewClick(View v) {
        int id = v.getId();
        if (id == R.id.imgLeft) {
            finish();
        } else if (id == R.id.tvRight) {
            // Opens only while tvRight is visible, which requires a shown student name, so
            // studentId has been set by then.
            Intent intent = new Intent(this, CurriculumActivity.class);
            intent.putExtra("admin", admin);
            intent.putExtra("orgID", UserSP.getOrgID());
            // The student shown: the one started with, or the one picked since.
            intent.putExtra("studentId", Integer.parseInt(studentId));
            // Passes the button's own label as the next screen's title.
            intent.putExtra("title", tvRight.getText().toString());
            startActivity(intent);
        } else if (id == R.id.title_contactIv) {
            Intent it = new Intent(this, AdminStudentManageActivity.class);
            it.putExtra("tearCurricuType", 2);
            startActivityForResult(it, Tools.REQUEST_CODE);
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

    /**
     * Left empty because the presenter is kept in curriculumManagePresenter instead.
     */
    @Override
    public void setPresenter(DataContract.Presenter presenter) {

    }

    @Override
    public void showDataInfo(List<CourseModule.Course> list) {
        // A null list leaves the rows already shown.
        if (list == null) {
            return;
        }
        tearCurriculumManageAdapter.replaceData(list);
        tearCurriculumManageAdapter.notifyDataSetChanged();


    }

    @Override
    public void showError(String error) {
        // Shows the presenter's error text as a toast in the theme color.
        ToastUtils.showToast(this, error, R.color.tThemeColor);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; any return from the picker that carries data switches
        // the student, while a null intent keeps the current one.
        if (requestCode == Tools.REQUEST_CODE) {
            if (data != null) {
                studentName = data.getStringExtra("studentName");
                // onActivityResult runs before onResume, so the courses of the newly picked
                // student are fetched right after this.
                studentId = data.getStringExtra("studentId");
                icon = data.getStringExtra("icon");
                operation_name.setText(studentName);

                // Same visibility rule as in initView, applied to the newly picked name.
                if (!TextUtils.isEmpty(operation_name.getText().toString()) && !"1".equals(courseCancel) && !"2".equals(courseCancel)) {
                    tvRight.setVisibility(View.VISIBLE);
                } else {
                    tvRight.setVisibility(View.GONE);
                }
                Glide.with(this).load(icon)
                        .apply(GlideImageLoader.circularOptions())
                        .into(headIv);
            }
        }
    }

}
