/*
 * Exposes native calls to a page loaded in a WebView and pushes native data into that page. One
 * instance is shared, but each getInstance call replaces the static activity and webView, so every
 * method acts on the pair passed last, and getInstance must run before any other method or those
 * fields are null. Methods marked JavascriptInterface are called from page script, while
 * setWebViewSongData and setWebViewData are called from native code. Data from either path reaches
 * the page through evaluateJavascript calls posted to the WebView, and jumpAppView hands
 * navigation to JumpViewUtils.
 */
package com.lannotor.xylophone.basemodule.encapsulationclass;

import android.app.Activity;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.lannotor.xylophone.basemodule.ui.base.WebViewActivity;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.UMShareUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;

import org.json.JSONException;
import org.json.JSONObject;

public class AJSInterface {
    public static AJSInterface instance = null;
    public static WebView webView;
    public static Activity activity;
    private AJSInterface() {
    }

    /**
     * Both fields are assigned before the null check, so a later call with a new activity and
     * WebView redirects the existing instance to them.
     */
    public static synchronized AJSInterface getInstance(Activity mContect, WebView mView) {
        activity = mContect;
        webView = mView;
        if (instance == null) {
            synchronized (AJSInterface.class) {
                if (instance == null) {
                    instance = new AJSInterface();
                }
            }
        }
        return instance;
    }

    @JavascriptInterface
    public String getInterface() {
        return "AJSInterface";
    }

    @JavascriptInterface
    public String getUserRole() {
        return UserSP.getROLETypes().toString();
    }

    @JavascriptInterface
    public String getToken() {
        return UserSP.getToken();
    }

    @JavascriptInterface
    public void jumpAppView(String type) {
        JumpViewUtils.JumpView(type, activity);
    }

    @JavascriptInterface
    public void goBack() {
        // The null check makes the call do nothing when no WebView was set, and canGoBack keeps it
        // from acting on an empty history.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    @JavascriptInterface
    public void getWxShare(Long teacherId) {
        //分享
        UMShareUtils.getShareAction(activity, UserSP.getOrgID()).share();
    }

    @JavascriptInterface
    public void initPassXMLData() {
        // evaluateJavascript exists from API level 19, so on older devices this call does nothing.
        if (Build.VERSION.SDK_INT >= 19) {
            // Bridge methods run on a WebView background thread, while WebView methods must run on
            // its UI thread, so the script is posted there.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // JSONObject.quote wraps the XML in double quotes and escapes quotes,
                    // backslashes and control characters, so the page function gets one string
                    // literal; for example, He said "hi" arrives as "He said \"hi\"".
                    webView.evaluateJavascript("javascript:passXMLData(" + JSONObject.quote(WebViewActivity.xmlContent()) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            // The callback receives the script's return value serialized as JSON,
                            // and it is only logged.
                            LogUtils.e(value);
                        }
                    });
                }
            });
        }
    }

    @JavascriptInterface
    public void finishView() {
        // Posted so that finish runs on the UI thread rather than on the bridge thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }

    public void setWebViewSongData(String SongId, String PracticeName, String TextbooksName) {
        LogUtils.e("============================setWebViewSongData");

        // With Android's org.json, put with a null value removes the key, so a null argument
        // leaves that field out.
        final JSONObject jsonObject = new JSONObject();
        try {
            // Keys keep insertion order; songId 7, practiceName Scale and textbookName Book1 yield
            // getSongData("{\"songId\":\"7\",\"practiceName\":\"Scale\",\"textbookName\":\"Book1\"}"),
            // so the page gets JSON text as a string, not an object.
            jsonObject.put("songId", SongId);
            jsonObject.put("practiceName", PracticeName);
            jsonObject.put("textbookName", TextbooksName);
        } catch (JSONException e) {
            // The error is only printed, and the partly filled object is still sent below.
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 19) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    LogUtils.e("============================setWebViewSongData" + "   webView.post" + jsonObject.toString());
                    // 以转义后的字符串字面量传入，避免数据中的引号破坏脚本
                    webView.evaluateJavascript("javascript:getSongData(" + JSONObject.quote(jsonObject.toString()) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogUtils.e(value);
                        }
                    });
                }
            });
        }
    }


    /**
     * Follows the same path as setWebViewSongData but calls getTeacherData with the four user
     * fields; below API 19 the object is built and never sent.
     */
    public void setWebViewData(String UserID, String UserName, String UserMobile, String IntoType) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userID", UserID);
            jsonObject.put("userName", UserName);
            jsonObject.put("userMobile", UserMobile);
            jsonObject.put("intoType", IntoType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 19) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // 以转义后的字符串字面量传入，避免数据中的引号破坏脚本
                    webView.evaluateJavascript("javascript:getTeacherData(" + JSONObject.quote(jsonObject.toString()) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogUtils.e(value);
                        }
                    });
                }
            });
        }
    }

}
