/*
 * Base class for screens. onCreate runs a fixed sequence: the navigation-bar workaround,
 * setContentView with the subclass layout, ButterKnife binding, the subclass hooks initView and
 * setListener, immersion bar setup, DAO lookup from the application, and registration with
 * ActivityManager. Resume and pause are reported to MobclickAgent. The back key finishes ordinary
 * screens. On the two main screens and two login screens it instead asks for a second press within
 * two seconds before finishing every managed activity. isFastDoubleClick lets subclasses ignore
 * taps that arrive less than a second after the last accepted one.
 */
package com.lannotor.xylophone.basemodule.ui.base;

import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.lannotor.xylophone.basemodule.BaseApp;
import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.tools.ActivityManager;
import com.lannotor.xylophone.basemodule.utils.AndroidWorkaround;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.utils.greendao.DaoSession;
import com.lannotor.xylophone.utils.greendao.MusicLibraryModuleDao;
import com.umeng.analytics.MobclickAgent;

/**
 * @Detail 所有Activity的父类
 */

public abstract class BaseActivity extends AppCompatActivity implements OnKeyboardListener {

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * on a root screen always shows the toast.
     */
    private long mExitTime; //退出时间
    /**
     * Time of the last click that isFastDoubleClick accepted.
     */
    private long lastClickTime;
    private DaoSession daoSession;
    private MusicLibraryModuleDao musicLibraryDao;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //遮挡底部按钮
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            View content = findViewById(android.R.id.content);
            AndroidWorkaround.assistActivity(content);
        }
        // The layout must be set before ButterKnife.bind so the bound views exist, and initView
        // and setListener run after binding so they can use them.
        setContentView(getViewID());
        ButterKnife.bind(this);
        initView();
        setListener();
        setImmersionBar();
        setSQLLite();
        ActivityManager.getAppManager().addActivity(this); //添加到管理器
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Returns true when less than 1000 ms have passed since the last accepted click; only accepted
     * clicks move lastClickTime. For clicks at 0, 500 and 1200 ms, the one at 500 is rejected and
     * the one at 1200 is accepted, since 1200 − 0 is over 1000.
     */
    public Boolean isFastDoubleClick(){ //快速连续点击
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if ( 0 < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 初始化布局
     */
    protected abstract int getViewID();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 设置监听
     */
    protected abstract void setListener();

    /**
     * 初始化沉浸式状态栏
     */
    private void setImmersionBar() {
        // White status and navigation bars with dark status text. Registering this activity as the
        // keyboard listener routes keyboard changes to onKeyboardChange.
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .navigationBarColor(R.color.whiteColor)
                .statusBarColor(R.color.whiteColor)
                .statusBarDarkFont(true, 0.2f)   //状态栏深色字体，不支持时加0.2透明度
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .setOnKeyboardListener(this)
                .init();
    }


    @Override
    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {

    }

    //点击空白区域，键盘消失
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    // 隐藏软键盘
    private void hideKeyboard(IBinder token) {
        // A null window token means there is no window to hide a keyboard for, so nothing is done.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void setSQLLite() {
        // The cast requires the app's Application class to be BaseApp or a subclass.
        BaseApp app = (BaseApp) getApplication();
        daoSession = app.getDaoSession();
        musicLibraryDao = app.getMusicLibraryDao();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 means holding the key down does not count as extra presses.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            String activityName = AppUtils.getRunningActivityName(this);
            // These four class names are the root screens that need a confirming second press; any
            // other activity simply finishes.
            if ("com.lannotor.xylophone.MainActivity".equals(activityName) || "com.lannotor.xylophone.teacher.MainActivity".equals(activityName) || "com.lannotor.xylophone.teacher.ui.LoginActivity".equals(activityName) || "com.lannotor.xylophone.ui.LoginActivity".equals(activityName)) {
                // For example, with mExitTime at 9000 ms a press at 10500 is 1500 ms later, which
                // is within the window, so every activity is finished. A press at 12000 is 3000 ms
                // later, so the toast shows again and the window restarts.
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    // The toast colour depends on which app process is running.
                    if ("com.lannotor.xylophone".equals(AppUtils.getAppProcessName(BaseApp.getInstance()))) {
                        ToastUtils.showToast(this, "再按一次您就退出应用了哦！", R.color.themeColor);
                    } else {
                        ToastUtils.showToast(this, "再按一次您就退出应用了哦！", R.color.tThemeColor);
                    }
                    mExitTime = System.currentTimeMillis();
                } else {
                    ActivityManager.getAppManager().finishAllActivity();
                }
            } else {
                this.finish();
            }
            // The back press is consumed in every branch, so the default back handling never runs
            // for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected MusicLibraryModuleDao getMusicLibraryDao() {
        return musicLibraryDao;
    }
}
