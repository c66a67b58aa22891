/*
 * Builds the teacher-side message screen as a ViewPager of child fragments. The set of pages
 * depends on the user's roles read from UserSP, and the screen shows either a tab strip or a plain
 * title depending on that set. Each time the fragment becomes visible, the presenter is asked for
 * workbench data. showDataInfo stores the organisation's ID, name and logo in UserSP and, when the
 * returned role list differs from the one the pages were built from, saves it and rebuilds the
 * pages. selectPosition carries the chosen page across those rebuilds.
 */
package com.lannotor.xylophone.teacher.tmessagemodule.ui.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.learn.xtablayout.XTabLayout;
import com.lannotor.xylophone.basemodule.encapsulationclass.FragmentAdapter;
import com.lannotor.xylophone.basemodule.module.teacher.WorkQueryMsgModule;
import com.lannotor.xylophone.basemodule.module.teacher.WorkbeanchModule;
import com.lannotor.xylophone.basemodule.network.RequestCode;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.MessagePreshenter;
import com.lannotor.xylophone.basemodule.ui.base.BaseFragment;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tmessagemodule.R;
import com.lannotor.xylophone.teacher.tmessagemodule.R2;

import java.util.ArrayList;
import java.util.List;

/**
 * @position: 消息模块
 * @Beizhu: 老师
 */

public class MessageFragment extends BaseFragment implements DataTwoContract.View<WorkbeanchModule,WorkQueryMsgModule>  {
    @BindView(R2.id.vpOrder)
    ViewPager vpOrder;
    @BindView(R2.id.tabOrder)
    XTabLayout tabOrder;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    /**
     * Filled only through setPresenter; setUserVisibleHint calls loadData on it, so it must be set
     * before the fragment is first shown.
     */
    private DataTwoContract.Presenter presenter;
    /**
     * Index of the page the user last selected, reapplied by setUpView after each rebuild.
     */
    private int selectPosition = 0;
    private MessagePreshenter messagePreshenter;
    /**
     * Role list the current pages were built from; showDataInfo compares the server's list against
     * it to decide whether to rebuild.
     */
    private List<Integer> userRole = new ArrayList<>();

    @Override
    protected int getViewID() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView(View view) {
        messagePreshenter = new MessagePreshenter(this,getActivity());
    }

    @Override
    protected void setListener() {
        setUpView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //相当于Fragment的onResume
        if (isVisibleToUser) {
            messagePreshenter = new MessagePreshenter(this,getActivity());
            presenter.loadData(null);
        }
    }

    /**
     * Rebuilds the whole adapter from UserSP, so it can be called again after roles change.
     * Admins, main teachers and teachers get two pages: courses awaiting confirmation first and
     * notifications second. Any other user gets only notifications, with the tab strip hidden and
     * the plain title shown.
     */
    public void setUpView() {
        userRole = UserSP.getROLETypes();
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        if (UserSP.getIsAdmin()||UserSP.isMainTeacher()||UserSP.isTeacher()){
            fragments.add(new FragmentDetermined());
            titles.add("待确认课程");
            tabOrder.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
        }else {
            tvTitle.setVisibility(View.VISIBLE);
            tabOrder.setVisibility(View.GONE);
        }
        // Added for every user after the optional first page, so its index is 1 with two pages and
        // 0 with one.
        titles.add("消息通知");
        fragments.add(new FragmentAlerts());

        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragments, titles);
        vpOrder.setAdapter(adapter);
        //提前预加载页面
        vpOrder.setOffscreenPageLimit(1);
        vpOrder.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Tabs are linked once the adapter is in place, and the saved index is applied last so the
        // user's page survives a rebuild.
        tabOrder.setupWithViewPager(vpOrder);
        vpOrder.setCurrentItem(selectPosition);
    }
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // White status and navigation bars with dark status icons; the fragment itself is
        // registered for keyboard height changes.
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarColor(R.color.whiteColor)
                .navigationBarColor(R.color.whiteColor)  //设置 NavigationBar 颜色
                .statusBarDarkFont(true,0.2f)//设置深色 StatusBar 字体和图标样式，同时兼容 MIUI、Flyme、Android6.0，也可单独调用如 statusBarDarkFont() 或 statusBarDarkFont(boolean isDarkFont)
                .fitsSystemWindows(true)    //使用该属性,必须指定状态栏颜色
                .keyboardEnable(true)  //解决软键盘与底部输入框冲突问题，默认为 false；还有一个重载方法：keyboardEnable(boolean enable, int softKeyboardMode)
                .setOnKeyboardListener(this)    //监听键盘高度
                .init();
    }

    @Override
    public void setPresenter(DataTwoContract.Presenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showDataInfo(WorkbeanchModule data) {
        // Role ids are copied into a fresh list so it can be compared with userRole and then
        // stored.
        List<Integer> info = new ArrayList<>();
        if (data.getStatus().equals(RequestCode.success)){
            if (data.getT().getRoleIds()!=null&&data.getT().getRoleIds().size()>0){
                for (int i = 0; i <data.getT().getRoleIds().size() ; i++) {
                    info.add(data.getT().getRoleIds().get(i));
                }
            }
            // Each organisation value is saved only when present, so a missing field leaves the
            // earlier stored value untouched.
            if (data.getT().getOrgID()!=null){
                UserSP.setOrgID(String.valueOf(data.getT().getOrgID()));
            }
            if (!TextUtils.isEmpty(data.getT().getOrgName())){
                UserSP.setOrgName(String.valueOf(data.getT().getOrgName()));
            }
            if (!TextUtils.isEmpty(data.getT().getOrgLogo())){
                UserSP.setOrgIcon(String.valueOf(data.getT().getOrgLogo()));
            }
            // Compared by string form, so order matters. Stored [1, 2] against returned [1, 2]
            // gives equal strings and no rebuild. [1] against [1, 3] saves the new list, and
            // setUpView rereads it into userRole and rebuilds the pages.
            if (!info.toString().equals(userRole.toString())){
                UserSP.setROLETypes(info);
                setUpView();
            }
        }
    }

    /**
     * Errors from either request are not shown; the pages keep their current state.
     */
    @Override
    public void showError(String error) {

    }

    @Override
    public void showTwoDataInfo(WorkQueryMsgModule data) {

    }

    @Override
    public void showTwoError(String error) {

    }
}
