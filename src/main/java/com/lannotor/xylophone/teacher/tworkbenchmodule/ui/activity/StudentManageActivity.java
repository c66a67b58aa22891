/*
 * Lets an admin or a teacher pick a student and then choose an operation for that student. The
 * "startType" extra decides the loader. For "2", AdminStudentMangerPresenter loads students by
 * organisation id. For "1", TearcherStudentMangerPresenter loads them by the user id. Any other
 * value loads nothing. Loading happens once in initView, not on resume. showDataInfo sorts the
 * students and shows them. Tapping one stores it in student and opens DialogAdjustmentOperation.
 * onScreenSubmit then uses the chosen index and the role to pick the screen and extras to launch.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.view.View;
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
import com.lannotor.xylophone.basemodule.network.presenter.teacher.TearcherStudentMangerPresenter;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.ui.view.lettersort.SideBar;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.EntityUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.AdminStudentMangeAdpater;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog.DialogAdjustmentOperation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StudentManageActivity extends BaseActivity implements DataContract.View<List<Student>>, DialogAdjustmentOperation.onSelectOperationClick{

    @BindView(R2.id.sideBar)
    SideBar sideBar; //排序部分

    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.ivRight)
    ImageView tvRight;

    @BindView(R2.id.studentRecyclerView)
    RecyclerView studentRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    private View noDataView;

    private DataContract.Presenter presenter;
    private TearcherStudentMangerPresenter tearcherStudentMangerPresenter; //老师获取学员列表
    private DialogLoading dialogLoading;
    private AdminStudentMangeAdpater studentMangeAdpater;//学员列表的适配器
    private String startType;//判断是从老师进来还是管理员进入
    private String studentName;//学员姓名
    private String ordId;
    private AdminStudentMangerPresenter studentMangerPresenter;
    private DialogAdjustmentOperation adjustmentOperationDialog;//调整、取消、单课对话框
    private PopupWindow window;
    /**
     * Set on each row tap; onScreenSubmit runs only from the dialog that a tap opens, so it reads
     * the most recently tapped student.
     */
    private StudentBean student;//该学员的全部信息
    private int tearCurricuType;
    /**
     * The same list instance is cleared and refilled on each response, and it is shared by the
     * adapter and the side bar callback.
     */
    List<StudentBean> list = new ArrayList<>();

    @Override
    protected int getViewID() {
        return R.layout.activity_student_manage_layout;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        startType = intent.getStringExtra("startType");
        noDataView = LinearLayout.inflate(this, R.layout.view_no_data, null);
        linearLayoutManager = new LinearLayoutManager(this);
        studentRecyclerView.setLayoutManager(linearLayoutManager);

        tvTitle.setText("请选择学员");
        dialogLoading = new DialogLoading(this);//加载数据的对话框

        // The organisation id comes from UserSP and is also forwarded to CurriculumActivity for
        // single-lesson adjustment.
        ordId = UserSP.getOrgID(); //获取该用户的机构ID
        studentName = "";
        tearcherStudentMangerPresenter= new TearcherStudentMangerPresenter(this,this);
        studentMangerPresenter = new AdminStudentMangerPresenter(this,this);

        adjustmentOperationDialog = new DialogAdjustmentOperation(this,this, EntityUtils.adjustmentOperationBeans());


        // Only "2" and "1" start a load; with a missing or other value showDataInfo never runs, so
        // the list stays blank and no empty view is set.
        if ("2".equals(startType)){//管理员
            studentMangerPresenter.getSeacher(ordId,studentName);  //查询学员
        }else if ("1".equals(startType)){  //老师
            // The user id is converted to a string before being passed as the teacher's id.
            tearcherStudentMangerPresenter.getSeacher(UserSP.getUserId()+"",studentName);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void setListener() {

    }
    /**
     * ivRight is routed here too, but only imgLeft has a branch, so tapping ivRight does nothing.
     */
    @OnClick({R2.id.imgLeft, R2.id.ivRight})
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
    public void dismissLoading() {
        dialogLoading.dismiss();
    }

    @Override
    public void setPresenter(DataContract.Presenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(this,msg,R.color.tThemeColor);
    }

    @Override
    public void showDataInfo(List<Student> dataBean) {
        // A null response returns before clearing, so the current list and adapter stay as they
        // were.
        if (dataBean ==null) return;
        list.clear();
        if (dataBean.size() > 0) {
            for (int i = 0; i < dataBean.size(); i++) {
                list.add(new StudentBean(dataBean.get(i)));
            }
            Collections.sort(list); //按姓名排序

        }
        // An adapter is created even for an empty list, so that the empty view below has an
        // adapter to show in.
        studentMangeAdpater = new AdminStudentMangeAdpater(R.layout.select_student_manage_item, list);
        studentRecyclerView.setAdapter(studentMangeAdpater);
        if (dataBean.size() == 0) {
            studentMangeAdpater.setEmptyView(noDataView);
        }

        sideBar.setScaleItemCount(3);
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Scrolls to the first student whose first letter matches, ignoring case; for
                // first letters A, B, B, D, selecting "b" moves to position 1, and with no match
                // nothing moves.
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
                // The position indexes the adapter's data, which is the shared sorted list.
                student=  (StudentBean) adapter.getData().get(position);
                   adjustmentOperationDialog.show();
            }
        });
    }

    @Override
    public void onScreenClose() {
        adjustmentOperationDialog.dismiss();
    }

    @Override
    public void onScreenSubmit(int index) {
        // The dialog is closed first for every index, including the cases below that start
        // nothing.
        adjustmentOperationDialog.dismiss();
        // Index 1 picks the screen by role, admin or teacher course management, passes the student
        // as "studentDetail", and waits for a result under Tools.REQUEST_CODE; only this branch
        // has the fast-click guard.
        if(index == 1){//课程调整
            if (AppUtils.isNotFastClick()){
                if ("2".equals(startType)){
                    Intent intent = new Intent(this,AdminCurriculumManageActivity.class);
                    intent.putExtra("studentDetail",student);
                    startActivityForResult(intent, Tools.REQUEST_CODE);
                }else if ("1".equals(startType)){
                    Intent intent = new Intent(this,TeaCurriculumManageActivity.class);
                    intent.putExtra("studentDetail",student);
                    startActivityForResult(intent, Tools.REQUEST_CODE);
                }
            }
        }else if (index==0){//单课调整

                // Both roles open CurriculumActivity with the same extras except "admin", which is
                // true only when startType is "2"; it is started without waiting for a result.
                if ("2".equals(startType)){

                    Intent intent=new Intent(this,CurriculumActivity.class);//课程显示页面
                    intent.putExtra("admin",true);//用于判断是管理员还是老师
                    intent.putExtra("orgID",UserSP.getOrgID());
                    intent.putExtra("studentId",student.getId());
                    intent.putExtra("title","单课调整");
                    startActivity(intent);
                }else if ("1".equals(startType)){

                    Intent intent=new Intent(this,CurriculumActivity.class);//课程显示页面
                    intent.putExtra("admin",false);//用于判断是管理员还是老师
                    intent.putExtra("orgID",UserSP.getOrgID());
                    intent.putExtra("studentId",student.getId());
                    intent.putExtra("title","单课调整");
                    startActivity(intent);
                }

        }else if (index==2){//取消课程
            // Index 2 opens AdminCurriculumManageActivity with "courseCancel" set to "2" for both
            // roles, since the two branches are identical.
            if ("2".equals(startType)){
                Intent intent = new Intent(this,AdminCurriculumManageActivity.class);
                intent.putExtra("studentDetail",student);
                intent.putExtra("courseCancel","2");
                startActivityForResult(intent, Tools.REQUEST_CODE);
            }else if ("1".equals(startType)){
                Intent intent = new Intent(this,AdminCurriculumManageActivity.class);
                intent.putExtra("studentDetail",student);
                intent.putExtra("courseCancel","2");
                startActivityForResult(intent, Tools.REQUEST_CODE);
            }
    }else if (index==3){//停课

            // Index 3 launches only for startType "2", with "courseCancel" set to "1"; for any
            // other startType the selection just closes the dialog.
            if ("2".equals(startType)){
                Intent intent = new Intent(this,AdminCurriculumManageActivity.class);
                intent.putExtra("studentDetail",student);
                intent.putExtra("courseCancel","1");
                startActivityForResult(intent, Tools.REQUEST_CODE);
            }

        }
    }

}
