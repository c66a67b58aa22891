/*
 * Shows students in a list with a letter side bar. Tapping a student either opens that student's
 * details or, in picker mode, returns the chosen student to the caller. setListener reads the id
 * from UserSP.getOrgID and creates AdminStudentMangerPresenter. onResume asks that presenter for
 * students with this id and an empty name, so the list reloads each time the screen comes back.
 * The presenter reports back through showLoading, dismissLoading, showDataInfo and showError, and
 * the right icon opens a popup with two actions that start other activities.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannotor.xylophone.basemodule.module.teacher.Student;
import com.lannotor.xylophone.basemodule.module.teacher.StudentBean;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.AdminStudentMangerPresenter;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.ui.view.lettersort.SideBar;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.AdminStudentMangeAdpater;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 教务学员管理
 */
public class AdminStudentManageActivity extends BaseActivity implements DataContract.View<List<Student>> {

    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.ivRight)
    ImageView tvRight;
    @BindView(R2.id.studentRecyclerView)
    RecyclerView studentRecyclerView;
    @BindView(R2.id.sideBar)
    SideBar sideBar;


    private DataContract.Presenter presenter;
    private LinearLayoutManager linearLayoutManager;
    private AdminStudentMangeAdpater studentMangeAdpater;
    private DialogLoading dialogLoading;
    private View noDataView;
    private PopupWindow window;
    private String studentName;
    /**
     * ordId and studentName are set in setListener and passed unchanged on every fetch in
     * onResume.
     */
    private String ordId;
    private AdminStudentMangerPresenter studentMangerPresenter;

    /**
     * Backing list passed to the adapter and read by the side-bar callback. showDataInfo clears
     * and refills it in place.
     */
    List<StudentBean> list = new ArrayList<>();
    /**
     * 2 selects picker mode in the item click handler. Any other value opens the detail screen,
     * including the -1 default used when the extra is missing.
     */
    private int tearCurricuType;


    @Override
    protected int getViewID() {
        return R.layout.activity_student_manage;
    }

    @Override
    protected void initView() {
        // Inflated once and reused as the adapter's empty view whenever a load returns no
        // students.
        noDataView = LinearLayout.inflate(this, R.layout.view_no_data,null);
        linearLayoutManager = new LinearLayoutManager(this);
        studentRecyclerView.setLayoutManager(linearLayoutManager);
        tvTitle.setText("学员管理");
        tvRight.setImageResource(R.mipmap.tianjia);
        tvRight.setVisibility(View.VISIBLE);
        tearCurricuType = getIntent().getIntExtra("tearCurricuType",-1);

        dialogLoading = new DialogLoading(this);
    }
    @Override
    protected void onResume() {
        // Relies on setListener having already set ordId and created studentMangerPresenter.
        // Fetching here, rather than once in initView, refreshes the list after returning from the
        // screens this one starts.
        super.onResume();
        studentMangerPresenter.getSeacher(ordId, studentName);
    }

    @OnClick({R2.id.imgLeft, R2.id.ivRight})
    public void OnViewClick(View view) {
        int id = view.getId();
        if (id == R.id.imgLeft) {
            finish();
        } else if (id == R.id.ivRight) {
            // The popup is anchored below the right icon that was tapped.
            initPopupWindow(findViewById(R.id.ivRight));
        }
    }

    @Override
    protected void setListener() {

        ordId = UserSP.getOrgID();
        studentName = "";

        studentMangerPresenter = new AdminStudentMangerPresenter(this,this);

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
    public void setPresenter(DataContract.Presenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void showDataInfo(List<Student> students) {

        // A null result keeps whatever list and adapter are already shown.
        if (students == null) {
            return;
        }
        // Cleared before the size check, so an empty result also empties the list the adapter is
        // showing.
        list.clear();

        if (students.size() > 0) {

            // Each Student is wrapped in a StudentBean, and the list is sorted by StudentBean's
            // own ordering before display.
            for (int i = 0; i < students.size(); i++) {
                list.add(new StudentBean(students.get(i)));
            }

            Collections.sort(list);
            // A new adapter and new listeners are made on every non-empty load. The listeners read
            // list and tearCurricuType at click time.
            studentMangeAdpater = new AdminStudentMangeAdpater(R.layout.student_manage_item, list);
            if (students.size() == 0) {
                studentMangeAdpater.setEmptyView(noDataView);
            }
            studentRecyclerView.setAdapter(studentMangeAdpater);
            sideBar.setScaleItemCount(3);
            // 设置右侧触摸监听
            sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
                @Override
                public void onSelectStr(int index, String selectStr) {
                    // Scans from the top and scrolls to the first entry whose first letter
                    // matches, ignoring case. For example, selecting "b" with first letters A, B,
                    // B jumps to index 1. With no match the position stays unchanged.
                    for (int i = 0; i < list.size(); i++) {
                        if (selectStr.equalsIgnoreCase(list.get(i).getFirstLetter())) {
                            AppUtils.moveToPosition(i, linearLayoutManager, studentRecyclerView);
                            return;
                        }
                    }
                }
            });
            studentMangeAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // isNotFastClick filters rapid repeat taps, so one tap cannot start two
                    // screens.
                    if (AppUtils.isNotFastClick()) {
                        Object data = adapter.getData().get(position);
                        StudentBean studentBean = (StudentBean) data;
                        if (tearCurricuType==2){
                            Intent intent = new Intent();
                            // The id is sent as a string. The name falls back from nick name to
                            // name to mobile, and the extra is left out when all three are empty.
                            intent.putExtra("studentId",""+studentBean.getId());
                            if (!TextUtils.isEmpty(studentBean.getNickName())){
                                intent.putExtra("studentName",studentBean.getNickName());
                            }else if(!TextUtils.isEmpty(studentBean.getName())){
                                intent.putExtra("studentName",studentBean.getName());
                            }else if(!TextUtils.isEmpty(studentBean.getMobile())){
                                intent.putExtra("studentName",studentBean.getMobile());
                            }
                            intent.putExtra("icon",studentBean.getIcon());
                            // Tools.REQUEST_CODE is passed as the result code, so the caller sees
                            // that value, not RESULT_OK, in its result callback.
                            setResult(Tools.REQUEST_CODE,intent);
                            finish();
                        }else {
                            Intent intent = new Intent(AdminStudentManageActivity.this, TeacherStudentDetailActivity.class);
                            // Outside picker mode, the whole StudentBean goes to
                            // TeacherStudentDetailActivity, with adminDetail set to true.
                            intent.putExtra("studentDetail", studentBean);
                            intent.putExtra("adminDetail",true);
                            startActivity(intent);
                        }

                    }

                }
            });
        } else {
            // On an empty result, an adapter is created only if none exists yet; otherwise the
            // earlier one is reused with the now-empty list.
            if (studentMangeAdpater == null) {
                studentMangeAdpater = new AdminStudentMangeAdpater(R.layout.student_manage_item, list);
                studentRecyclerView.setAdapter(studentMangeAdpater);
            }
            // A view can have only one parent. noDataView is therefore detached from wherever an
            // earlier setEmptyView placed it before it is attached again.
            if (noDataView.getParent() != null) {
                ((ViewGroup) noDataView.getParent()).removeView(noDataView);
            }
            studentMangeAdpater.setEmptyView(noDataView);
            studentMangeAdpater.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String errorInfo) {

        ToastUtils.showToast(this, errorInfo, R.color.tThemeColor);

    }

    /**
     * Builds a fresh focusable popup on each call and stores it in window, so the action handlers
     * can dismiss it.
     */
    private void initPopupWindow(View view) {
        View popview = LayoutInflater.from(this).inflate(R.layout.dialog_admin_student, null, false);
        window = new PopupWindow(popview
                , ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT
                , true);
        // The transparent background, together with setOutsideTouchable, lets a tap outside the
        // popup close it.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.showAsDropDown(view);
        popview.findViewById(R.id.chuangjian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each action starts its activity, then dismisses the popup. InPutType is a string
                // here and a boolean in the second action, so each target must read the matching
                // type.
                Intent intent = new Intent(AdminStudentManageActivity.this, OrdersModifyActivity.class);
                intent.putExtra("InPutType", "admin");
                startActivity(intent);
                window.dismiss();
            }
        });
        popview.findViewById(R.id.dengji).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdminStudentManageActivity.this, CourseRecordActivity.class);
                intent.putExtra("InPutType", true);
                startActivity(intent);
                window.dismiss();
            }
        });
    }
}
