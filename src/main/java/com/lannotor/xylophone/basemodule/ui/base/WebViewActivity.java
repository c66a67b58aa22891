/*
 * Hosts a WebView that loads the URL from the "lodingUrl" extra. Depending on the "EnterInto"
 * extra and the running process name, it shows a confirm button that hands the caller's song
 * extras back with result code 5555. initView reads the extras, sets up that button and opens the
 * loading dialog, which the page clients installed in setListener dismiss later. setWebSetting
 * configures the WebView, issues the load and registers the AJSInterface bridge. Picker results
 * come back through onActivityResult into that bridge, and onDestroy clears the static activity
 * and WebView references AJSInterface holds.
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
import com.lannotor.xylophone.basemodule.encapsulationclass.AJSInterface;
import com.lannotor.xylophone.basemodule.module.teacher.XmlContentBean;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;

/**
 *函数作用说明 ： 浏览器Activity
 */
public class WebViewActivity extends BaseActivity{

    /**
     * The view fields below are assigned by WebViewActivity_ViewBinding from the layout and set
     * back to null when it unbinds.
     */
    @BindView(R.id.rlShowTitle)
    RelativeLayout rlShowTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;           //加载横线进度条
    @BindView(R.id.webView)
    WebView webView;                    //网页组件
    @BindView(R.id.rl_jilu_gone)
    RelativeLayout rl_jilu_gone;        //加载无网络失败时显示的内容
    /**
     * Confirm button; initView sets its visibility and background from the entry mode and the
     * process name.
     */
    @BindView(R.id.but_Add)
    Button but_Add;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;
    private WebSettings settings;
    private String titleStr;
    private String lodingUrl;           //要加载的url
    private boolean isShowTitle = false;//是否显示标题
    private String userName;        //选中用户名字
    private String userID;        //选中用户ID
    private String userMobile;
    private String enterInto;
    private String xmlContent;
    /**
     * Static so xmlContent() can return it without an instance; it holds whatever the most recent
     * initView copied, across all instances.
     */
    private static String newXmlContent;
    /**
     * Assigned in addJSInterface; onActivityResult calls methods on it, so it must be set before
     * any picker result arrives.
     */
    public AJSInterface ajsInterface;//js接口

    //WebView缓存目录
    private static final String APP_CACAHE_DIRNAME = "/webcache";
    private DialogLoading dialogLoading;

    @Override
    protected int getViewID() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        //透明状态栏和导航栏（4.4以后系统才支持）
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // No default is given, so this is null when the extra is absent; the value is both the
        // page to load and the reference origin for the same-site checks below.
        lodingUrl = getIntent().getStringExtra("lodingUrl");
        // The field's own false is the default, so the title bar stays hidden unless the caller
        // passes true.
        isShowTitle = getIntent().getBooleanExtra("isShowTitle",isShowTitle);
        // Snapshot of the static XmlContentBean value at the time this screen starts; later
        // changes there are not picked up.
        xmlContent = XmlContentBean.xmlContent;
        Intent intent = getIntent();
        enterInto = intent.getStringExtra("EnterInto");
        LogUtils.e("========"+enterInto);
        // admin_teacher, null and any unknown mode hide the button. For student and web_viewH5 it
        // is shown only in the two named processes, each with its own background. In any other
        // process a student screen keeps the layout's visibility, while web_viewH5 has already
        // hidden it.
        if ("admin_teacher".equals(enterInto)){              //老师试听
            //不显示按钮
            but_Add.setVisibility(View.GONE);
        }else if ("student".equals(enterInto)){      /*老师点击订单跳转**/
            if (AppUtils.getAppProcessName(BaseApp.getInstance()).equals("com.lannotor.xylophone")){
                but_Add.setVisibility(View.VISIBLE); //学生端app 显示加载音乐按钮
                but_Add.setBackgroundResource(R.mipmap.ico_yes_confirm);
            }else if (AppUtils.getAppProcessName(BaseApp.getInstance()).equals("com.lannotor.xylophone.teacher")){
                but_Add.setVisibility(View.VISIBLE); //老师端app 显示修改乐曲按钮
                but_Add.setBackgroundResource(R.mipmap.ico_bule_bg_big);
            }
        }else if ("web_viewH5".equals(enterInto)){      /*H5跳url地址过来的*/
            but_Add.setVisibility(View.GONE);
            if (AppUtils.getAppProcessName(BaseApp.getInstance()).equals("com.lannotor.xylophone")){
                but_Add.setVisibility(View.VISIBLE); //学生端app 显示加载音乐按钮
                but_Add.setBackgroundResource(R.mipmap.ico_yes_confirm);
            }else if (AppUtils.getAppProcessName(BaseApp.getInstance()).equals("com.lannotor.xylophone.teacher")){
                but_Add.setVisibility(View.VISIBLE); //老师端app 显示修改乐曲按钮
                but_Add.setBackgroundResource(R.mipmap.ico_bule_bg_big);
            }
        }else {
            but_Add.setVisibility(View.GONE);
        }
        // Published through the static xmlContent() accessor.
        newXmlContent = xmlContent;
        //显示标题栏
        if (isShowTitle){
            rlShowTitle.setVisibility(View.VISIBLE);
        }
        // Shown until onPageFinished or onReceivedError dismisses it.
        dialogLoading = new DialogLoading(this);
        dialogLoading.show();

        but_Add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("=========="+"click"+enterInto+"======="+getIntent().getStringExtra("dataName")+getIntent().getStringExtra("book"));
                // Both modes return the same extras copied from the launching intent, with int
                // extras defaulting to 0, under result code 5555 and then close. A click in any
                // other mode does nothing.
                if ("student".equals(enterInto)) {
                    Intent intent = new Intent();
                    intent.putExtra("dataName",getIntent().getStringExtra("dataName"));
                    intent.putExtra("book",getIntent().getStringExtra("book"));
                    intent.putExtra("dataID",getIntent().getIntExtra("dataID",0));
                    intent.putExtra("dataCount",getIntent().getIntExtra("dataCount",0));
                    intent.putExtra("musicPhoto",getIntent().getStringExtra("musicPhoto"));
                    intent.putExtra("songXmlUrl",getIntent().getStringExtra("songXmlUrl"));
                    intent.putExtra("songIndexName",getIntent().getStringExtra("songIndexName"));
                    setResult(5555, intent);                 // 传递结果码
                    finish();
                }else if ("web_viewH5".equals(enterInto)){
                    Intent intent = new Intent();
                    intent.putExtra("dataName",getIntent().getStringExtra("dataName"));
                    intent.putExtra("book",getIntent().getStringExtra("book"));
                    intent.putExtra("dataID",getIntent().getIntExtra("dataID",0));
                    intent.putExtra("dataCount",getIntent().getIntExtra("dataCount",0));
                    intent.putExtra("musicPhoto",getIntent().getStringExtra("musicPhoto"));
                    intent.putExtra("songXmlUrl",getIntent().getStringExtra("songXmlUrl"));
                    intent.putExtra("songIndexName",getIntent().getStringExtra("songIndexName"));
                    setResult(5555, intent);                 // 传递结果码
                    finish();
                }
            }
        });
    }

    @Override
    protected void setListener() {
        //页面加载时跳转：同一站点的页面还在本页打开，其他网站交给浏览器
        webViewClient = new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL whose origin AppUtils.isSameOrigin matches to the starting URL reloads in
                // this WebView, and anything else is handed to an ACTION_VIEW activity. Returning
                // true in both cases stops the WebView from also loading the URL itself.
                if (AppUtils.isSameOrigin(url, lodingUrl)) {
                    view.loadUrl(url);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            }

            // 证书错误时中止加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses to proceed, so a page with any certificate error is never
                // shown.
                handler.cancel();
            }

            //页面加载完成后调用
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //获取h5页面title
                titleStr = view.getTitle();
                tvTitle.setText(titleStr);
                dialogLoading.dismiss();
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Swaps the WebView and the progress bar for the no-network layout.
                rl_jilu_gone.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                dialogLoading.dismiss();
            }
        };

        //设置显示web页面的标题和设置进度条
        webChromeClient = new WebChromeClient(){
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Grants every requested resource only when the requesting origin matches the
                // starting URL's origin; a request from any other origin is denied outright.
                if (AppUtils.isSameOrigin(request.getOrigin().toString(), lodingUrl)) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvTitle.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 设置进度值
                progressBar.setMax(100);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else if(newProgress > 1) {
                    progressBar.setVisibility(View.GONE);
                    progressBar.setProgress(newProgress);
                }else {
                    progressBar.setVisibility(View.GONE);
                }

            }
        };
        // Both clients are attached before setWebSetting issues the first load, so that load's
        // callbacks reach them.
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        setWebSetting();
    }

    private void setWebSetting() {
        //使用WebSettings类对WebView进行配置和管理。通过getSettings函数获取WebSettings对象
        settings = webView.getSettings();
        //支持js使用，影响js是否可以调用
        settings.setJavaScriptEnabled(true);
        //支持自动调节页面上页面内容的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        //显示webView放大缩小 控件
        settings.setBuiltInZoomControls(false);
        //设置应用缓存最大值
        settings.setAppCacheMaxSize(1024 * 1024 * 20);
        //开启应用缓存
        settings.setAppCacheEnabled(true);

        settings.setUseWideViewPort(true);
        //设置可以访问文件
        settings.setAllowFileAccess(true);
        //设置DOM Storage启用
        settings.setDomStorageEnabled(true);

        //https页面不加载http内容
        if(Build.VERSION.SDK_INT>21){
            // The check is strictly greater than 21, so API 21 itself keeps the WebView's default
            // mixed-content mode.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);

        //支持js
        webView.getSettings().setJavaScriptEnabled(true);
        //设置优先级
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        //缓存模式
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//有缓存时使用缓存，否则从网络获取
        webView.getSettings().setDomStorageEnabled(true); //开启 DOM storage API功能
        webView.getSettings().setDatabaseEnabled(true);   //开启 database storage API功能
        // The database and app caches share one directory: the app's private files directory plus
        // "/webcache".
        String cacheDirPath = getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        webView.getSettings().setDatabasePath(cacheDirPath);    //设置数据库缓存路径
        webView.getSettings().setAppCachePath(cacheDirPath);    //设置  Application Caches 缓存目录
        webView.getSettings().setAppCacheEnabled(true);         //开启 Application Caches 功能
        webView.getSettings().setBlockNetworkImage(false);      //h5加载网络图片
        webView.getSettings().setAllowFileAccessFromFileURLs(false);   //不允许file url访问本地文件


        // runOnUiThread runs the Runnable at once when already on the UI thread, so the load call
        // is issued before addJSInterface below.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(lodingUrl);//加载url
            }
        });
        addJSInterface(webView);
    }

    /**
     * JS接口实例
     */
    @JavascriptInterface
    public void addJSInterface(WebView webView) {
        // The bridge receives this activity and its WebView and is exposed to page scripts under
        // the name getInterface() returns.
        ajsInterface = AJSInterface.getInstance(this, webView);
        webView.addJavascriptInterface(ajsInterface, ajsInterface.getInterface());
    }

    /**
     * Returns null until some instance has run initView with a non-null XmlContentBean value.
     */
    public static String xmlContent(){
        return newXmlContent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops AJSInterface's static references so they no longer point at the destroyed activity
        // and its WebView.
        if (AJSInterface.webView != null){
            AJSInterface.webView = null;
        }if (AJSInterface.activity != null){
            AJSInterface.activity = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String str = tvTitle.getText().toString();
        // An analytics page session is ended only when the current title equals the fixed title
        // string. The page name is picked by which of the two processes is running, and other
        // processes record nothing. onPause repeats the same check.
        if (AppUtils.getAppProcessName(BaseApp.getInstance()).equals("com.lannotor.xylophone")){
            if ("待确认订单".equals(str)){
                MobclickAgent.onPageEnd("学生端订单");
            }
        }else if (AppUtils.getAppProcessName(BaseApp.getInstance()).equals("com.lannotor.xylophone.teacher")){
            if ("待确认订单".equals(str)){
                MobclickAgent.onPageEnd("老师端订单");
            }
        }
        // Hides the soft keyboard each time the screen returns to the foreground.
        AppUtils.hideKeyboard(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        String str = tvTitle.getText().toString();
        if (AppUtils.getAppProcessName(BaseApp.getInstance()).equals("com.lannotor.xylophone")){
            if ("待确认订单".equals(str)){
                MobclickAgent.onPageEnd("学生端订单");
            }
        }else if (AppUtils.getAppProcessName(BaseApp.getInstance()).equals("com.lannotor.xylophone.teacher")){
            if ("待确认订单".equals(str)){
                MobclickAgent.onPageEnd("老师端订单");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's history. With no history left, it closes with result 200,
        // the same as the top-left back image. Returning true consumes the key in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                setResult(200);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     *作用 ： 设置UA
     * @return UA字符串
     */
    public static String getUserAgent() {
        // For example, version "1.2" on brand "Foo", model "Bar", release "10" gives
        // "DemoClient,1.2;Android,Foo Bar,10".
        String ua = "DemoClient," + AppUtils.getVersionName()
                + ";Android," + Build.BRAND + " " + Build.MODEL
                + "," + Build.VERSION.RELEASE ;
        return ua ;
    }

    @OnClick({R.id.imgLeft})
    public void OnViewClick(View v){
        switch (v.getId()){
            // The only bound click target; it closes the screen with result 200, matching the back
            // key.
            case R.id.imgLeft:              //返回
                setResult(200);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three picker request codes share one shape. The int user id (0 if absent) becomes a
        // string, and it is sent with the name and mobile extras to the page, tagged sales,
        // teacher or studentOrg. Results without data are ignored.
        if (requestCode == Tools.SELECT_SALES && data != null){
            userID = data.getIntExtra("userId",0) + "";
            userName = data.getStringExtra("data");
            userMobile = data.getStringExtra("mobile");
            ajsInterface.setWebViewData(userID,userName,userMobile,"sales");
        }
        if (requestCode == Tools.SELECT_TEACHER && data != null){
            userID = data.getIntExtra("userId",0) + "";
            userName = data.getStringExtra("data");
            userMobile = data.getStringExtra("mobile");
            ajsInterface.setWebViewData(userID,userName,userMobile,"teacher");
        }

        if (requestCode == Tools.SELECT_STUDENT && data != null){
            userID = data.getIntExtra("userId",0) + "";
            userName = data.getStringExtra("data");
            userMobile = data.getStringExtra("mobile");
            ajsInterface.setWebViewData(userID,userName,userMobile,"studentOrg");
        }

        // Here the id defaults to -1, unlike the 0 used when sending, so a result without dataID
        // reaches the page as the string "-1".
        if (requestCode == 5555 && data != null){
            int xmlID = data.getIntExtra("dataID", -1);
            String xminName = data.getStringExtra("dataName");
            String xmlBook = data.getStringExtra("book");
            LogUtils.e("==="+xmlID+"=="+xmlBook+"=="+xminName);
            ajsInterface.setWebViewSongData(xmlID+"",xminName,xmlBook);
        }
    }
}
