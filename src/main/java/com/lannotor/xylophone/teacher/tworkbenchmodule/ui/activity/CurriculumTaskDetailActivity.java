/*
 * Shows the task entries for one course date. initView reads "courseDateId" from the intent and
 * asks TaskDetailPresenter for the details. The presenter's list result then replaces the
 * adapter's data. An empty adapter is attached first, so the list stays blank until data arrives,
 * and the back image closes the screen.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannotor.xylophone.basemodule.module.child.TaskWeekModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.presenter.child.TaskDetailPresenter;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.CurriculumTaskDetailAdpater;

import java.util.List;

public class CurriculumTaskDetailActivity extends BaseActivity implements DataContract.View<List <TaskWeekModule>> {

    @BindView(R2.id.curriculum_detail_recyclerview)
    RecyclerView curriculum_detail_recyclerview;
    private CurriculumTaskDetailAdpater curriculumTaskDetailAdpater;
    private DialogLoading dialogLoading;

    @BindView(R2.id.tvTitle)
    TextView tvTitle;

    @Override
    protected int getViewID() {
        return R.layout.curriculum_detail_layout;
    }

    /**
     * Only imgLeft is bound; the binding class calls this handler by its capitalised name, so
     * renaming it breaks the binding.
     */
    @OnClick({R2.id.imgLeft})

    public void OnViewClick(View view) {
        if (view.getId() == R.id.imgLeft) {
            finish();
        }
    }

    @Override
    protected void initView() {
        tvTitle.setText("作业详情");
        dialogLoading = new DialogLoading(this);
        // The adapter starts with null data, leaving the list empty until showDataInfo fills it.
        curriculumTaskDetailAdpater = new CurriculumTaskDetailAdpater(R.layout.item_curriculum_task_layout, null);
        curriculum_detail_recyclerview.setLayoutManager(new LinearLayoutManager(this));

        curriculum_detail_recyclerview .setAdapter(curriculumTaskDetailAdpater);


        // -1 is the default when the extra is absent; in that case no request is made and the
        // screen stays empty.
        int taskId = getIntent().getIntExtra("courseDateId", -1);
        // The presenter lives only in this local and is given this activity as its view.
        TaskDetailPresenter taskDetailPresenter = new TaskDetailPresenter(this);
        if (taskId != -1) {
            taskDetailPresenter.getTaskDetail(taskId);
        }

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

    @Override
    public void showDataInfo(List <TaskWeekModule> taskWeekModule) {
        // replaceData swaps the whole list, so a later response replaces the rows rather than
        // appending to them.
        curriculumTaskDetailAdpater.replaceData(taskWeekModule);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(this, msg, R.color.tThemeColor);
    }
}
