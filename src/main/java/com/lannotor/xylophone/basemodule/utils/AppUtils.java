/*
 * Static Android helpers for screen metrics, navigation bar height, RecyclerView scrolling, hiding
 * the keyboard, app and process info, click throttling, device identifiers and URL origin
 * comparison. Most methods stand alone. getNavigationBarHeight asks checkDeviceHasNavigationBar
 * first, and generateDeviceId tries a fixed chain of sources, reading eth0 through getEthernetMac
 * before the rest. The only mutable state is lastClickTime, which only isNotFastClick reads and
 * updates.
 */
package com.lannotor.xylophone.basemodule.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.Calendar;
import com.lannotor.xylophone.basemodule.BaseApp;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.List;
import java.util.UUID;

public class AppUtils {

    /*
         * 秘钥
         * */
    public static final String AESKEY = "AES_KEY_16_BYTES";
    /**
     * Serial or ID value that generateDeviceId refuses to use as an identifier.
     */
    private static final String INVALID_SERIAL_NUMBER = "12345678900";
    /*
     * 获取application对象
     * */
    public static Application getApp() {
        return BaseApp.getInstance();
    }

    public static boolean isMarshmallow(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * applyDimension multiplies by the display density, so 10dp at density 2.0 gives 20px; the int
     * cast drops any fraction.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, context.getResources().getDisplayMetrics());
    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        //没有实体菜单键和返回键时视为有导航栏
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        // The non-short-circuit & gives the same result as && here: true only when the device has
        // neither a permanent menu key nor a back key.
        return !hasMenuKey & !hasBackKey;
    }

    public static int getNavigationBarHeight(Context context) {
        if (checkDeviceHasNavigationBar(context)) {
            Resources resources = context.getResources();
            // Looks up the platform's navigation_bar_height dimension by name; an id of 0 means
            // not found, and the method then returns 0, as it also does when no bar is detected.
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            //获取NavigationBar的高度
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }



    /**
     * Chooses how to bring item n to the top from the visible range; scrollToPosition only makes
     * the item visible, so an item below the screen may end up at the bottom rather than the top.
     */
    public static void moveToPosition(int n, LinearLayoutManager linearLayoutManager, RecyclerView recyclerView) {
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        //然后区分情况
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            recyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = recyclerView.getChildAt(n - firstItem).getTop();
            recyclerView.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            recyclerView.scrollToPosition(n);
        }
    }

    /*
        * @description 设置输入手机号码长度
        */
    public static InputFilter[] setPhoneLength(int maxLength) {
        //设置输入最大长度
        InputFilter[] phoneLimitFilter = new InputFilter[1];
        // LengthFilter stops input beyond maxLength characters; the one-element array is in the
        // form setFilters takes.
        phoneLimitFilter[0] = new InputFilter.LengthFilter(maxLength);
        return phoneLimitFilter;
    }

    /**
     * @description 隐藏键盘
     */
    public static void hintKeyBoard(Context context, View view) {
        // context is cast to Activity, so it must be one; the keyboard is hidden through whichever
        // view has focus, and nothing happens when no view has it.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (((Activity) context).getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists.
        if (imm.isActive() && activity.getCurrentFocus() != null){
            if (activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /* 自定义日历中标记的日期
     * */
    public static Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // Builds a day marker for the calendar view library; the scheme color and text set here
        // are what it draws for that date.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);//如果单独标记了字符串、则会使用这个字符
        return calendar;
    }

    /**
     * @description 获取当前项目的版本号
     */
    public static String getVersionName() {
        //获取packagemanager的实例
        PackageManager packageManager = BaseApp.getInstance().getPackageManager();
        //getPackageName()是当前应用的包名
        PackageInfo packInfo = null;
        try {
            // Flags 0 ask only for basic package info, which already carries versionName.
            packInfo = packageManager.getPackageInfo(BaseApp.getInstance().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = packInfo.versionName;
        return version;
    }

    public static String getAppProcessName(Context context) {
        //当前应用pid
        int pid = android.os.Process.myPid();
        //任务管理类
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        //遍历所有应用
        List<ActivityManager.RunningAppProcessInfo> infos = activityManager.getRunningAppProcesses();
        // Matches this process's pid against the running list; the method returns "" when nothing
        // matches.
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.pid == pid)//得到当前应用
                return info.processName;//返回进程名
        }
        return "";
    }

    public static String getRunningActivityName(Context mContext){
        ActivityManager mActivityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) asks for at most one task, the most recent, and its top activity's
        // class name is returned.
        String mActivityName = mActivityManager.getRunningTasks(1).get(0).topActivity.getClassName();
        return mActivityName;
    }

    public static String getAppName(Context context, String pkgName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // Falls back to the package name itself when that package is not installed.
            return packageManager.getApplicationInfo(pkgName, 0).loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return pkgName;
        }
    }

    /**
     * @description 防止快速点击
     */
    public static final int DELAY=2000;
    /**
     * Time in ms of the last click that isNotFastClick accepted; it starts at 0, so the first call
     * always passes.
     */
    private static long lastClickTime;

    /**
     * A click passes only when more than DELAY (2000 ms) has gone by since the last accepted one;
     * a rejected click does not reset the timer, so clicks at t, t+1500 and t+2600 give true,
     * false, true, and a gap of exactly 2000 ms is rejected.
     */
    public static boolean isNotFastClick(){
        long time=System.currentTimeMillis();
        if (time-lastClickTime>DELAY){
            lastClickTime=time;
            return true;
        }
        return false;
    }

    /**
     * Returns the first usable id from, in order: the eth0 MAC without colons, Build.SERIAL,
     * ANDROID_ID, the Wi-Fi MAC prefixed with "w", and finally a random UUID.
     */
    public static final String generateDeviceId(Context context) {
        String macAddress, eth0;

        eth0 = getEthernetMac();
        if (!TextUtils.isEmpty(eth0) && !"unknown".equals(eth0)) {
            return eth0;
        }

        // For apps targeting Android 8.0 or later Build.SERIAL is "unknown", so there this step
        // falls through to ANDROID_ID.
        macAddress = Build.SERIAL;
        if (!("unknown".equals(macAddress) || INVALID_SERIAL_NUMBER.equals(macAddress))) {
            return macAddress;
        }

        if (!TextUtils.isEmpty(macAddress)
                && !"unknown".equals(macAddress)
                && !INVALID_SERIAL_NUMBER.equals(macAddress)) {
            return macAddress;
        }

        macAddress = Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // ANDROID_ID is taken only if it is non-empty, longer than 6 characters and neither of the
        // two rejected values.
        if (!("9774d56d682e549c".equals(macAddress)
                || INVALID_SERIAL_NUMBER.equals(macAddress))
                && !TextUtils.isEmpty(macAddress)
                && macAddress.length() > 6) {
            return macAddress;
        }

        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo winfo = wifi.getConnectionInfo();
        macAddress = winfo.getMacAddress();


        if (!TextUtils.isEmpty(macAddress)) {
            // Colons are stripped and "w" is prefixed, e.g. "aa:bb:cc:dd:ee:ff" becomes
            // "waabbccddeeff"; format with "%s" returns the string unchanged.
            macAddress = "w" + macAddress.replace(":", "");
            return String.format("%s", macAddress);
        } else {
            // A UUID with its dashes removed is 32 hex characters; a new one is made on each call,
            // so this last fallback differs from call to call.
            macAddress = UUID.randomUUID().toString().replace("-","");
            return macAddress;
        }
    }

    private static String getEthernetMac() {
        // Runs cat as a child process and keeps its first output line; exec splits the command on
        // whitespace, so the trailing space adds no argument.
        String str = "cat /sys/class/net/eth0/address ";
        String macSerial = "unknown";
        try {
            Process pp = Runtime.getRuntime().exec(str);
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            // str is reused to hold each line, so the loop ends at the first non-null line or when
            // the output stream ends.
            for (; null != str; ) {
                str = input.readLine();
                if (str != null) {
                    macSerial = str.trim();// 去空格
                    break;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            // 赋予默认值
            macSerial = "unknown";
        }
        // Empty output gives "unknown"; otherwise colons are removed, e.g. "aa:bb:cc:dd:ee:ff"
        // becomes "aabbccddeeff".
        return macSerial != null && macSerial.length() > 0 ? macSerial.replaceAll(":",
                "") : "unknown";
    }
    /**
     * Returns a two-element array of device id and MAC from the statistics SDK's DeviceConfig;
     * entries stay null when context is null or either call throws, as the exception is swallowed.
     */
    public static String[] getTestDeviceInfo(Context context) {
        String[] deviceInfo = new String[2];
        if (context != null) {
            try {
                String deviceId = DeviceConfig.getDeviceIdForGeneral(context);
                String mac = DeviceConfig.getMac(context);

                deviceInfo[0] = deviceId;
                deviceInfo[1] = mac;
            } catch (Exception e) {
            }
        }
        return deviceInfo;
    }

    /**
     * 两个地址是否同一站点：协议、主机和端口都相同
     */
    public static boolean isSameOrigin(String url, String baseUrl) {
        if (url == null || baseUrl == null) {
            return false;
        }
        Uri current = Uri.parse(url);
        Uri base = Uri.parse(baseUrl);
        return TextUtils.equals(current.getScheme(), base.getScheme())
                && TextUtils.equals(current.getHost(), base.getHost())
                && current.getPort() == base.getPort();
    }
}
