/*
 * Bridges a page in a WebView to native code: script calls the JavascriptInterface methods to read
 * the stored role and token, navigate, share, go back, close the screen or request XML, and native
 * code calls setWebViewSongData and setWebViewData to push values in. One instance is shared, but
 * each getInstance call overwrites the static activity and webView, so every method acts on the
 * pair passed last, and none may run before getInstance. Data reaches the page through
 * evaluateJavascript calls posted to the WebView's UI thread, and the XML comes from
 * WebViewTActivity.xmlContent.
 */
package com.lannotor.xylophone.basemodule.encapsulationclass;

import android.app.Activity;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.lannotor.xylophone.basemodule.ui.base.WebViewTActivity;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.UMShareUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 给H5网页 定义的交互类
 */

public class AJSTInterface {
    //单例模式
    public static AJSTInterface instance = null;
    /**
     * Static, so it stays set after its screen closes until the next getInstance call replaces it.
     */
    public static WebView webView;
    public static Activity activity;

    private AJSTInterface() {
    }

    /**
     * The fields are assigned before the null check, so even when the instance already exists, the
     * new activity and WebView take effect.
     */
    public static synchronized AJSTInterface getInstance(Activity mContect, WebView mView) {
        activity = mContect;
        webView = mView;
        if (instance == null) {
            synchronized (AJSTInterface.class) {
                if (instance == null) {
                    instance = new AJSTInterface();
                }
            }
        }
        return instance;
    }

    @JavascriptInterface
    public String getInterface() {
        // Returns "AJSInterface", not this class's name, so a page gets the same answer from
        // either bridge.
        return "AJSInterface";
    }


    /**
     * 获 取 用 户 权 限
     */
    @JavascriptInterface
    public String getUserRole() {
        return UserSP.getROLETypes().toString();
    }

    /**
     * 获 取 用 户 Toke
     */
    @JavascriptInterface
    public String getToken() {
        return UserSP.getToken();
    }

    /**
     * 根据传递过来的字符串进行view跳转
     */
    @JavascriptInterface
    public void jumpAppView(String type) {
        JumpViewUtils.JumpView(type, activity);
    }

    /**
     * 返回上一次的页面
     */
    @JavascriptInterface
    public void goBack() {
        // Does nothing when no WebView is set or its history is empty.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();

        }
    }

    /**
     * 分享
     */
    @JavascriptInterface
    public void getWxShare(Long teacherId) {
        //分享
        UMShareUtils.getShareAction(activity, UserSP.getOrgID()).share();
    }

    /**
     * 向h5页面传递XML数据
     */
    @JavascriptInterface
    public void initPassXMLData() {
        // evaluateJavascript exists from API level 19; on older devices the page gets no XML.
        if (Build.VERSION.SDK_INT >= 19) {
            // Bridge calls arrive on a WebView background thread, so the script is posted to the
            // UI thread, where WebView methods must run.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // JSONObject.quote turns the XML into a quoted, escaped string literal, so
                    // quotes or backslashes in it cannot end the argument early; for example, a"b
                    // arrives as "a\"b".
                    webView.evaluateJavascript("javascript:passXMLData(" + JSONObject.quote(WebViewTActivity.xmlContent()) + ")", new ValueCallback<String>() {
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
     * 关闭当前页面
     */
    @JavascriptInterface
    public void finishView() {
        // finish is called directly on the thread the bridge uses, not posted to the UI thread.
        activity.finish();
    }

    /**
     * 设置web页面的数据
     */
    public void setWebViewSongData(String SongId, String PracticeName, String TextbooksName) {
        LogUtils.e("============================setWebViewSongData");

        // With Android's org.json, putting a null value removes the key, so a null argument leaves
        // that field out of the object.
        final JSONObject jsonObject = new JSONObject();
        try {
            // Keys keep insertion order; songId 7, practiceName Scale and textbookName Book1 give
            // the text {"songId":"7","practiceName":"Scale","textbookName":"Book1"}, which the
            // page receives as one string.
            jsonObject.put("songId", SongId);
            jsonObject.put("practiceName", PracticeName);
            jsonObject.put("textbookName", TextbooksName);
        } catch (JSONException e) {
            // The error is only printed, and whatever was put so far is still sent.
            e.printStackTrace();
        }
        // Below API 19 the object is built but never reaches the page.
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
     * Builds userID, userName, userMobile and intoType the same way, and posts them to the page's
     * getTeacherData as one quoted JSON string.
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
                            // Only logs the script's return value, which arrives serialized as
                            // JSON.
                            LogUtils.e(value);
                        }
                    });
                }
            });
        }
    }

}
