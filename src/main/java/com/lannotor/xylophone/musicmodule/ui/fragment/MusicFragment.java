/*
 * Hosts two tabbed pages, textbooks then song names, in a ViewPager, and handles the search, scan
 * and upload buttons. initView fills the fragment and title lists, and setListener hands both
 * lists to an adapter, so initView must run first. The search button tells the search screen which
 * tab is selected by passing that tab's title.
 */
package com.lannotor.xylophone.musicmodule.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.learn.xtablayout.XTabLayout;
import com.lannotor.xylophone.basemodule.encapsulationclass.FragmentAdapter;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseFragment;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.musicmodule.R;
import com.lannotor.xylophone.musicmodule.R2;
import com.lannotor.xylophone.musicmodule.ui.activity.MusicSearchActivity;
import com.lannotor.xylophone.musicmodule.ui.activity.UploadMusicActivity;

import java.util.ArrayList;
import java.util.List;

public class MusicFragment extends BaseFragment {

    @BindView(R2.id.tabOrder)
    XTabLayout tabOrder;
    @BindView(R2.id.vpOrder)
    ViewPager vpOrder;
    @BindView(R2.id.edSearch)
    EditText edSearch;
    @BindView(R2.id.llUpload)
    LinearLayout llUpload;
    /**
     * List order sets tab order: index 0 is the textbook page and index 1 the song-name page,
     * matching the order of titleList.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titleList = new ArrayList<>();
    /**
     * Static and shared by every instance. It is passed to the search screen, while the child
     * pages read their own mode from the host activity's bundle.
     */
    public  static  String EnterInto="admin_teacher";
    @Override
    protected int getViewID() {
        return R.layout.fragment_music;
    }

    @Override
    protected void initView(View view) {
        fragments.add(new FragmentTeaching());
        fragments.add(new FragmentSongName());

        titleList.add("教材");
        titleList.add("曲名");

        LogUtils.e("========"+EnterInto);

    }

    @Override
    protected void setListener() {
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragments, titleList);

        vpOrder.setAdapter(adapter);
        // With only two pages, a limit of one keeps both pages alive when switching tabs.
        vpOrder.setOffscreenPageLimit(1);
        tabOrder.setupWithViewPager(vpOrder);
    }

    @OnClick({R2.id.imgScan, R2.id.edSearch, R2.id.llUpload})
    public void onViewClick(View view) {
        if (view.getId() == R.id.edSearch) {
            String into = "";
            // Tab 0 maps to the textbook title, and any other position maps to the song-name
            // title.
            if (tabOrder.getSelectedTabPosition() == 0) {
                into = "教材";
            } else {
                into = "曲名";
            }
            Intent intent = new Intent(getActivity(), MusicSearchActivity.class);
            intent.putExtra("into", into);
            intent.putExtra("EnterInto", EnterInto);
            startActivityForResult(intent, Tools.REQUEST_CODE);

        }
        if (view.getId() == R.id.imgScan) {
            // Opens the ARouter scanning route for a result, using Tools.REQUEST_CODE, the same
            // code the search screen uses.
            ARouter.getInstance().build("/basemodule/scanning")
                    .navigation(getActivity(), Tools.REQUEST_CODE);

        }
        // 上传音乐界面
        if (view.getId() == R.id.llUpload) {
            Intent intent = new Intent(getActivity(), UploadMusicActivity.class);
            intent.putExtra("stuMusic", "stuMusic");
            startActivity(intent);
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Sets a transparent status bar with dark icons and a white navigation bar, fits the
        // layout to the system windows, and reports keyboard changes to this fragment.
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.whiteColor)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .setOnKeyboardListener(this)
                .init();
    }
}
