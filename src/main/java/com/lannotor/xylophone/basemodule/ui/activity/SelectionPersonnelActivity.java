package com.lannotor.xylophone.basemodule.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.module.teacher.SalesModule;
import com.lannotor.xylophone.basemodule.module.teacher.SalesSortModole;
import com.lannotor.xylophone.basemodule.module.teacher.Student;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.PersonnelSelectionPresenter;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.adapter.SelectionPersonnelAdapter;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.ui.view.lettersort.SideBar;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 人员选择: picks a teacher, sales person or student from a letter-sorted list and returns them
 * to the opener. Extras: "input" (teacher | sales | studentOrg | student) and, for teachers,
 * "teacherType" (default 3). Result code SELECT_TEACHER / SELECT_SALES / SELECT_STUDENT with
 * "userId" (int), "data" (the name shown) and "mobile".
 */
public class SelectionPersonnelActivity extends BaseActivity implements DataTwoContract.View<List<SalesModule.TBean>, List<Student>> {

    private TextView tvTitle;
    private SideBar sideBar;
    private RecyclerView rvPersonName;
    private TextView tvNoData;//无数据显示的界面

    private String enterInto;//进入的界面
    private int teacherType;//老师的类型
    private int resultCode;//结果返回码
    private DialogLoading dialogLoading;
    private PersonnelSelectionPresenter selectionPresenter;
    private LinearLayoutManager linearLayoutManager;
    private SelectionPersonnelAdapter selectionAdapter;
    private List<SalesSortModole> salesSortList = new ArrayList<>();

    @Override
    protected int getViewID() {
        return R.layout.activity_selection_personnel;
    }

    @Override
    protected void initView() {
        enterInto = getIntent().getStringExtra("input");
        if (enterInto == null) {
            enterInto = "";
        }
        teacherType = getIntent().getIntExtra("teacherType", 3);

        tvTitle = findViewById(R.id.tvTitle);
        sideBar = findViewById(R.id.sideBar);
        rvPersonName = findViewById(R.id.rvPersonName);
        linearLayoutManager = new LinearLayoutManager(this);
        rvPersonName.setLayoutManager(linearLayoutManager);

        tvNoData = new TextView(this);
        tvNoData.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tvNoData.setGravity(Gravity.CENTER);
        tvNoData.setPadding(0, AppUtils.dip2px(this, 80), 0, 0);

        selectionAdapter = new SelectionPersonnelAdapter(R.layout.item_view_person, salesSortList, enterInto);
        rvPersonName.setAdapter(selectionAdapter);
    }

    @Override
    protected void setListener() {
        dialogLoading = new DialogLoading(this);
        selectionPresenter = new PersonnelSelectionPresenter(this, this);

        findViewById(R.id.imgLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        sideBar.setScaleItemCount(3);
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Scrolls to the first person filed under the letter; a letter nobody has does
                // nothing.
                for (int i = 0; i < salesSortList.size(); i++) {
                    if (selectStr.equalsIgnoreCase(salesSortList.get(i).getFirstLetter())) {
                        AppUtils.moveToPosition(i, linearLayoutManager, rvPersonName);
                        return;
                    }
                }
            }
        });

        selectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SalesSortModole person = salesSortList.get(position);
                selectionAdapter.setSelect(position);
                // The name returned is the one shown: nickname, else name, else phone.
                String strData = TextUtils.isEmpty(person.getNickName())
                        ? (TextUtils.isEmpty(person.getName()) ? person.getUserPhone() : person.getName())
                        : person.getNickName();
                Intent intent = new Intent();
                intent.putExtra("data", strData);
                intent.putExtra("mobile", person.getUserPhone());
                intent.putExtra("userId", person.getUserID());
                setResult(resultCode, intent);
                finish();
            }
        });

        switch (enterInto) {
            case "teacher"://选择老师
                tvTitle.setText("选择老师");
                tvNoData.setText("暂无老师");
                resultCode = Tools.SELECT_TEACHER;
                selectionPresenter.getTeacher(teacherType);
                break;
            case "sales"://选择销售
                tvTitle.setText("选择销售");
                tvNoData.setText("暂无销售");
                resultCode = Tools.SELECT_SALES;
                selectionPresenter.loadData(null);
                break;
            case "studentOrg"://选择机构学员
            case "student"://选择自己的学员
                tvTitle.setText("选择学员");
                tvNoData.setText("暂无学员");
                resultCode = Tools.SELECT_STUDENT;
                selectionPresenter.getStudent(enterInto);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the people sorted by letter. Sales people are identified by sellId and imgUrl;
     * teachers and students by id and icon.
     */
    private void showPersonnel(List<SalesModule.TBean> dataList) {
        salesSortList.clear();
        if (dataList != null) {
            for (SalesModule.TBean bean : dataList) {
                boolean sales = "sales".equals(enterInto);
                int userId = sales ? bean.getSellId() : bean.getId();
                String userPhoto = sales ? bean.getImgUrl() : bean.getIcon();
                salesSortList.add(new SalesSortModole(bean.getName(), bean.getNickName(),
                        bean.getMobile(), userPhoto, bean.getRoleName(), userId));
            }
        }
        Collections.sort(salesSortList);
        if (salesSortList.isEmpty()) {
            selectionAdapter.setEmptyView(tvNoData);//暂无数据
        }
        selectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataInfo(List<SalesModule.TBean> salesModules) {
        showPersonnel(salesModules);
    }

    @Override
    public void showTwoDataInfo(List<Student> data) {
        List<SalesModule.TBean> studentList = new ArrayList<>();
        if (data != null) {
            for (Student student : data) {
                SalesModule.TBean bean = new SalesModule.TBean();
                bean.setName(student.getName());
                bean.setNickName(student.getNickName());
                bean.setMobile(student.getMobile());
                bean.setIcon(student.getIcon());
                bean.setId(student.getId());
                studentList.add(bean);
            }
        }
        showPersonnel(studentList);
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
    public void showError(String info) {
        showFailure(info);
    }

    @Override
    public void showTwoError(String info) {
        showFailure(info);
    }

    private void showFailure(String info) {
        if (!TextUtils.isEmpty(info)) {
            ToastUtils.showHintToast(this, info);
        }
        if (salesSortList.isEmpty()) {
            selectionAdapter.setEmptyView(tvNoData);
        }
    }

    @Override
    public void setPresenter(DataTwoContract.Presenter presenter) {
        // The presenter is kept as selectionPresenter, which also offers getTeacher/getStudent.
    }
}
