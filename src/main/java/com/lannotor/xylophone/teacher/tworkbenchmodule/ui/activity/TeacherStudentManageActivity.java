/*
 * Lists the logged-in user's students as a letter-sorted list with a side index bar. A row tap
 * either opens the student's detail screen or, when the screen was launched with tearCurricuType
 * 2, returns the chosen student to the caller and finishes. Every onResume creates a new presenter
 * and requests the list for the user id with an empty name. Results come back through the
 * DataContract.View methods this class implements. showDataInfo refills the shared list, builds a
 * new adapter and attaches the side bar and row listeners each time.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannotor.xylophone.basemodule.module.teacher.Student;
import com.lannotor.xylophone.basemodule.module.teacher.StudentBean;
import com.lannotor.xylophone.basemodule.network.WebViewInterface;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.TearcherStudentMangerPresenter;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.base.WebViewActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.ui.view.lettersort.SideBar;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.TearcherStudentManageAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeacherStudentManageActivity extends BaseActivity implements DataContract.View<List<Student>> {
    @BindView(R.id.tearcherstudentRecyclerView)
    RecyclerView tearcherStudentRecyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    private DataContract.Presenter presenter;
    private TearcherStudentManageAdapter tStudentManageAdapter;
    private String tearcherId;
    private DialogLoading dialogLoading;
    /**
     * list is the one collection shared by the adapter and the side bar callback; it is cleared
     * and refilled in place on every load.
     */
    private List<Student> studentList;
    private LinearLayoutManager linearLayoutManager;

    private String studentName;
    private TearcherStudentMangerPresenter tStudentMangerPresenter;
    private List<StudentBean> list = new ArrayList<>();
    private View noDataView;

    /**
     * Holds the launch mode read in initView: 2 selects a student for the caller, and any other
     * value, including the default -1, opens the detail screen.
     */
    private int tearCurricuType;


    @Override
    protected int getViewID() {
        return R.layout.activity_tearcherstudentmanage;
    }

    @Override
    protected void initView() {
        // Inflated with no parent so it can later be attached as the adapter's empty view.
        noDataView = LinearLayout.inflate(this, R.layout.view_no_data, null);
        linearLayoutManager = new LinearLayoutManager(this);
        tearcherStudentRecyclerView.setLayoutManager(linearLayoutManager);
        dialogLoading = new DialogLoading(this);
        studentList = new ArrayList<>();
        tvTitle.setText("学员管理");
        // Falls back to -1 when the extra is missing, which makes taps open the detail screen.
        tearCurricuType = this.getIntent().getIntExtra("tearCurricuType", -1);
    }

    @Override
    protected void setListener() {
    }

    /**
     * Both tvRight and imgLeft route here; only imgLeft has a case, which closes the screen, and
     * any other id falls through with no effect.
     */
    @OnClick({R.id.tvRight, R.id.imgLeft})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                finish();
                break;
        }
    }


    /**
     * Reloading on every resume refreshes the list after returning from the detail, task or web
     * screens started below.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // The numeric user id is turned into a String by concatenation, as the presenter call
        // takes a String.
        tearcherId = UserSP.getUserId() + "";
        studentName = "";
        tStudentMangerPresenter = new TearcherStudentMangerPresenter(TeacherStudentManageActivity.this, this);
        tStudentMangerPresenter.getSeacher(tearcherId, studentName);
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
    public void showDataInfo(List<Student> obj) {
        // A null result keeps whatever list and adapter are already shown.
        if (obj == null) {
            return;
        }
        // Clearing first keeps repeated loads from stacking duplicate rows.
        list.clear();
        if (obj.size() > 0) {
            for (int i = 0; i < obj.size(); i++) {
                StudentBean bean = new StudentBean(obj.get(i));
                list.add(bean);
            }
            // Sorts by StudentBean's own ordering. The side bar below scrolls to the first bean
            // whose letter matches, so it lands on a group's start only if this order keeps equal
            // letters together.
            Collections.sort(list);
        }
        // A fresh adapter is built on each load, so every listener below is attached again to the
        // new instance.
        tStudentManageAdapter = new TearcherStudentManageAdapter(R.layout.tearcher_student_manage_item, list,tearCurricuType);
        tearcherStudentRecyclerView.setAdapter(tStudentManageAdapter);
        if (obj.size() == 0) {
            // A view can have only one parent. On a second empty load the no-data view is still
            // attached under the previous adapter, so it is detached before reuse.
            if (noDataView.getParent() != null) {
                ((ViewGroup) noDataView.getParent()).removeView(noDataView);
            }
            tStudentManageAdapter.setEmptyView(noDataView);
        }
        sideBar.setScaleItemCount(3);
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Linear, case-insensitive scan. Selecting "b" scrolls to the first bean whose
                // first letter is "B" or "b". If no bean matches, the loop ends with no scroll.
                for (int i = 0; i < list.size(); i++) {
                    if (selectStr.equalsIgnoreCase(list.get(i).getFirstLetter())) {
                        AppUtils.moveToPosition(i, linearLayoutManager, tearcherStudentRecyclerView);
                        return;
                    }
                }
            }
        });

        tStudentManageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data, which is the sorted list built above.
                StudentBean bean = (StudentBean) adapter.getData().get(position);
                // The action is chosen by the text currently shown in the row's type label, so
                // these case strings must match the adapter's text exactly. Any other text does
                // nothing.
                TextView typeTv = view.findViewById(R.id.tear_studentmanage_item_type);
                String typeStr = typeTv.getText().toString();
                switch (typeStr) {
                    case "创建报告":
                        Intent webIntent = new Intent(TeacherStudentManageActivity.this, WebViewActivity.class);
                        // The web page receives the student id and the user id as query parameters
                        // appended to the saEditList address.
                        webIntent.putExtra("lodingUrl", WebViewInterface.saEditList + "?studentId=" + bean.getId() + "&teacherId=" + UserSP.getUserId());
                        TeacherStudentManageActivity.this.startActivity(webIntent);
                        break;
                    case "发布作业":
                        Intent taskIntent = new Intent(TeacherStudentManageActivity.this, TeacherReleaseTaskActivity.class);
                        taskIntent.putExtra("studentDetail", bean);
                        TeacherStudentManageActivity.this.startActivity(taskIntent);
                        break;
                }
            }
        });

        tStudentManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click guard drops taps that AppUtils treats as too close together, so one
                // tap cannot open two screens or set two results.
                if (AppUtils.isNotFastClick()) {
                    StudentBean bean = (StudentBean) adapter.getData().get(position);
                    // In selection mode the result carries the student id and a display name,
                    // taken as nickName, else name, else mobile; if all three are empty, no
                    // studentName extra is added.
                    if (tearCurricuType == 2) {
                        Intent intent = new Intent();
                        intent.putExtra("studentId", bean.getId() + "");
                        if (!TextUtils.isEmpty(bean.getNickName())) {

                            intent.putExtra("studentName", bean.getNickName());
                        } else if (!TextUtils.isEmpty(bean.getName())) {

                            intent.putExtra("studentName", bean.getName());
                        } else if (!TextUtils.isEmpty(bean.getMobile())) {

                            intent.putExtra("studentName", bean.getMobile());
                        }

                        intent.putExtra("icon", bean.getIcon());
                        // The result code passed here is Tools.REQUEST_CODE, so the caller must
                        // check for that value rather than RESULT_OK.
                        TeacherStudentManageActivity.this.setResult(Tools.REQUEST_CODE, intent);
                        TeacherStudentManageActivity.this.finish();
                    } else {
                        // Any other mode passes the whole bean to the detail screen, so
                        // StudentBean must be storable as an Intent extra.
                        Intent intent = new Intent(TeacherStudentManageActivity.this, TeacherStudentDetailActivity.class);
                        intent.putExtra("studentDetail", bean);
                        TeacherStudentManageActivity.this.startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Presenter errors are shown as a toast tinted with the theme colour; the list stays as it
     * was.
     */
    @Override
    public void showError(String message) {
        ToastUtils.showToast(TeacherStudentManageActivity.this, message, R.color.tThemeColor);
    }


}
