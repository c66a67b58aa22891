/*
 * Shows the students linked to a teacher in a vertical list. initView reads the teacher id and
 * student total from the intent and shows the total in the title. It then attaches an empty
 * adapter and requests the list. The presenter's answer reaches showDataInfo, which swaps the
 * adapter's rows. The title count comes from the intent, not from the returned list, so the two
 * can differ.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannotor.xylophone.basemodule.module.teacher.TeaCherToStudentModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.RelationStudentPresenter;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.RelationStudentAdapter;

import java.util.List;

public class RelationStudentActivity extends BaseActivity implements DataContract.View<List<TeaCherToStudentModule>> {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.relationRecyclerView)
    RecyclerView relationRecyclerView;

    private DialogLoading dialogLoading;

    private String teacherId;
    private String allStudentNum;
    private RelationStudentPresenter relationStudentPresenter;

    private RelationStudentAdapter relationStudentAdapter;

    @Override
    protected void setListener() {
    }

    @Override
    protected int getViewID() {
        return R.layout.activity_relation;
    }

    @Override
    protected void initView() {
        // The extra key is "teaCherId" with this exact casing; the caller must use the same key.
        teacherId = getIntent().getStringExtra("teaCherId");
        allStudentNum = getIntent().getStringExtra("allStudentNum");
        relationStudentPresenter = new RelationStudentPresenter(this, this);
        tvTitle.setText("关联学生   共" + allStudentNum + "人");
        dialogLoading = new DialogLoading(this);
        // The adapter starts with no rows and is attached before the request, because showDataInfo
        // writes into it.
        relationStudentAdapter = new RelationStudentAdapter(R.layout.item_relation_student, null);
        relationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        relationRecyclerView.setAdapter(relationStudentAdapter);
        LogUtils.e("===" + teacherId);
        // Issued last, once the dialog and adapter exist, since the response callbacks use both.
        relationStudentPresenter.getNetWorkData(teacherId);
    }


    @OnClick(R.id.imgLeft)
    public void OnViewClick(View view) {
        if (view.getId() == R.id.imgLeft) {
            finish();
        }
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
    public void showDataInfo(List<TeaCherToStudentModule> serviceData) {

        // A null response keeps whatever rows are already shown.
        if (serviceData == null) {
            return;
        }
        // The whole list is replaced rather than appended, so each response shows only that
        // response's students.
        relationStudentAdapter.replaceData(serviceData);
        relationStudentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String errInfo) {
        ToastUtils.showToast(this, errInfo, R.color.tThemeColor);
    }
}
