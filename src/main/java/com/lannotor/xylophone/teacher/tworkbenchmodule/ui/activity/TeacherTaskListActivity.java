/*
 * Lists the homework tasks of one student, whose StudentBean arrives as the "studentDetail" extra.
 * initView shows the student's name and round avatar, builds the adapter over a shared list, and
 * sets an empty-state view. Every onResume asks TearcherTaskListPresenter for the tasks, and
 * showDataInfo swaps the result into the adapter. Tapping an item's publish view opens
 * TeacherReleaseTaskActivity for the same student.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannotor.xylophone.basemodule.module.teacher.StudentBean;
import com.lannotor.xylophone.basemodule.module.teacher.TaskListModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.TearcherTaskListPresenter;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.TearcherTaskListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 老师端 - 任务列表
 */
public class TeacherTaskListActivity extends BaseActivity implements DataContract.View<List<TaskListModule>> {
    @BindView(R2.id.tasklistRecyclerView)
    RecyclerView tasklistRecyclerView;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.operation_name)
    TextView operation_name;
    @BindView(R2.id.headIv)
    ImageView headIv;
    private View noDataView;
    private TearcherTaskListAdapter taskListAdapter;
    private TearcherTaskListPresenter taskListPresenter;
    /**
     * Starts empty and is handed to the adapter; later results arrive through replaceData.
     */
    private List<TaskListModule> taskListModules = new ArrayList<>();
    private StudentBean studentDetail;
    private String studentId;
    private boolean isAdmin;//管理员
    private DialogLoading dialogLoading;

    @Override
    protected int getViewID() {
        return R.layout.activity_tear_tasklist;
    }

    @Override
    protected void setListener() {

        // onResume calls this presenter, so it has to exist before the first resume.
        taskListPresenter = new TearcherTaskListPresenter(this, this);
    }

    @Override
    protected void initView() {
        //获取数据
        tvTitle.setText("查看作业");
        dialogLoading = new DialogLoading(this);
        // Inflated without a parent; the adapter displays it whenever its data list is empty.
        noDataView = LinearLayout.inflate(this, R.layout.view_no_data, null);

        studentDetail = (StudentBean) getIntent().getSerializableExtra("studentDetail");
        isAdmin = getIntent().getBooleanExtra("isAdmin", false);

        // Concatenating with "" turns the numeric id into text; for example, id 42 becomes "42".
        studentId = "" + studentDetail.getId();
        operation_name.setText(studentDetail.getName());  //姓名

        //头像
        Glide.with(this).load(studentDetail.getIcon()).apply(GlideImageLoader.circularOptions()).into(headIv);

        // The adapter also receives the student and the admin flag, so each item's rendering can
        // depend on them.
        taskListAdapter = new TearcherTaskListAdapter(R.layout.operation_item, studentDetail, isAdmin, taskListModules);
        taskListAdapter.setEmptyView(noDataView);
        tasklistRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        tasklistRecyclerView.setAdapter(taskListAdapter);

        // Only child clicks on tear_taskTv do anything. The position is not used, because every
        // item publishes for the same student.
        taskListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tear_taskTv) {//发布作业
                    Intent intent = new Intent(TeacherTaskListActivity.this, TeacherReleaseTaskActivity.class);
                    intent.putExtra("studentDetail", studentDetail);
                    startActivity(intent);

                }
            }
        });
    }

    @OnClick(R2.id.imgLeft)
    public void OnViewClick(View view) {
        int i = view.getId();
        if (i == R.id.imgLeft) {
            finish();

        } else if (i == R.id.tear_taskTv) {//发布作业
            Intent intent = new Intent(this, TeacherReleaseTaskActivity.class);
            startActivity(intent);
            return;
        }

    }

    @Override
    public void showLoading() {
        // Both loading callbacks use the dialog created in initView.
        dialogLoading.show();
    }

    @Override
    public void dismissLoading() {
        dialogLoading.dismiss();

    }

    @Override
    public void setPresenter(DataContract.Presenter presenter) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so tasks published from a screen opened here show up when the user
        // returns.
        if (isAdmin) {
            /**
             * 管理员获取数据-老师id传空""
             */
            taskListPresenter.getNetWorkData("", studentId);

        } else {
            /**
             * 老师获取数据-传当前用户id
             */
            taskListPresenter.getNetWorkData(UserSP.getUserId() + "", studentId);

        }
    }

    @Override
    public void showDataInfo(List<TaskListModule> modules) {
        // A null result keeps the current list on screen.
        if (modules == null) return;
        // replaceData swaps the adapter's contents, and the following notify redraws every row.
        taskListAdapter.replaceData(modules);
        taskListAdapter.notifyDataSetChanged();

    }

    @Override
    public void showError(String error) {
        ToastUtils.showToast(this, error, R.color.tThemeColor);

    }
}
