/*
 * Shows the organisation's staff as a name-sorted list with a letter side bar for jumping, and
 * lets the user add a staff member through a dialog. Two presenters report back through the one
 * DataTwoContract.View. showDataInfo receives the staff list and rebuilds the adapter.
 * showTwoDataInfo receives the outcome of an add request. The list is fetched again in every
 * onResume and after each successful add. The superAdmin flag from the launching intent goes to
 * the add dialog and to every detail screen opened from the list.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.TeaCher;
import com.lannotor.xylophone.basemodule.module.teacher.TeaCherBean;
import com.lannotor.xylophone.basemodule.module.teacher.TearCherModule;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.StaffAddTearcherPresenter;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.StaffTearcherListPresenter;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.ui.view.lettersort.SideBar;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.StaffManageAdapter;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog.DialogAddTearcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class StaffManageActivity extends BaseActivity implements DialogAddTearcher.OtherClickListener, DataTwoContract.View<BaseModule<TearCherModule>,BaseModule>{

    /**
     * These fields are filled by StaffManageActivity_ViewBinding when the activity is bound;
     * tvRight holds the ivRight image button.
     */
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.ivRight)
    ImageView tvRight;
    @BindView(R2.id.tearcherstudentRecyclerView)
    RecyclerView tearcherstudentRecyclerView;
    @BindView(R2.id.sideBar)
    SideBar sideBar;//排序

    private LinearLayoutManager linearLayoutManager;
    private DialogAddTearcher dialogAddTearcher;
    private DialogLoading dialogLoading;
    private View noDataView;
    private StaffTearcherListPresenter staffTearcherListPresenter;
    private StaffAddTearcherPresenter addTearcherPresenter;
    /**
     * A single TeaCher instance is reused for every add request; onYesOnclick sets only name,
     * mobile, role ids and entry status, so any other field keeps the value it had at
     * construction.
     */
    private TeaCher addTearCherModule;
    private StaffManageAdapter staffManageAdapter;
    /**
     * Sorted wrappers shown by the current adapter and searched by the side bar callback; replaced
     * by a new list on each response, so indices here match adapter positions.
     */
    private List<TeaCherBean> list;
    private List<TeaCher> cherModuleList;
    private boolean superAdmin;


    @Override
    protected int getViewID() {
        return R.layout.activity_staff_manage;
    }

    @Override
    protected void initView() {
        // Defaults to false when the launching intent carries no "superAdmin" extra.
        superAdmin = getIntent().getBooleanExtra("superAdmin",false);
        // Inflated without a parent so it can later be handed to the adapter as its empty view.
        noDataView = LinearLayout.inflate(this, R.layout.view_no_data, null);
        linearLayoutManager = new LinearLayoutManager(this);
        tearcherstudentRecyclerView.setLayoutManager(linearLayoutManager);//设置布局管理器
        addTearCherModule = new TeaCher();
        dialogLoading = new DialogLoading(this);
        // Both presenters receive this activity as context and as their view, so their results
        // come back through the callbacks below.
        addTearcherPresenter = new StaffAddTearcherPresenter(this,this);
        staffTearcherListPresenter = new StaffTearcherListPresenter(this,this);
        dialogAddTearcher = new DialogAddTearcher(this,superAdmin,this);//添加老师

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume after initView as well, so the first load happens here, and the
        // list refreshes after returning from the detail screen.
        staffTearcherListPresenter.loadData(null);
    }

    @Override
    protected void setListener() {
        tvTitle.setText("员工管理");
        tvRight.setImageResource(R.mipmap.tianjia);
        tvRight.setVisibility(View.VISIBLE);//添加按钮显示

    }

    /**
     * The binding class routes both the back arrow and the add icon here, and the clicked view's
     * id picks the action.
     */
    @OnClick({R2.id.imgLeft,R2.id.ivRight})
    public void OnViewClick(View view) {
        int id = view.getId();
        if (id == R.id.imgLeft) {
            this.finish();
        } else if (id == R.id.ivRight) {
            dialogAddTearcher.show();
        }
    }

    @Override
    public void onNoClick() {
        dialogAddTearcher.dismiss();
    }

    @Override
    public void onYesOnclick(String nanmae, String phone, Set<Integer> roleIds, int entryStatus) {
        addTearCherModule.setNickName(nanmae);
        addTearCherModule.setMobile(phone);
        addTearCherModule.setRoleIds(roleIds);
        addTearCherModule.setEntryStatus(entryStatus+"");
        addTearcherPresenter.loadData(ParameterMap.userAddOrUpdate(addTearCherModule));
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
     * Returns early without touching the current adapter when the payload or its list is null, so
     * the previous list stays on screen. Otherwise it wraps each TeaCher in a TeaCherBean, sorts
     * the wrappers in TeaCherBean's natural order, and installs a brand new adapter rather than
     * updating the old one.
     */
    @Override
    public void showDataInfo(final BaseModule<TearCherModule> module) {
        if (module.t==null){
            return;
        }
        if (module.t.getList()==null) return;
        list=new ArrayList<>();
        cherModuleList=module.t.getList();
        if (cherModuleList!=null) {
            for (int i = 0; i < cherModuleList.size(); i++) {
                list.add(new TeaCherBean(cherModuleList.get(i)));
            }
            Collections.sort(list); //老师姓名排序
            staffManageAdapter = new StaffManageAdapter(R.layout.staff_manage_item, list);
            tearcherstudentRecyclerView.setAdapter(staffManageAdapter);
            if (cherModuleList.size() == 0) {
                // The same noDataView is reused on every response, and a view may have only one
                // parent; detaching it from the previous adapter first avoids the
                // IllegalStateException that adding an already-parented view would raise.
                if (noDataView.getParent() != null) {
                    ((ViewGroup) noDataView.getParent()).removeView(noDataView);
                }
                staffManageAdapter.setEmptyView(noDataView);
            }

            sideBar.setScaleItemCount(3);
            // Jumps to the first entry whose first letter matches, ignoring case. For first
            // letters A, A, B, C, selecting "b" moves to position 2. With no match the scroll
            // position is left unchanged. The callback reads the field list, so it always searches
            // the latest response.
            sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
                @Override
                public void onSelectStr(int index, String selectStr) {
                    for (int i = 0; i < list.size(); i++) {
                        if (selectStr.equalsIgnoreCase(list.get(i).getFirstLetter())) {
                            AppUtils.moveToPosition(i, linearLayoutManager, tearcherstudentRecyclerView);
                            return;
                        }
                    }
                }
            });
        }
        // This is still null until a list has arrived, and then no click listener is
        // attached.
        if (staffManageAdapter == null) {
            return;
        }
        // A fresh listener is attached to each newly created adapter, because the previous adapter
        // and its listener are discarded.
        staffManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores rapid repeated taps so a double tap opens only one detail screen.
                if (AppUtils.isNotFastClick()){
                    TeaCherBean tearcherDetail= (TeaCherBean) adapter.getData().get(position);
                    Intent intent = new Intent(StaffManageActivity.this,StaffDetailActivity.class);
                    intent.putExtra("tearcherName",tearcherDetail.getName());
                    // The id is sent as a string extra, converted with +"".
                    intent.putExtra("tearcherId",tearcherDetail.getId()+"");
                    intent.putExtra("superAdmin",superAdmin);
                    startActivity(intent);

                }
            }
        });

    }

    /**
     * On success the list is reloaded so the new member appears, and the dialog is closed. On
     * failure the dialog stays open and the server's text is shown.
     */
    @Override
    public void showTwoDataInfo(BaseModule module) {
        if (module.success){
            staffTearcherListPresenter.loadData(null);
            ToastUtils.showToast(this,"添加成功",R.color.tThemeColor);
            dialogAddTearcher.dismiss();
        }else {
            ToastUtils.showToast(this,module.text,R.color.tThemeColor);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(this,msg,R.color.tThemeColor);

    }

    @Override
    public void showTwoError(String msg) {
        ToastUtils.showToast(this,msg,R.color.tThemeColor);
    }

    /**
     * Nothing is stored here; each presenter is already held in its own field from initView.
     */
    @Override
    public void setPresenter(DataTwoContract.Presenter presenter) {

    }

}
