/*
 * Builds the four tab pages in one ViewPager and keeps the bottom-bar TextViews in step with it.
 * Tab taps move the pager, and the pager's onPageSelected marks the matching tab, so both paths
 * end in selectTab. MainPreshenter is started in initView and asked again in each onResume. Its
 * answers come back in showDataInfo (version), showTwoDataInfo (role flags) and showThreeDataInfo
 * (unread count), and its errors are only logged.
 */
package com.lannotor.xylophone.teacher;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.lannotor.xylophone.basemodule.encapsulationclass.FragmentAdapter;
import com.lannotor.xylophone.basemodule.module.teacher.TWorkMsgModule;
import com.lannotor.xylophone.basemodule.module.teacher.VersionModule;
import com.lannotor.xylophone.basemodule.module.teacher.WorkbeanchModule;
import com.lannotor.xylophone.basemodule.network.RequestCode;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.MainPreshenter;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.musicmodule.ui.fragment.MusicFragment;
import com.lannotor.xylophone.teacher.tmessagemodule.ui.fragment.MessageFragment;
import com.lannotor.xylophone.teacher.tminemodule.ui.fragment.MineFragment;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.fragment.WorkbenchFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The root screen after sign-in: the tabs in a pager over a bottom bar, the role flags, the
 * version check and the unread-message dot (MainPreshenter).
 */
public class MainActivity extends BaseActivity implements DataThreeContract.View<VersionModule, WorkbeanchModule, Object> {

    private MainPreshenter presenter;
    private ViewPager viewPager;
    private TextView tvMsgDot;
    /**
     * Index i here must match index i in fragments; the click listeners and selectTab rely on that
     * order.
     */
    private TextView[] tabs;
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Override
    protected int getViewID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        viewPager = findViewById(R.id.viewPager);
        tvMsgDot = findViewById(R.id.tvMsgDot);
        tabs = new TextView[]{findViewById(R.id.tvTabWorkbench), findViewById(R.id.tvTabMessage),
                findViewById(R.id.tvTabMusic), findViewById(R.id.tvTabMine)};
        // the tabs in their bar's order: workbench, messages, music, mine
        fragments.add(new WorkbenchFragment());
        fragments.add(new MessageFragment());
        fragments.add(new MusicFragment());
        fragments.add(new MineFragment());
        // A limit of 4 is more than the other three pages, so every fragment stays created while
        // switching.
        viewPager.setOffscreenPageLimit(tabs.length);
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // Marks the first tab, since nothing else marks one until the page changes.
        selectTab(0);

        presenter = new MainPreshenter(this, this);
        presenter.start(null);
        presenter.updateUserInfo();
    }

    /**
     * The unread dot is asked for again each time the screen comes back (a notice read meanwhile).
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.isReadMessage();
    }

    @Override
    protected void setListener() {
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            // false switches without the scroll animation; the page-change listener then marks the
            // tab.
            tabs[i].setOnClickListener(v -> viewPager.setCurrentItem(position, false));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
        }
    }

    @Override
    public void setPresenter(DataThreeContract.Presenter presenter) {
    }

    /**
     * A version other than the installed one is offered through the updater.
     */
    @Override
    public void showDataInfo(VersionModule module) {
        // Any version string other than the installed one is offered, an older one too; a missing
        // one is ignored.
        if (module == null || TextUtils.isEmpty(module.getVersion()) || module.getVersion().equals(AppUtils.getVersionName())) {
            return;
        }
        // The server's <br/> breaks become line breaks in the update log; missing content gives an
        // empty log.
        String updateLog = module.getContent() == null ? "" : module.getContent().replace("<br/>", "\n");
        // getDataSize and getVersionCode must be numeric strings, or Long.valueOf and parseInt
        // throw here.
        DownloadInfo downloadInfo = new DownloadInfo()
                .setApkUrl(module.getDownUrl())
                .setFileSize(Long.valueOf(module.getDataSize()))
                .setProdVersionCode(Integer.parseInt(module.getVersionCode()))
                .setProdVersionName(module.getVersion())
                .setForceUpdateFlag(module.getForceUpdate())
                .setUpdateLog(updateLog);
        AppUpdateUtils.getInstance().getUpdateConfig().setUiThemeType(307);
        AppUpdateUtils.getInstance().getUpdateConfig().setDataSourceType(10);
        AppUpdateUtils.getInstance().checkUpdate(downloadInfo);
    }

    /**
     * The signed-in teacher's current role flags replace the stored ones.
     */
    @Override
    public void showTwoDataInfo(WorkbeanchModule data) {
        // A missing body, or a status other than RequestCode.success, leaves the stored roles as
        // they are.
        if (data == null || !RequestCode.success.equals(data.getStatus()) || data.getT() == null) {
            return;
        }
        List<Integer> roles = data.getT().getRoleIds();
        // An empty role list does not overwrite the stored roles.
        if (roles != null && roles.size() > 0) {
            UserSP.setROLETypes(roles);
        }
    }

    /**
     * The message tab's dot shows the number of unread messages.
     */
    @Override
    public void showThreeDataInfo(Object t) {
        TWorkMsgModule msg = (TWorkMsgModule) t;
        int unread = 0;
        // A missing or empty count counts as 0; for example "3" shows 3 on the dot and "0" hides
        // it, while a non-numeric count makes parseInt throw.
        if (msg != null && !TextUtils.isEmpty(msg.getIsReadNum())) {
            unread = Integer.parseInt(msg.getIsReadNum());
        }
        tvMsgDot.setText(String.valueOf(unread));
        tvMsgDot.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    /**
     * Errors are only logged; the screen shows nothing.
     */
    @Override
    public void showError(String info) {
        LogUtils.e(info);
    }

    @Override
    public void showTwoError(String info) {
        LogUtils.e(info);
    }

    @Override
    public void showThreeError(String info) {
        LogUtils.e(info);
    }
}
