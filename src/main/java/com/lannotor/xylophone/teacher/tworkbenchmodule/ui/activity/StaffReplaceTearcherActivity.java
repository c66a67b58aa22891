/*
 * Lists the courses belonging to the teacher whose id arrives in the "id" extra. initView creates
 * the adapter over an empty list. Every onResume asks TearCurriculumManagePresenter for that
 * teacher's courses, and showDataInfo swaps the returned courses into the adapter. showError does
 * nothing, so a failed load leaves whatever list was last shown. The back arrow is the only
 * handled click.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannotor.xylophone.basemodule.module.teacher.CourseModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.TearCurriculumManagePresenter;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.StaffReplaceTearcherAdapter;

import java.util.ArrayList;
import java.util.List;

public class StaffReplaceTearcherActivity extends BaseActivity implements DataContract.View<List<CourseModule.Course>>  {
    @BindView(R2.id.tvTitle)
    TextView tvTitle;

    @BindView(R2.id.replaceteacher_recyclerview)
    RecyclerView replaceteacherRecyclerview;

    private TearCurriculumManagePresenter curriculumManagePresenter;
    /**
     * Read once from the "id" extra; it is null when the extra is absent and is passed to the
     * presenter unchanged.
     */
    private String tearCherId;

    private StaffReplaceTearcherAdapter staffReplaceTearcherAdapter;
    private DialogLoading dialogLoading;
    /**
     * The adapter starts on this empty list, so the screen shows no rows until the first response
     * arrives.
     */
    private List<CourseModule.Course> dataCourse = new ArrayList<>();

    @Override
    protected int getViewID() {
        return R.layout.activity_replaceteacher;
    }

    @Override
    protected void initView() {
        tvTitle.setText("替换老师");
        Intent intent = getIntent();
        tearCherId = intent.getStringExtra("id");
        // The adapter is created once here, and later responses replace its data instead of
        // building a new adapter.
        staffReplaceTearcherAdapter = new StaffReplaceTearcherAdapter(R.layout.replaceteacher_item, dataCourse);
        replaceteacherRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        replaceteacherRecyclerview.setAdapter(staffReplaceTearcherAdapter);

        dialogLoading= new DialogLoading(this);
        curriculumManagePresenter = new TearCurriculumManagePresenter(this,this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-run on every resume, including the first, so the course list is reloaded each time
        // the screen returns to the front.
        curriculumManagePresenter.getNetWorkData("", tearCherId);
    }

    @Override
    protected void setListener() {

    }

    /**
     * Only the back arrow is bound, so the single branch finishes the screen.
     */
    @OnClick({R2.id.imgLeft})
    public void OnViewClick(View view) {
        int id = view.getId();
        if (id == R.id.imgLeft) {
            this.finish();
        }
    }

    @Override
    public void showLoading() {
        dialogLoading.show();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void dismissLoading() {
        dialogLoading.dismiss();
    }

    @Override
    public void setPresenter(DataContract.Presenter presenter) {

    }

    @Override
    public void showDataInfo(List<CourseModule.Course> courses) {
        // A null response leaves the previously shown courses in place.
        if (courses==null){
            return;
        }
        // The whole course list is swapped for the new one and the view is then fully refreshed.
        staffReplaceTearcherAdapter.replaceData(courses);
        staffReplaceTearcherAdapter.notifyDataSetChanged();
    }

}
