/*
 * Hosts a WebView that loads the URL passed in the "lodingUrl" extra, shows the page title and a
 * loading dialog, and connects the page to native code through an AJSTInterface object. initView
 * reads the launch extras and decides whether the confirm button is shown. setListener installs
 * the page callbacks and calls setWebSetting, which applies the settings, starts the load and
 * registers the JavaScript interface. The confirm button and the back image finish the activity
 * with result codes 5555 and 200. Picker results are passed to the page through the interface, and
 * the interface's static activity and WebView references are cleared on destroy.
 */
package com.lannotor.xylophone.basemodule.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannotor.xylophone.basemodule.BaseApp;
import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.encapsulationclass.AJSTInterface;
import com.lannotor.xylophone.basemodule.module.teacher.XmlContentBean;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.WebViewLayoutKeepOut;

public class WebViewTActivity extends BaseActivity {

    /**
     * Set by addJSInterface; onActivityResult dereferences it, so setWebSetting must have run
     * before any matching result arrives.
     */
    public AJSTInterface ajsInterface;
    /**
     * Filled from a picker result in onActivityResult; userID is the "userId" int extra as text,
     * "0" when the extra is absent.
     */
    private String userID, userName, userMobile;//用户ID
    @BindView(R.id.rlShowTitle)
    RelativeLayout rlShowTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.rl_jilu_gone)
    RelativeLayout rl_jilu_gone;//统计没有数据
    @BindView(R.id.but_Add)
    Button but_Add;
    /**
     * Start URL from the launch intent, and also the origin that links and permission requests are
     * compared against.
     */
    private String lodingUrl;
    private String titleStr;
    private boolean isShowTitle = false;
    private WebSettings settings;
    private DialogLoading dialogLoading;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;
    private String xmlContent;
    /**
     * Launch mode from the "EnterInto" extra; only "student" and "web_viewH5" make the confirm
     * button return a selection.
     */
    private String enterInto;

    @Override
    protected int getViewID() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        WebViewLayoutKeepOut.assistActivity(this);//输入软键盘遮挡处理
        lodingUrl = getIntent().getStringExtra("lodingUrl");
        // The field's initial false is the default when the extra is absent.
        isShowTitle = getIntent().getBooleanExtra("isShowTitle", isShowTitle);
        // Snapshot of the static XmlContentBean value taken at launch; it is copied to
        // newXmlContent below.
        xmlContent = XmlContentBean.xmlContent;
        enterInto = getIntent().getStringExtra("EnterInto");
        LogUtils.e("========" + enterInto);
        // For "student", the button's visibility and background depend on which of the two process
        // names the app runs under; with neither, the layout's own visibility is left unchanged.
        // For "web_viewH5" the button is hidden first, so an unmatched process name leaves it
        // hidden.
        if ("admin_teacher".equals(enterInto)) {
            but_Add.setVisibility(View.GONE);
        } else if ("student".equals(enterInto)) {
            if (AppUtils.getAppProcessName(BaseApp.getInstance()).equals("com.lannotor.xylophone")) {
                but_Add.setVisibility(View.VISIBLE);
                but_Add.setBackgroundResource(R.mipmap.ico_yes_confirm);
            } else if (AppUtils.getAppProcessName(BaseApp.getInstance()).equals("com.lannotor.xylophone.teacher")) {
                but_Add.setVisibility(View.VISIBLE);
                but_Add.setBackgroundResource(R.mipmap.ico_bule_bg_big);
            }
        } else if ("web_viewH5".equals(enterInto)) {
            but_Add.setVisibility(View.GONE);
            if (AppUtils.getAppProcessName(BaseApp.getInstance()).equals("com.lannotor.xylophone")) {
                but_Add.setVisibility(View.VISIBLE);
                but_Add.setBackgroundResource(R.mipmap.ico_yes_confirm);
            } else if (AppUtils.getAppProcessName(BaseApp.getInstance()).equals("com.lannotor.xylophone.teacher")) {
                but_Add.setVisibility(View.VISIBLE);
                but_Add.setBackgroundResource(R.mipmap.ico_bule_bg_big);
            }
        } else {
            but_Add.setVisibility(View.GONE);
        }
        // Static field, so the most recently created instance overwrites the value for every
        // caller of xmlContent().
        newXmlContent = xmlContent;
        // The title bar is only ever made visible here, never hidden, so the layout default
        // applies when the extra is false.
        if (isShowTitle) {
            rlShowTitle.setVisibility(View.VISIBLE);
        }

        // Stays up until onPageFinished or onReceivedError dismisses it.
        dialogLoading = new DialogLoading(this);
        dialogLoading.show();
        // Both branches echo the launch intent's song extras back under result code 5555, with the
        // int extras defaulting to 0; in other modes a click only logs.
        but_Add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("==========click" + enterInto + "=======" + getIntent().getStringExtra("dataName") + getIntent().getStringExtra("book"));
                // 把当前选择的数据作为结果返回
                if ("student".equals(enterInto)) {
                    Intent intent = new Intent();
                    intent.putExtra("dataName", getIntent().getStringExtra("dataName"));
                    intent.putExtra("book", getIntent().getStringExtra("book"));
                    intent.putExtra("dataID", getIntent().getIntExtra("dataID", 0));
                    intent.putExtra("dataCount", getIntent().getIntExtra("dataCount", 0));
                    intent.putExtra("musicPhoto", getIntent().getStringExtra("musicPhoto"));
                    intent.putExtra("songXmlUrl", getIntent().getStringExtra("songXmlUrl"));
                    intent.putExtra("songIndexName", getIntent().getStringExtra("songIndexName"));
                    setResult(5555, intent);
                    finish();
                } else if ("web_viewH5".equals(enterInto)) {
                    Intent intent = new Intent();
                    intent.putExtra("dataName", getIntent().getStringExtra("dataName"));
                    intent.putExtra("book", getIntent().getStringExtra("book"));
                    intent.putExtra("dataID", getIntent().getIntExtra("dataID", 0));
                    intent.putExtra("dataCount", getIntent().getIntExtra("dataCount", 0));
                    intent.putExtra("musicPhoto", getIntent().getStringExtra("musicPhoto"));
                    intent.putExtra("songXmlUrl", getIntent().getStringExtra("songXmlUrl"));
                    intent.putExtra("songIndexName", getIntent().getStringExtra("songIndexName"));
                    setResult(5555, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void setListener() {

        // URLs that AppUtils.isSameOrigin matches against lodingUrl load in this WebView; all
        // others go to an outside ACTION_VIEW activity. Returning true in both cases stops the
        // WebView from following the link itself.
        webViewClient = new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (AppUtils.isSameOrigin(url, lodingUrl)) {
                    view.loadUrl(url);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                // Cancels the load on any certificate error, so a page with a bad certificate
                // stays unloaded.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Titles longer than 13 characters are cut to 13 plus "...", so a 20-character
                // title shows its first 13 characters and three dots. A null title goes to setText
                // unchanged.
                titleStr = view.getTitle();
                if (titleStr != null && titleStr.length() > 13) {

                    titleStr = titleStr.substring(0, 13) + "...";
                }

                tvTitle.setText(titleStr);
                dialogLoading.dismiss();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Replaces the page with the empty-state layout; nothing here makes the WebView
                // visible again.
                rl_jilu_gone.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);

                dialogLoading.dismiss();
            }

        };

        webChromeClient = new WebChromeClient() {

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // The requested resources are granted in full only when the requesting origin
                // matches lodingUrl; all other requests are denied.
                if (AppUtils.isSameOrigin(request.getOrigin().toString(), lodingUrl)) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {    //获取标签名称

                // The length test uses the view's current title, while the cut applies to the
                // callback's title argument.
                if (view.getTitle().length() > 13) {
                    title = title.substring(0, 13) + "...";
                }

                tvTitle.setText(title);
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {

                // 100 matches WebView's 0 to 100 progress scale. Both branches hide the bar; the
                // else branch still records the value.
                progressBar.setMax(100);
                if (newProgress == 100 || newProgress <= 1) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.GONE);
                    progressBar.setProgress(newProgress);
                }
            }

        };
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        setWebSetting();
    }

    /**
     * Enables JavaScript, DOM storage, file access and an app cache of 20 * 1024 * 1024 bytes (20
     * MB), then starts the load and registers the JS interface.
     */
    private void setWebSetting() {

        settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setAppCacheMaxSize(20 * 1024 * 1024);

        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);

        // MIXED_CONTENT_NEVER_ALLOW blocks http resources on https pages; the strict greater-than
        // leaves API 21 itself on the default.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        // When this runs on the UI thread, runOnUiThread executes the Runnable at once, so loadUrl
        // is issued before addJSInterface below.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                webView.loadUrl(lodingUrl);

            }
        });
        addJSInterface(webView);

    }

    /**
     * Registers the AJSTInterface object under the name returned by its getInterface(), so page
     * script can call it.
     */
    @JavascriptInterface
    public void addJSInterface(WebView webView) {

        ajsInterface = AJSTInterface.getInstance(this, webView);
        webView.addJavascriptInterface(ajsInterface, ajsInterface.getInterface());

    }

    /**
     * Static, so the value outlives the activity and is shared by all instances.
     */
    private static String newXmlContent;

    public static String xmlContent() {

        return newXmlContent;
    }

    /**
     * Drops the static WebView and activity references held by AJSTInterface so they no longer
     * point at this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (AJSTInterface.webView != null) {
            AJSTInterface.webView = null;
        }
        if (AJSTInterface.activity != null) {
            AJSTInterface.activity = null;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.hideKeyboard(this);
    }

    /**
     * Back steps through the page history while there is any; with no history the outer test fails
     * and the default back handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键优先在网页内后退
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The back image ends the activity with result code 200 and no data.
     */
    @OnClick(R.id.imgLeft)
    public void OnViewClick(View view) {

        if (view.getId() == R.id.imgLeft) {
            setResult(200);
            finish();
        }
    }


    /**
     * Each picker request code maps to a role tag ("sales", "teacher" or "studentOrg") passed to
     * setWebViewData; a result with null data, such as a cancelled picker, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Tools.SELECT_SALES && data != null) {
            userID = "" + data.getIntExtra("userId", 0);
            userName = data.getStringExtra("data");
            userMobile = data.getStringExtra("mobile");
            ajsInterface.setWebViewData(userID, userName, userMobile, "sales");
        }
        if (requestCode == Tools.SELECT_TEACHER && data != null) {
            userID = "" + data.getIntExtra("userId", 0);
            userName = data.getStringExtra("data");
            userMobile = data.getStringExtra("mobile");
            ajsInterface.setWebViewData(userID, userName, userMobile, "teacher");
        }
        if (requestCode == Tools.SELECT_STUDENT && data != null) {
            userID = "" + data.getIntExtra("userId", 0);
            userName = data.getStringExtra("data");
            userMobile = data.getStringExtra("mobile");
            ajsInterface.setWebViewData(userID, userName, userMobile, "studentOrg");
        }

        // 5555 is the same code this activity returns from its confirm button. Here dataID
        // defaults to -1 and is sent as text, e.g. "-1".
        if (requestCode == 5555 && data != null) {//点歌、唱歌从选择歌曲列表返回
            int dataID = data.getIntExtra("dataID", -1);
            String dataName = data.getStringExtra("dataName");
            String book = data.getStringExtra("book");
            LogUtils.e("===" + dataID + "==" + book + "==" + dataName);
            ajsInterface.setWebViewSongData(dataID + "", dataName, book);
        }
    }

    /**
     * Joins a fixed prefix, the app version, "Android", brand and model separated by a space, and
     * the OS release, giving prefix,<version>;Android,<brand> <model>,<release>.
     */
    public static String getUserAgent() {
        return "KeGuanDiChan" + "," + AppUtils.getVersionName()
                + ";Android," + android.os.Build.BRAND + " " + android.os.Build.MODEL + "," + Build.VERSION.RELEASE;
    }
}
