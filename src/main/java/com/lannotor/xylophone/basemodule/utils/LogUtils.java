package com.lannotor.xylophone.basemodule.utils;

import android.util.Log;

/**
 * Debug logging under one tag. A null message is logged as "null" instead of throwing.
 */
public class LogUtils {

    private static final String TAG = "xylophone";

    /*
     * 错误日志
     * */
    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /*
     * 信息日志
     * */
    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
