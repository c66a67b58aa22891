/*
 * Shows the music library screen: a textbook page and a song-name page in a ViewPager linked to a
 * tab strip, with header buttons whose visibility depends on the caller's EnterInto extra.
 * initView copies that extra into a static field, which getBundle, the search click and
 * onActivityResult all read. Tapping the search box opens MusicSearchActivity with request 5555.
 * onActivityResult closes the screen for the student role and passes a picked song back with
 * result 5555 for student and web_viewH5 callers.
 */
package com.lannotor.xylophone.musicmodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.learn.xtablayout.XTabLayout;
import com.lannotor.xylophone.basemodule.BaseApp;
import com.lannotor.xylophone.basemodule.encapsulationclass.FragmentAdapter;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.musicmodule.R;
import com.lannotor.xylophone.musicmodule.R2;
import com.lannotor.xylophone.musicmodule.ui.fragment.FragmentSongName;
import com.lannotor.xylophone.musicmodule.ui.fragment.FragmentTeaching;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述: 曲库
 * ================
 */
@Route(path = "/music/library")
public class MusicLibraryActivity extends BaseActivity {

    /**
     * Also a click target: onViewClick opens MusicSearchActivity in the mode of the selected tab.
     */
    @BindView(R2.id.edSearch)
    EditText edSearch;                          //搜索条件
    /**
     * Its selected position picks the search mode sent to MusicSearchActivity.
     */
    @BindView(R2.id.tabOrder)
    XTabLayout tabOrder;                        //教材,曲名
    @BindView(R2.id.vpOrder)
    ViewPager vpOrder;
    /**
     * Only shown or hidden in initView; onViewClick has no branch for it.
     */
    @BindView(R2.id.imgCamera)
    ImageView imgCamera;
    @BindView(R2.id.imgScan)
    ImageView imgScan;
    @BindView(R2.id.llUpload)
    LinearLayout llUpload;

    /**
     * Index 0 is the textbook page, which the search click relies on when it maps tab 0 to
     * textbook search.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titleList = new ArrayList<>();

    /**
     * Static so getBundle can read it without an instance, which means every open instance shares
     * one value and the latest initView wins; onDestroy resets it to an empty string.
     */
    public static String EnterInto;

    @Override
    protected int getViewID() {
        return R.layout.activity_music_library;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, getBundle returns an empty role instead of the one this screen was opened
        // with.
        EnterInto = "";
    }

    @Override
    protected void initView() {
        // Every branch below, and the search and result paths, compare against this copied role.
        EnterInto = getIntent().getExtras().getString("EnterInto");
        fragments.add(new FragmentTeaching());
        fragments.add(new FragmentSongName());
        titleList.add("教材");
        titleList.add("曲名");

        // teacher and admin_teacher get the same header, with scan and camera hidden and the
        // upload row shown; any other role shows scan and camera and hides upload.
        if (EnterInto.equals("teacher")) {
            imgScan.setVisibility(View.GONE);
            imgCamera.setVisibility(View.GONE);
            llUpload.setVisibility(View.VISIBLE);
        } else if ("admin_teacher".equals(EnterInto)) {
            imgScan.setVisibility(View.GONE);
            imgCamera.setVisibility(View.GONE);
            llUpload.setVisibility(View.VISIBLE);
        } else {
            imgScan.setVisibility(View.VISIBLE);
            imgCamera.setVisibility(View.VISIBLE);
            llUpload.setVisibility(View.GONE);
        }

        // The process whose name matches this package string gets themeColor for the tab
        // indicator, and any other process gets tThemeColor.
        if (AppUtils.getAppProcessName(BaseApp.getInstance()).equals("com.lannotor.xylophone")) {
            tabOrder.setSelectedTabIndicatorColor(getResources().getColor(R.color.themeColor));
        } else {
            tabOrder.setSelectedTabIndicatorColor(getResources().getColor(R.color.tThemeColor));
        }


    }

    @Override
    protected void setListener() {

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titleList);
        vpOrder.setAdapter(fragmentAdapter);
        // A limit of 1 keeps one neighbouring page alive, so with two pages both fragments stay
        // created.
        vpOrder.setOffscreenPageLimit(1);
        tabOrder.setupWithViewPager(vpOrder);

    }

    /**
     * Packs the current static role under the same EnterInto key that initView reads.
     */
    public static Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("EnterInto", EnterInto);
        return bundle;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The matching process reports the student-side page label and any other process the
        // teacher-side one; onPause makes the same choice, so start and end calls pair up.
        if (AppUtils.getAppProcessName(BaseApp.getInstance()).equals("com.lannotor.xylophone")) {
            MobclickAgent.onPageStart("学生端曲库");
        } else {
            MobclickAgent.onPageStart("老师端曲库");
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (AppUtils.getAppProcessName(BaseApp.getInstance()).equals("com.lannotor.xylophone")) {
            MobclickAgent.onPageEnd("学生端曲库");
        } else {
            MobclickAgent.onPageEnd("老师端曲库");
        }
    }

    @OnClick({R2.id.imgLeft, R2.id.imgScan, R2.id.edSearch, R2.id.llUpload})
    public void onViewClick(View view) {

        // These are separate ifs, but each tests one view id, so at most one branch runs per
        // click.
        if (view.getId() == R.id.imgLeft) {
            AppUtils.hintKeyBoard(MusicLibraryActivity.this, edSearch);
            finish();
        }

        if (view.getId() == R.id.edSearch) {
            String into;
            // Tab 0 searches textbooks and any other position searches song names;
            // MusicSearchActivity uses this label to choose both its request and its row action.
            if (tabOrder.getSelectedTabPosition() == 0) {
                into = "教材";
            } else {
                into = "曲名";
            }
            Intent intent = new Intent(MusicLibraryActivity.this, MusicSearchActivity.class);
            intent.putExtra("into", into);
            intent.putExtra("EnterInto", EnterInto);
            // The picked song comes back through onActivityResult as result 5555.
            startActivityForResult(intent, 5555);
        }

        if (view.getId() == R.id.imgScan) {
            // Opens the scanning route with Tools.REQUEST_CODE; onActivityResult acts on its reply
            // only when a data intent is returned.
            ARouter.getInstance().build("/basemodule/scanning").navigation(MusicLibraryActivity.this, Tools.REQUEST_CODE);
        }

        if (view.getId() == R.id.llUpload) {
            startActivity(new Intent(MusicLibraryActivity.this, UploadMusicActivity.class));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent, as on a plain back press from the child, leaves this screen open.
        if (data != null) {
            LogUtils.e("===============" + EnterInto + "resultCode:" + resultCode + ",requestCode:" + requestCode);
            // For the student role, any returned data closes this screen, and only result 5555
            // forwards the song fields, with -1 and -2 as defaults for a missing id and chapter
            // count.
            if (EnterInto.equals("student")) {
                if (resultCode == 5555) {
                    Intent intent = new Intent();
                    intent.putExtra("dataName", data.getStringExtra("dataName"));
                    intent.putExtra("dataID", data.getIntExtra("dataID", -1));
                    intent.putExtra("dataCount", data.getIntExtra("dataCount", -2));
                    intent.putExtra("musicPhoto", data.getStringExtra("musicPhoto"));
                    intent.putExtra("songXmlUrl", data.getStringExtra("songXmlUrl"));
                    intent.putExtra("songIndexName", data.getStringExtra("songIndexName"));
                    intent.putExtra("book", data.getStringExtra("book"));
                    setResult(5555, intent);
                    finish();
                } else {
                    finish();
                }
            } else {
                // Other roles ignore result 200. Only web_viewH5 with 5555 forwards, and this copy
                // has no songXmlUrl; every other case leaves the screen open.
                if (resultCode != 200) {
                    if ("web_viewH5".equals(EnterInto)) {
                        if (resultCode == 5555) {
                            LogUtils.e("===============");
                            Intent intent = new Intent();
                            intent.putExtra("dataName", data.getStringExtra("dataName"));
                            intent.putExtra("dataID", data.getIntExtra("dataID", -1));
                            intent.putExtra("dataCount", data.getIntExtra("dataCount", -2));
                            intent.putExtra("musicPhoto", data.getStringExtra("musicPhoto"));
                            intent.putExtra("songIndexName", data.getStringExtra("songIndexName"));
                            intent.putExtra("book", data.getStringExtra("book"));
                            setResult(5555, intent);
                            finish();
                        }
                    }
                }
            }
        }
    }
}
