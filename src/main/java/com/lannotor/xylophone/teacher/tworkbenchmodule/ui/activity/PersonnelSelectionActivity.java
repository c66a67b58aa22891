/*
 * Shows a letter-sorted list of teachers, sales staff or students, chosen by the input extra, and
 * returns the tapped person to the caller. setListener picks the title, the empty-list hint, the
 * result code and the request for that mode. The list arrives in showDataInfo, or in
 * showTwoDataInfo as students converted to the same bean type. Both feed addOnClickAndData, which
 * builds, sorts and shows the entries and wires the letter sidebar and item taps. A tap sets the
 * result with name, mobile and user id and closes the screen.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannotor.xylophone.basemodule.module.teacher.SalesModule;
import com.lannotor.xylophone.basemodule.module.teacher.SalesSortModole;
import com.lannotor.xylophone.basemodule.module.teacher.Student;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.PersonnelSelectionPresenter;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.ui.view.lettersort.SideBar;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.PersonnelSelectionAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//人员选择
public class PersonnelSelectionActivity extends BaseActivity implements DataTwoContract.View<List<SalesModule.TBean>,List<Student>> {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.rvPersonName)
    RecyclerView rvPersonName;

    /**
     * Holds teacher, sales, studentOrg or student; it is compared with equals, so it must not be
     * null.
     */
    private String EnterInto;//进入的界面
    private View noDataView;//无数据显示的界面
    private TextView tvNoDataHint;
    private DataTwoContract.Presenter presenter;//获取销售
    private DialogLoading dialogLoading;
    private LinearLayoutManager linearLayoutManager;
    private PersonnelSelectionAdapter selectionAdapter;
    private PersonnelSelectionPresenter selectionPresenter;


    ArrayList<SalesSortModole> salesSortList;

    /**
     * Defaults to 3 when the caller passes none; it is sent only with the teacher request.
     */
    private int teacherType;//老师的类型

    /**
     * Used as the result code in setResult, so the caller can tell which kind of person came back;
     * it stays 0 if input matches no mode.
     */
    private int requstCode;//结果返回码


    /**
     * Scratch fields rewritten for every entry in addOnClickAndData before they are copied into
     * the sort model.
     */
    private int userID;
    private String userPhoto;

    @Override
    protected int getViewID() {
        return R.layout.activity_select_personnel;
    }

    @Override
    protected void initView() {
        EnterInto = getIntent().getStringExtra("input");
        teacherType = getIntent().getIntExtra("teacherType", 3);
        // The empty-state view is inflated here so setListener can set its hint text and
        // addOnClickAndData can attach it to the adapter.
        noDataView = LinearLayout.inflate(this, R.layout.view_no_data, null);
        tvNoDataHint = (TextView) noDataView.findViewById(R.id.tvNoDataHint);
        linearLayoutManager = new LinearLayoutManager(this);
        rvPersonName.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void setListener() {
        dialogLoading = new DialogLoading(this);

        selectionPresenter = new PersonnelSelectionPresenter(this, this);


        // With any other input value no branch runs: the title and hint stay as the layout has
        // them and nothing is requested.
        if (EnterInto.equals("teacher")) {//选择老师
            tvTitle.setText("选择老师");
            selectionPresenter.getTeacher(teacherType);
            requstCode = Tools.SELECT_TEACHER;
            tvNoDataHint.setText("暂无老师");
        } else if (EnterInto.equals("sales")) {//选择销售
            tvTitle.setText("选择销售");
            // The sales list comes from presenter, which is supplied through setPresenter, instead
            // of from selectionPresenter.
            presenter.loadData(null);
            requstCode = Tools.SELECT_SALES;
            tvNoDataHint.setText("暂无销售");
        } else if (EnterInto.equals("studentOrg")) {//选择学员
            tvTitle.setText("选择学员");
            selectionPresenter.getStudent("studentOrg");
            requstCode = Tools.SELECT_STUDENT;
            tvNoDataHint.setText("暂无学员");
        } else if (EnterInto.equals("student")) {//选择学员
            tvTitle.setText("选择学员");
            selectionPresenter.getStudent("student");
            requstCode = Tools.SELECT_STUDENT;
            tvNoDataHint.setText("暂无学员");
        }


    }




    @OnClick(R.id.imgLeft)
    public void onViewClick(View view) {
        if (view.getId() == R.id.imgLeft) {
            finish();
        }
    }

    private void addOnClickAndData(List<SalesModule.TBean> dataList) {
        salesSortList = new ArrayList<>();

        // Sales entries take their id and photo from sellId and imgUrl; teachers and both student
        // modes use id and icon.
        for (int i = 0; i < dataList.size(); i++) {
            SalesModule.TBean salse = dataList.get(i);
            if (EnterInto.equals("teacher")) {//选择老师
                userID = salse.getId();
                userPhoto = salse.getIcon();
            } else if (EnterInto.equals("sales")) {//选择销售
                userID = salse.getSellId();
                userPhoto = salse.getImgUrl();
            } else {//选择学员
                userID = salse.getId();
                userPhoto = salse.getIcon();
            }
            salesSortList.add(new SalesSortModole(salse.getName(), salse.getNickName(),
                    salse.getMobile(), userPhoto, salse.getRoleName(), userID));


        }
        // Sorting uses SalesSortModole's own ordering; every call replaces the adapter and its
        // listeners with new ones.
        Collections.sort(salesSortList);
        selectionAdapter = new PersonnelSelectionAdapter(R.layout.item_view_person, salesSortList, EnterInto);
        selectionAdapter.setEmptyView(noDataView);//暂无数据
        rvPersonName.setAdapter(selectionAdapter);

        sideBar.setScaleItemCount(3);
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Scrolls to the first entry whose first letter matches the tapped letter,
                // ignoring case; with no match the list doesn't move.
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
                SalesSortModole salesData = (SalesSortModole) adapter.getData().get(position);
                selectionAdapter.setSelect(position);
                Intent intent = new Intent();
                // The returned name prefers the nickname, then the name, then the phone, so an
                // empty nickname and the name X gives X; TextUtils.isEmpty treats null and zero
                // length alike.
                String strData = TextUtils.isEmpty(salesData.getNickName()) ? (TextUtils.isEmpty(salesData.getName()) ? salesData.getUserPhone() : salesData.getName()) : salesData.getNickName();
                intent.putExtra("data", strData);
                intent.putExtra("mobile", salesData.getUserPhone());
                intent.putExtra("userId", salesData.getUserID());
                setResult(requstCode, intent);
                finish();
            }
        });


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
    public void showError(String error) {

    }

    @Override
    public void setPresenter(DataTwoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDataInfo(List<SalesModule.TBean> salesModules) {
        addOnClickAndData(salesModules);
    }

    @Override
    public void showTwoDataInfo(List<Student> data) {
        // Copies name, mobile, nickname, icon and id, which the student branch of
        // addOnClickAndData uses for id and photo; role name is not copied.
        List<SalesModule.TBean> studentList = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            SalesModule.TBean student = new SalesModule.TBean();
            student.setName(data.get(i).getName());
            student.setMobile(data.get(i).getMobile());
            student.setNickName(data.get(i).getNickName());
            student.setIcon(data.get(i).getIcon());
            student.setId(data.get(i).getId());
            studentList.add(student);
        }
        addOnClickAndData(studentList);
    }

    @Override
    public void showTwoError(String error) {

    }
}
