/*
 * Shows a practice web page in a WebView while recording the microphone and checking the audio for
 * when playing starts and ends. The recorder's data listener turns byte chunks into short arrays.
 * Two converter threads split the chunks by even and odd index and scale the samples into
 * 256-value double blocks. A third thread takes the blocks back in alternating order and passes
 * each one to AlgorithmToJava. A detected start or end updates the UserSP timestamps and the
 * PracticeBean, and an end uploads a practice record through FollowPresenter and reports the valid
 * seconds to the page. The page calls back through MyJavascriptInterface, and myHandler routes
 * those calls to pick a song, leave, or receive the decrypted score XML and song data.
 */
package com.lannotor.xylophone.basemodule.ui.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.AudioFormat;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.encapsulationclass.AJSInterface;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.child.PracticeBean;
import com.lannotor.xylophone.basemodule.module.child.PracticeFragmentModule;
import com.lannotor.xylophone.basemodule.module.teacher.XmlContentBean;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.presenter.child.FollowPresenter;
import com.lannotor.xylophone.basemodule.tools.RouteSkip;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogFollow;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.AESEncryptUtil;
import com.lannotor.xylophone.basemodule.utils.AlgorithmToJava;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.basemodule.utils.DownXMLUtils;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 跟弹模块
 */

public class FollowActivity extends BaseActivity implements DialogFollow.onFollowOnClick, DataThreeContract.View<BaseModule<PracticeFragmentModule>, BaseModule, BaseModule> {


    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Placeholder that onReceivedError makes visible while it hides the WebView and the progress
     * bar.
     */
    @BindView(R.id.rl_jilu_gone)
    RelativeLayout rl_jilu_gone;
    /**
     * Title bar, made visible only when the "isShowTitle" intent extra is true.
     */
    @BindView(R.id.rl_show_title)
    RelativeLayout rlShowTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private WebSettings settings;
    private String lodingUrl;
    private String studentId;
    private String songId;
    private String songName;
    private String bookName;
    private AlgorithmToJava algorithmToJava;
    private String titleStr;
    private String songIndexName;
    private boolean isShowTitle = false;
    private String xmlContent;
    /**
     * Static copy of the score XML that xmlContent() returns to the page. It is set in initView
     * and replaced after each successful download.
     */
    private static String newXmlContent;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;
    private FollowPresenter followPresenter;
    private DialogFollow dialogFollow;
    private List<PracticeFragmentModule.ListBean> taskModuleList = new ArrayList<>();
    /**
     * Passed as the practice type in every addPracticeRecord call and never changed here.
     */
    private int section = 0;//跟弹
    /**
     * Single bean reused for every upload; its valid start and end are overwritten before each
     * record is sent.
     */
    private PracticeBean practiceBean;
    /**
     * Reset to the current time after each upload, so the next record covers the next span of the
     * session.
     */
    private long pageStartTime = 0;//练琴开始时间戳
    private long pageEndTime = 0;//练琴结束时间戳
    private List<PracticeBean> practiceBeans;
    /**
     * Whole seconds between the UserSP start and end. Each time is truncated to seconds before
     * subtracting, so a start of 10999 ms and an end of 12001 ms give 12 - 10 = 2.
     */
    private long effectiveTime;
    /**
     * songID through songIndexNameU hold the music library pick from onActivityResult until
     * showTwoDataInfo adopts them.
     */
    private int songID;
    private String dataName;
    private String book;
    private String songXmlUrl;
    private String songIndexNameU;
    private DialogLoading dialogLoading;
    final RecordManager recordManager = RecordManager.getInstance();
    /**
     * Set only in onDestroy; the three worker loops check it and exit once it is true.
     */
    private volatile boolean isStopThread = false;
    //录音、转换、算法各占一个线程：共用的列表需同步，每块取出后即在列表里释放，只留下还没处理的
    private List<byte[]> byteList = new ArrayList<>();
    /**
     * Holds the chunk just taken out of byteList; the initial 512-byte array is replaced on the
     * first callback.
     */
    private byte[] listNewByte = new byte[512];
    /**
     * Count of chunks received. toShortPostion counts chunks converted, and each onData call
     * raises both by one, so they stay equal after every call.
     */
    private int byteListPosition = 0;
    /**
     * Short chunks in arrival order. shortToOneDouble reads the even indices and shortToTwoDouble
     * reads the odd ones, and each entry becomes null once it is converted.
     */
    private List<short[]> shortList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Sample accumulators, one per converter thread, each emptied every time it reaches 256
     * values.
     */
    private List<Double> doubleList = new ArrayList<>();
    private List<Double> doubleTwoList = new ArrayList<>();
    /**
     * Blocks built from odd-index chunks; doubleLists below holds the blocks from even-index
     * chunks.
     */
    private List<double[]> doubleTwoLists = Collections.synchronizedList(new ArrayList<>());
    private List<double[]> doubleLists = Collections.synchronizedList(new ArrayList<>());
    /**
     * Number of blocks handed to the algorithm. Its parity decides whether the next block comes
     * from doubleLists (even) or doubleTwoLists (odd).
     */
    private int doubleListPosition = 0;
    private int doubleOnePosition = 0;
    private int doubleTwoPosition = 0;
    /**
     * Staging list: each block is inserted at index doubleListPosition and then taken out again at
     * once.
     */
    List<double[]> doubleNewLists = new ArrayList<>();
    /**
     * Last result from audioData: a non-zero index 0 marks a start and a non-zero index 1 marks an
     * end.
     */
    private int[] ints;
    private List<int[]> returnIntArray = new ArrayList<>();


    /**
     * Message codes that myHandler switches on.
     */
    private final int DOWNSUCCESS = 100;//xml下载成功
    private final int SHOWCHANAGEMUSIC = 11;//点击选歌
    private final int FINISHACTIVITY = 12;//点击返回


    /**
     * Next shortList index to convert. Both converter threads share it, and its parity decides
     * which thread may take the chunk.
     */
    private volatile int shortOnePosition = 0;
    private int toShortPostion = 0;

    @Override
    protected int getViewID() {
        return R.layout.activity_follow_web_view;
    }

    /**
     * Reads the song and student extras and shows the loading dialog. The dialog is dismissed in
     * initPassXMLData when the page asks for its data.
     */
    @Override
    protected void initView() {
        practiceBean = new PracticeBean();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //设置 activity 的屏幕保持长亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        lodingUrl = getIntent().getStringExtra("lodingUrl");
        songId = getIntent().getStringExtra("songId");
        studentId = getIntent().getStringExtra("studentId");
        songName = getIntent().getStringExtra("songName");
        bookName = getIntent().getStringExtra("bookName");
        songIndexName = getIntent().getStringExtra("songIndexName");
        isShowTitle = getIntent().getBooleanExtra("isShowTitle", isShowTitle);
        // Relies on XmlContentBean.xmlContent being set before this activity starts.
        xmlContent = XmlContentBean.xmlContent;
        newXmlContent = xmlContent;
        if (isShowTitle) {
            rlShowTitle.setVisibility(View.VISIBLE);
        }
        dialogLoading = new DialogLoading(this);
        dialogLoading.show();
        followPresenter = new FollowPresenter(this, this);
        LogUtils.e("====start:" + UserSP.getStartTime() + "endTime:" + UserSP.getEndTime());
        pageStartTime = System.currentTimeMillis();
    }

    /**
     * Records WAV at 16 kHz with 16-bit PCM, so every two bytes of a data chunk make one sample
     * for Tools.bytes2Short.
     */
    private void initRecord() {
        // 音频录制
        recordManager.changeFormat(RecordConfig.RecordFormat.WAV);
        recordManager.changeRecordConfig(recordManager.getRecordConfig().setSampleRate(16000));
        recordManager.changeRecordConfig(recordManager.getRecordConfig().setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT));
        // The %s is replaced by the external storage path, giving <storage>/Record/com.zlw.main/.
        final String filePath = String.format(Locale.getDefault(),
                "%s/Record/" + "com.zlw.main/", Environment.getExternalStorageDirectory().getAbsolutePath());
        recordManager.changeRecordDir(filePath);
        initRecordEvent();
    }


    /**
     * 隐藏底部虚拟按钮
     */
    protected void hideBottomUIMenu() {
        if (android.os.Build.VERSION.SDK_INT > 11 && android.os.Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (android.os.Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // Hides the navigation and status bars; with sticky immersive mode a swipe shows them
            // only for a moment.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * The result listener ignores the finished file, so only the live data callback feeds the
     * analysis.
     */
    private void initRecordEvent() {
        recordManager.setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
            }
        });
        recordManager.setRecordDataListener(new RecordDataListener() {
            @Override
            public void onData(byte[] data) {
                byteList.add(data);
                byteListPosition++;
                if (toShortPostion < byteListPosition) {
                    // set(..., null) returns the chunk and frees its slot without shifting the
                    // list, so later indices still match the counters.
                    listNewByte = byteList.set(toShortPostion, null);
                    short[] shorts = Tools.bytes2Short(listNewByte, toShortPostion);
                    shortList.add(shorts);
                    toShortPostion++;
                }
            }
        });
    }

    /**
     * The recorder starts and AlgorithmToJava is created and initialized before the analysis
     * thread, which calls audioData on it.
     */
    private void doPlay() {
        recordManager.start();
        algorithmToJava = new AlgorithmToJava();
        algorithmToJava.AnInit();
        shortToOneDouble();
        shortToTwoDouble();
        toAlgorithm();
    }

    /**
     * Loops without waiting until isStopThread is set, taking one finished block at a time in
     * alternating order.
     */
    private void toAlgorithm() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (!isStopThread) {
                    // A block is taken only when at least one newer block exists in the same list.
                    // For example, with 3 blocks in doubleLists, position 1 passes (1 < 2) but
                    // position 2 waits until a fourth block arrives.
                    if (doubleList != null && doubleTwoLists != null && (doubleListPosition % 2 == 1 ? doubleTwoPosition < doubleTwoLists.size() - 1 : doubleOnePosition < doubleLists.size() - 1)) {
                        if (doubleListPosition % 2 == 1) {
                            // Every earlier index in doubleNewLists is still present as null, so
                            // this index equals the size and the block is appended.
                            doubleNewLists.add(doubleListPosition, doubleTwoLists.set(doubleTwoPosition, null));
                            doubleTwoPosition++;
                        } else if (doubleListPosition % 2 == 0) {
                            doubleNewLists.add(doubleListPosition, doubleLists.set(doubleOnePosition, null));
                            doubleOnePosition++;
                        }
                        double[] doubles = doubleNewLists.set(doubleListPosition, null);
                        ints = algorithmToJava.audioData(doubles, 0, 1);
                        // Because of else-if, an end flag is acted on only when the start flag in
                        // the same result is zero.
                        if (ints[0] != 0) {//开始
                            UserSP.setStartTime(System.currentTimeMillis());
                            practiceBean.setValidStartTime("" + System.currentTimeMillis());
                        } else if (ints[1] != 0) {//结束
                            UserSP.setEndTime(System.currentTimeMillis());
                            practiceBean.setValidEndTime("" + System.currentTimeMillis());
                            // Without a recorded start, the end is cleared and effectiveTime keeps
                            // its previous value, which is still sent to the page below.
                            if (UserSP.getStartTime() != 0) {
                                effectiveTime = UserSP.getEndTime() / 1000 - UserSP.getStartTime() / 1000;
                            } else {
                                UserSP.setEndTime(0);
                            }
                            pageEndTime = System.currentTimeMillis();
                            LogUtils.e("========" + songId);
                            practiceBeans = new ArrayList<>();
                            practiceBeans.add(practiceBean);
                            // Uploads the span from pageStartTime to now. The UserSP start time is
                            // cleared only when the upload succeeds, in showThreeDataInfo.
                            followPresenter.addPracticeRecord(ParameterMap.addPracticeRecord("" + songId, "" + studentId, "" + pageStartTime, "" + pageEndTime, section, practiceBeans));
                            aVoidTime(effectiveTime);
                            UserSP.setEndTime(0);
                            pageStartTime = System.currentTimeMillis();
                        }
                        if (ints[0] != 0 || ints[1] != 0) {
                            returnIntArray.add(ints);
                            Log.e("转化", "传递算法：" + Arrays.toString(ints));
                        }
                        // Advanced only after a block is consumed, so the parity keeps alternating
                        // between the two lists.
                        doubleListPosition++;
                    }
                }
            }
        }).
                start();
    }

    /**
     * Converts the even-index short chunks into 256-sample blocks for doubleLists.
     */
    private void shortToOneDouble() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (!isStopThread) {
                    if (!isStopThread && shortList != null) {
                        Log.i("=", shortList.size() + "");
                        // Nothing is read until more than 10 chunks have been converted.
                        if (toShortPostion > 10) {
                            if (shortOnePosition < shortList.size() - 1) {
                                // The shared position is raised before converting, so the other
                                // thread can take the next, odd chunk while this one works.
                                if (shortOnePosition % 2 == 0) {
                                    int position = shortOnePosition;
                                    shortOnePosition++;
                                    if (shortList != null && shortList.size() > 0) {
                                        int index = shortList.get(position).length;
                                        for (int a = 0; a < index; a++) {
                                            // Dividing by 32768 puts samples in [-1, 1); for
                                            // example -16384 gives -0.5. A power of two always
                                            // gives a finite decimal, so divide() with no rounding
                                            // mode does not throw.
                                            BigDecimal bigDecimal = new BigDecimal(String.valueOf(shortList.get(position)[a]));
                                            BigDecimal bigDecimal32768 = new BigDecimal("32768");
                                            BigDecimal resultingBigDecimal = bigDecimal.divide(bigDecimal32768);
                                            double resultingDouble = Double.parseDouble(resultingBigDecimal.toString());
                                            doubleList.add(resultingDouble);
                                            // Samples left over past a multiple of 256 stay in
                                            // doubleList and begin the next block with the
                                            // following even chunk.
                                            if (doubleList.size() == 256) {
                                                double[] doubles = new double[256];
                                                for (int b = 0; b < doubles.length; b++) {
                                                    doubles[b] = doubleList.get(b);
                                                }
                                                doubleLists.add(doubles);
                                                doubleList.clear();
                                            }
                                        }
                                        shortList.set(position, null);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Same conversion as shortToOneDouble, but for the odd-index chunks, filling doubleTwoList and
     * doubleTwoLists.
     */
    private void shortToTwoDouble() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (!isStopThread) {
                    if (!isStopThread && shortList != null) {
                        Log.i("=", shortList.size() + "");
                        if (toShortPostion > 10) {
                            if (shortOnePosition < shortList.size() - 1) {
                                if (shortOnePosition % 2 == 1) {
                                    int position = shortOnePosition;
                                    shortOnePosition++;
                                    if (shortList != null && shortList.size() > 0) {
                                        int index = shortList.get(position).length;
                                        for (int i = 0; i < index; i++) {
                                            BigDecimal bigDecimal = new BigDecimal(String.valueOf(shortList.get(position)[i]));
                                            BigDecimal bigDecimal32768 = new BigDecimal("32768");
                                            BigDecimal resultingBigDecimal = bigDecimal.divide(bigDecimal32768);
                                            double resultingDouble = Double.parseDouble(resultingBigDecimal.toString());
                                            doubleTwoList.add(resultingDouble);
                                            if (doubleTwoList.size() == 256) {
                                                double[] doubles = new double[256];
                                                for (int a = 0; a < doubles.length; a++) {
                                                    doubles[a] = doubleTwoList.get(a);
                                                }
                                                doubleTwoLists.add(doubles);
                                                doubleTwoList.clear();
                                            }
                                        }
                                        shortList.set(position, null);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }).start();
    }


    /**
     * Sets up the WebView and loads the page, then starts recording and the three analysis threads
     * straight away, without waiting for the page to finish loading.
     */
    @SuppressLint("JavascriptInterface")
    @Override
    protected void setListener() {
        webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with the same origin as lodingUrl stay in the WebView, and other links
                // open in an outside app. Returning true stops the WebView from loading the link
                // itself.
                if (isSameOriginAsLoadingUrl(url)) {
                    view.loadUrl(url);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, which then fails.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                titleStr = view.getTitle();
                // Titles longer than 13 characters are cut to their first 13 characters plus
                // "...".
                if (titleStr != null && titleStr.length() > 13) {
                    titleStr = titleStr.substring(0, 13) + "...";
                }
                tvTitle.setText(titleStr);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                rl_jilu_gone.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        };
        webChromeClient = new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Grants the requested resources only to pages with the same origin as lodingUrl
                // and denies all others.
                if (isSameOriginAsLoadingUrl(request.getOrigin().toString())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (view.getTitle().length() > 13) {
                    title = title.substring(0, 13) + "...";
                }
                tvTitle.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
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
        initRecord();
        doPlay();
    }

    private MyJavascriptInterface myJavascriptInterface;

    private void setWebSetting() {
        myJavascriptInterface = new MyJavascriptInterface();
        settings = webView.getSettings();
        //允许使用js
        settings.setJavaScriptEnabled(true);
        //缓存相关
        settings.setAppCacheMaxSize(1024 * 1024 * 20);// 设置缓存大小20M
        //支持缓存，离线加载
        settings.setAppCacheEnabled(true);
        //布局相关
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置页面自适应
        settings.setLoadWithOverviewMode(true);//设置为使用webview推荐的窗口
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        //允许访问文件
        settings.setAllowFileAccess(true);
        //support DomStorage
        settings.setDomStorageEnabled(true);
        // Mixed content mode is set only above Lollipop.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(lodingUrl);
            }
        });
        // Registers a separate MyJavascriptInterface instance under the name "AJSInterface".
        // myHandler uses the myJavascriptInterface field instead.
        webView.addJavascriptInterface(new MyJavascriptInterface(), "AJSInterface");
    }

    private boolean isSameOriginAsLoadingUrl(String url) {
        if (url == null || lodingUrl == null) {
            return false;
        }
        Uri current = Uri.parse(url);
        Uri base = Uri.parse(lodingUrl);
        return TextUtils.equals(current.getScheme(), base.getScheme())
                && TextUtils.equals(current.getHost(), base.getHost())
                && current.getPort() == base.getPort();
    }

    /**
     * Passes the seconds to the page's validTime as a quoted string; for example, 42 becomes
     * validTime('42'). Nothing is sent below KitKat.
     */
    private void aVoidTime(final long time) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript("javascript:validTime(" + "'" + time + "'" + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {

                        }
                    });
                }
            });
        }
    }

    /**
     * Called from DialogFollow when the picker is cancelled.
     */
    @Override
    public void onCancel() {
        if (dialogFollow != null) {
            dialogFollow.dismiss();
        }
    }

    /**
     * Builds the song data that initPassXMLData sends to the page, including the user token. If a
     * put fails, the error is printed and the fields added so far are still returned.
     */
    public String passSongData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserSP.getToken());
            jsonObject.put("songId", songId);
            jsonObject.put("studentId", studentId);
            jsonObject.put("songName", songName);
            jsonObject.put("bookName", bookName);
            jsonObject.put("measureLength", songIndexName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Uploads a record for the current song only if a start was recorded. A missing end is filled
     * with the current time, which is also stored in UserSP. The activity then switches to the
     * picked song and downloads its XML.
     */
    @Override
    public void onItemClick(PracticeFragmentModule.ListBean list) {
        if (dialogFollow != null && dialogFollow.isShowing()) {
            dialogFollow.dismiss();
        }
        // Stays visible until the page calls initPassXMLData again after the download.
        dialogLoading.show();
        pageEndTime = System.currentTimeMillis();
        practiceBeans = new ArrayList<>();
        if (UserSP.getStartTime() != 0) {
            practiceBean.setValidStartTime(UserSP.getStartTime() + "");
            if (UserSP.getEndTime() != 0) {
                practiceBean.setValidEndTime(UserSP.getEndTime() + "");
                practiceBeans.add(practiceBean);
                followPresenter.addPracticeRecord(ParameterMap.addPracticeRecord(songId + "", studentId + "", pageStartTime + "", pageEndTime + "", section, practiceBeans));
            } else {
                practiceBean.setValidEndTime(System.currentTimeMillis() + "");
                practiceBeans.add(practiceBean);
                UserSP.setEndTime(System.currentTimeMillis());
                followPresenter.addPracticeRecord(ParameterMap.addPracticeRecord(songId + "", studentId + "", pageStartTime + "", pageEndTime + "", section, practiceBeans));
            }
        }
        pageStartTime = System.currentTimeMillis();
        LogUtils.e("==========" + list.getSongIndexName());
        songId = list.getSongId() + "";
        studentId = list.getStudentId() + "";
        songName = list.getSongName() + "";
        bookName = list.getBookName() + "";
        songIndexName = list.getSongIndexName();
        downXml(list.getSongXmlUrl(), list.getSongName());
    }

    @Override
    public void onAddMusic() {
        // The library's pick comes back through onActivityResult with resultCode 5555.
        dialogFollow.dismiss();
        RouteSkip.skipToMusicLibrary(this, "student");
    }

    @Override
    public void showDataInfo(BaseModule<PracticeFragmentModule> t) {
        if (t.success) {
            PracticeFragmentModule practiceFragmentModule = t.t;
            if (practiceFragmentModule.getList().size() > 0) {
                taskModuleList = practiceFragmentModule.getList();
                dialogFollow = new DialogFollow(this, this, taskModuleList);
                dialogFollow.show();
            }

        }
    }

    @Override
    public void showTwoDataInfo(BaseModule t) {
        if (t.success) {
            songId = songID + "";
            songName = dataName;
            bookName = book + "";
            songIndexName = songIndexNameU;
            xmlContent = songXmlUrl;
            downXml(xmlContent, songName);
        }
    }

    @Override
    public void showThreeDataInfo(BaseModule t) {
        if (t.success) {
            UserSP.setEndTime(0);
            UserSP.setStartTime(0);
            effectiveTime = 0;
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg, R.color.themeColor);
    }

    @Override
    public void showTwoError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg, R.color.themeColor);
    }

    @Override
    public void showThreeError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg, R.color.themeColor);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Acts on resultCode 5555 whatever the requestCode was. It registers the picked song, and
     * showTwoDataInfo continues once that call succeeds. songID is -1 when "dataID" is missing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("====" + requestCode + "==" + resultCode + "==" + data);
        if (resultCode == 5555) {
            if (data != null) {
                LogUtils.e("==========" + data.getStringExtra("book"));
                songID = data.getIntExtra("dataID", -1);
                dataName = data.getStringExtra("dataName");
                book = data.getStringExtra("book");
                songXmlUrl = data.getStringExtra("songXmlUrl");
                songIndexNameU = data.getStringExtra("songIndexName");
                followPresenter.addPracticeSong(ParameterMap.addPracticeSong(DatesUtil.getNowDate(), songID, UserSP.getUserId()));
            }
        }
    }

    public String xmlContent() {
        return newXmlContent;
    }

    @Override
    public void setPresenter(DataThreeContract.Presenter presenter) {

    }

    /**
     * Clears the static AJSInterface references, stops the recorder and the three loops, and
     * detaches the WebView from its parent before destroying it. Any Throwable from destroy() is
     * ignored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (AJSInterface.webView != null) {
            AJSInterface.webView = null;
        }
        if (AJSInterface.activity != null) {
            AJSInterface.activity = null;
        }
        recordManager.stop();
        isStopThread = true;
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Throwable ex) {

            }
        }
    }

    /**
     * Methods the page calls. WebView runs them off the main thread, so they only post to
     * myHandler or to the WebView.
     */
    class MyJavascriptInterface {
        @JavascriptInterface
        public void backIosApp() {
            // Only the message's what value is sent, through sendEmptyMessage.
            Message message = new Message();
            message.what = FINISHACTIVITY;
            myHandler.sendEmptyMessage(message.what);
        }

        @JavascriptInterface
        public void changeMusic() {
            Message message = new Message();
            message.what = SHOWCHANAGEMUSIC;
            myHandler.sendEmptyMessage(message.what);
        }

        /**
         * Called by the page and by myHandler after a download. The two posts run in order, so
         * passXMLData reaches the page before passSongData. JSONObject.quote turns each payload
         * into a JavaScript string literal.
         */
        @JavascriptInterface
        public void initPassXMLData() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("javascript:passXMLData(" + JSONObject.quote(xmlContent()) + ")", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {

                            }
                        });
                    }
                });
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The song data includes the user token, so it is sent only when the
                        // current page has the same origin as lodingUrl.
                        if (!isSameOriginAsLoadingUrl(webView.getUrl())) {
                            return;
                        }
                        webView.evaluateJavascript("javascript:passSongData(" + JSONObject.quote(passSongData()) + ")", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {

                            }
                        });
                    }
                });
                dialogLoading.dismiss();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        AppUtils.hideKeyboard(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history when it can; otherwise the default handling
        // closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            // 返回键退回
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.imgLeft})
    public void OnViewClick(View view) {
        if (view.getId() == R.id.imgLeft) {//点击返回
            pageEndTime = System.currentTimeMillis();
            practiceBeans = new ArrayList<>();
            practiceBean.setValidStartTime(UserSP.getStartTime() + "");
            practiceBean.setValidEndTime(UserSP.getEndTime() + "");
            practiceBeans.add(practiceBean);
            followPresenter.addPracticeRecord(ParameterMap.addPracticeRecord(songId + "", studentId + "", pageStartTime + "", pageEndTime + "", section, practiceBeans));
            setResult(200);
            finish();
        }
    }


    /**
     * Fetches and decrypts the score on a background thread. If the content is null nothing
     * follows, and the loading dialog stays up. The saved file has each double space replaced by a
     * newline.
     */
    private void downXml(final String xmlUrl, final String fileName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String content = DownXMLUtils.getURLContent(xmlUrl);
                if (content != null) {
                    LogUtils.e("===" + AESEncryptUtil.decrypt("YOUR_AES_KEY_16B", content));
                    xmlContent = AESEncryptUtil.decrypt("YOUR_AES_KEY_16B", content);
                    newXmlContent = xmlContent;
                    DownXMLUtils.saveToSDCard(fileName, AESEncryptUtil.decrypt("YOUR_AES_KEY_16B", content).replace("  ", "\n"), 1);
                    Message msg = new Message();
                    msg.what = DOWNSUCCESS;
                    // myHandler then pushes the new XML and song data to the page on the main
                    // thread.
                    myHandler.sendEmptyMessage(msg.what);
                }
            }
        }).start();
    }


    /**
     * Built with the no-argument constructor while the activity is created, so messages are
     * handled on the main thread's looper.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOWCHANAGEMUSIC:
                    followPresenter.getStudentPracticeByStudentId("" + UserSP.getUserId());
                    break;
                // Uploads like onItemClick, but a missing end time also becomes the record's page
                // span. Then it stops the recorder, finishes the activity and calls the page's
                // backIosApp.
                case FINISHACTIVITY:
                    pageEndTime = System.currentTimeMillis();
                    practiceBeans = new ArrayList<>();
                    if (UserSP.getStartTime() != 0) {
                        practiceBean.setValidEndTime(UserSP.getEndTime() + "");
                        if (UserSP.getEndTime() != 0) {
                            practiceBean.setValidStartTime(UserSP.getStartTime() + "");
                            practiceBeans.add(practiceBean);
                            followPresenter.addPracticeRecord(ParameterMap.addPracticeRecord(songId + "", studentId + "", pageStartTime + "", pageEndTime + "", section, practiceBeans));
                        } else {
                            UserSP.setEndTime(System.currentTimeMillis());
                            practiceBean.setValidEndTime(UserSP.getEndTime() + "");
                            practiceBeans.add(practiceBean);
                            followPresenter.addPracticeRecord(ParameterMap.addPracticeRecord(songId + "", studentId + "", UserSP.getStartTime() + "", UserSP.getEndTime() + "", section, practiceBeans));
                        }
                    }
                    recordManager.stop();
                    finish();
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.evaluateJavascript("javascript:backIosApp()", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {
                                    LogUtils.e(s);
                                }
                            });
                        }
                    });
                    break;
                case DOWNSUCCESS:
                    // Sends the freshly downloaded XML and song data to the page.
                    myJavascriptInterface.initPassXMLData();
                    break;
                default:
                    break;
            }
        }
    };
}
