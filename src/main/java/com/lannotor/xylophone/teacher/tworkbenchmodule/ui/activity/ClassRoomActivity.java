/*
 * Runs the teacher's side of a live lesson. It publishes the teacher's camera and plays the
 * student's stream through ZegoLiveRoomUtils, and it joins a shared whiteboard room where score
 * images are laid out as pages. It also times the lesson against the course end time, with
 * optional overtime. A clock thread and an overtime thread, plus the upload worker, hand work to
 * myHandler by message code, and the handler changes views on the main thread. Portrait, landscape
 * and the music-strip layouts move, resize and rotate the same two TextureViews and rebind streams
 * to them, so screnPortraitLandscape, exchange, isShowTea and onLandscpeMusic must stay in step
 * with which view shows which stream. Song changes are sent through the presenter, and
 * showFourDataInfo, on success, updates the titles and broadcasts them to the room.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.herewhite.sdk.AbstractRoomCallbacks;
import com.herewhite.sdk.Room;
import com.herewhite.sdk.RoomParams;
import com.herewhite.sdk.WhiteBroadView;
import com.herewhite.sdk.WhiteSdk;
import com.herewhite.sdk.WhiteSdkConfiguration;
import com.herewhite.sdk.domain.DeviceType;
import com.herewhite.sdk.domain.MemberState;
import com.herewhite.sdk.domain.PptPage;
import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.RectangleConfig;
import com.herewhite.sdk.domain.RoomPhase;
import com.herewhite.sdk.domain.RoomState;
import com.herewhite.sdk.domain.SDKError;
import com.herewhite.sdk.domain.Scene;
import com.herewhite.sdk.domain.UrlInterrupter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.ClassRommModule;
import com.lannotor.xylophone.basemodule.module.teacher.ClassRoomSongModule;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.WebViewInterface;
import com.lannotor.xylophone.basemodule.network.contract.DataFourContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.ClassRoomPresenter;
import com.lannotor.xylophone.basemodule.network.service.ALiYunOssService;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.base.WebViewActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogEditPresentation;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogSelectMusic;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogSelectScreen;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.basemodule.utils.EntityUtils;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.ZegoLiveRoomUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.musicmodule.ui.activity.MusicLibraryActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog.DialogSelectSong;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog.DialogUpdateSong;
import com.umeng.analytics.MobclickAgent;
import com.zego.zegoavkit2.camera.ZegoCamera;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.callback.im.IZegoRoomMessageCallback;
import com.zego.zegoliveroom.entity.AuxData;
import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import com.zego.zegoliveroom.entity.ZegoUserState;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the listeners of five dialogs and the four-result presenter view, so dialog buttons
 * and presenter replies arrive in the callback methods near the end of this class rather than
 * through separate listener objects.
 */
public class ClassRoomActivity extends BaseActivity implements DialogSelectMusic.OtherClickListener, DataFourContract.View<ClassRommModule, BaseModule, ClassRoomSongModule, BaseModule>, DialogSelectSong.OtherClickListener, DialogUpdateSong.OtherClickListener, DialogEditPresentation.OtherClickListener, DialogSelectScreen.onSelectScreenClick {
    /**
     * ButterKnife injects these views by the numeric ids in the annotations, which must belong to
     * the layout returned by getViewID; OnViewClick, by contrast, compares clicked ids against the
     * R.id constants.
     */
    @BindView(2131427596)
    ImageView imgRoomLeft;
    @BindView(2131427431)
    LinearLayout classRoom_five_layout;
    @BindView(2131427787)
    TextView overtimeText;//超时时长
    @BindView(2131427788)
    LinearLayout overtime_layout;
    @BindView(2131427663)
    ImageView iv_video_zoom;
    @BindView(2131427664)
    ImageView iv_videolandscpe_zoom;
    @BindView(2131427666)
    ImageView white_zoom;
    @BindView(2131427420)
    FrameLayout classRoomFrameLayout;
    @BindView(2131427668)
    LinearLayout landscpe_layout;
    @BindView(2131427422)
    RelativeLayout classRoomTitleLayout;
    @BindView(2131428174)
    TextView tvTitle;//歌曲名
    @BindView(2131428087)
    TextView toTitleVice;//书名
    @BindView(2131427572)
    ImageView icon_room_more;//反馈
    @BindView(2131427423)
    TextView classRoomTv1;//电子琴弹奏
    @BindView(2131427424)
    TextView classRoomTv2;//上一页
    @BindView(2131427425)
    TextView classRoomTv3;//下一页
    @BindView(2131427426)
    TextView classRoomTv4;//静音
    @BindView(2131427661)
    ImageView iv_video_mute;
    @BindView(2131427419)
    TextView classRoomFlip;//切换
    @BindView(2131427448)
    ImageView classroom_penIv;//改编曲
    @BindView(2131427427)
    TextView classRoomTv5;//铅笔
    @BindView(2131427428)
    TextView classRoomTv6;//橡皮擦
    @BindView(2131428007)
    LinearLayout status_Layout;
    @BindView(2131428006)
    TextView statusTv;//状态
    @BindView(2131428005)
    ImageView statusIv;//状态
    @BindView(2131427449)
    LinearLayout classroom_root_layout;
    @BindView(2131427704)
    LinearLayout ll_iv_layout;
    @BindView(2131428036)
    RelativeLayout student_video_layout;
    @BindView(2131427421)
    TextView classRoomStudentName;//学生名称
    /***白板**/
    @BindView(2131428239)
    FrameLayout whiteWebviewLayout;
    @BindView(2131427860)
    RelativeLayout relative_roomview;
    @BindView(2131428240)
    LinearLayout white_layout;
    @BindView(2131427660)
    ImageView iv_video_lock;
    @BindView(2131427662)
    ImageView iv_video_reversal;
    @BindView(2131427742)
    LinearLayout music_layout;
    @BindView(2131427740)
    ImageView musicImage;
    /**
     * Runs myThread's run loop; stopping is signalled through myThread.stop, which the loop checks
     * once per second.
     */
    private Thread thread;
    private MyThread myThread;
    private TextureView ll_view_container_0;
    private TextureView ll_view_container_1;
    private SurfaceView mRemoteView;
    /**
     * True while the teacher's microphone is off; OnViewClick toggles it, and onLandscpe reads it
     * to pick the matching full-screen mute icon.
     */
    private boolean mute = false;
    private ArrayList<String> playStreamids = new ArrayList<>();
    /**
     * Whiteboard room credentials taken from the intent; joinWhite uses them at start and on every
     * rebuild after a layout change, and showDataInfo may overwrite them.
     */
    private String ROOM_UUID = "";
    private String ROOM_TOKEN = "";
    private String videoAccount = "";
    private RoomParams roomParams;
    private Room room;
    /**
     * Stays -1 when the intent carries no roomId; every room-record removal sends this value.
     */
    private int roomId = -1;
    /**
     * Suffix is the current millisecond time modulo one ten-thousandth of itself, so it is always
     * below t / 10000; with t = 1,234,567,890,123 the divisor is 123,456,789 and the id ends in
     * 123.
     */
    private String mPublishStreamid = "s-streamid-" + new Date().getTime() % (new Date().getTime() / 10000);
    /**
     * Whether the student video is mirrored; the flip buttons toggle it and onLandscpe reads it to
     * choose the reversal icon.
     */
    private boolean isFilp = false;
    /**
     * URLs of the current upload batch's successful images; insertWhenAllUploaded compares its
     * size plus imgUploadFailCount with selectList to know when the batch is complete.
     */
    private List<String> imgOssUrlList = new ArrayList<String>();
    private int imgUploadFailCount = 0;
    /**
     * Each code selects one case of myHandler.handleMessage; the four adjustmentScreen codes map
     * the screen choices 0 to 3 from adjustmentScreen onto layout sizes.
     */
    private final int UPLOADIMGURL = 1;
    private final int MIDFIVE = 300;
    private final int SECONDTHIRTY = 30;
    private final int STOPTHREAD = 0;
    private final int SHOWLAYOUT = 333;
    private final int RECONNECTING = 334;
    private final int UPDATETITLE = 335;
    private final int OVERTIME = 1000;
    private final int UPDATEOVERTIMETEXT = 1001;
    private final int adjustmentScreen0 = 1004;
    private final int adjustmentScreen1 = 1005;
    private final int adjustmentScreen2 = 1006;
    private final int adjustmentScreen3 = 1007;
    /**
     * False means the student stream is in ll_view_container_1 and the teacher's preview in
     * ll_view_container_0; exchange sets it true and swaps them, and every layout change resets it
     * to false along with that binding.
     */
    private boolean isShowTea = false;
    /**
     * True after onLandscpe and false after onPortrait; it chooses scaleY or scaleX for the flip
     * and decides whether tapping the student view brings up the toolbar.
     */
    private boolean screnPortraitLandscape = false;
    /**
     * Overtime minutes allowed after the scheduled end, derived from coursesTime in initView; 0
     * makes the scheduled end finish the lesson at once.
     */
    private int Complement = 0;
    private int isFinish = 0;
    private int imgUrlPosition = 0;
    private int imgWidth = 0;
    private int imgHeight = 0;
    /**
     * 0 in portrait; in landscape it alternates between 1 and 2 on each classRoomView tap,
     * flipping the sign of both views' rotations.
     */
    private int exchange = 0;
    /**
     * Whiteboard scene directory that holds the inserted score pages; both insertPPT overloads
     * remove it before refilling, so pages from an earlier song do not remain.
     */
    final String SCENE_DIR = "/dir";
    private WhiteBroadView whiteBroadView;
    private WhiteSdk whiteSdk;
    /**
     * Half the display size, read from the Display getters; only width is used, to size the camera
     * rectangle after a whiteboard reconnect.
     */
    private int height;
    private int width;
    private WindowManager wm;
    /**
     * Last parsed room message; onRecvRoomMessage writes it and the UPDATETITLE case reads it, and
     * it keeps its previous value when a new message fails to parse.
     */
    private JSONObject jsonObject;
    private String selectImgUrl;
    /**
     * Song list from showThreeDataInfo; it stays null until that reply arrives, and
     * electronicsMusic hands it as is to each new DialogSelectSong.
     */
    private List<ClassRoomSongModule.ListBean> classRoomSongList;
    /**
     * Pending titles for showFourDataInfo: in every caller newBookName holds the value later sent
     * as songName and newBookSong the value sent as bookName.
     */
    private String newBookName;
    private String newBookSong;
    private String imgOssUrl;
    private String[] imgOssUrlArray;
    private String imgUrl;
    private String[] msgContent;
    private DialogSelectMusic dialogSelectMusic;
    private String deviceId;
    /**
     * Created in a field initializer, so it binds to the main thread's looper; worker threads and
     * SDK callbacks post message codes here and every view change below runs on the main thread.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPLOADIMGURL:
                    // Records the latest uploaded image URL on the course; each successful upload
                    // posts this code once, so with several images the course ends up with the
                    // last one to finish.
                    classRoomPresenter.updateCourseSong(ParameterMap.updateCourseSong(courseID, "", "", imgOssUrl));
                    break;
                case MIDFIVE:
                    // Shows the five-minutes-left panel; the inner Handler hides it again 5000 ms
                    // later without any further message.
                    classRoom_five_layout.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            classRoom_five_layout.setVisibility(View.GONE);
                        }
                    }, 5000);

                    break;
                case SECONDTHIRTY:
                    ToastUtils.showHintToast(ClassRoomActivity.this, "课程还有30秒要结束了哦");
                    break;
                case STOPTHREAD:
                    // At the scheduled end, a positive Complement starts overtime counting instead
                    // of ending; complementStop is reset first so that a flag left true does not
                    // end the new loop on its first check.
                    if (Complement > 0) {
                        overtime_layout.setVisibility(View.VISIBLE);
                        complementMyThread.complementStop = false;
                        new Thread(complementMyThread).start();
                    } else {
                        // With no overtime allowance the lesson closes straight away through
                        // onCourseEnd.
                        onCourseEnd();
                    }
                    break;
                case SHOWLAYOUT:
                    // Shows the whiteboard toolbar once joinWhite's phase callback reports the
                    // connected phase.
                    white_layout.setVisibility(View.VISIBLE);
                    break;
                case RECONNECTING:
                    // Waits 10 s, then joins again with the saved roomParams, disables drawing
                    // input on the new room and fits the camera to a width by width × 1.4
                    // rectangle; with width 540 that is 540 by 756.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            whiteSdk.joinRoom(roomParams, new Promise<Room>() {
                                @Override
                                public void then(Room rooms) {
                                    room = rooms;
                                    if (room != null) {
                                        room.disableDeviceInputs(true);
                                    }
                                    RectangleConfig config = new RectangleConfig(Double.parseDouble("" + width), Double.parseDouble(width + "") * 1.4);
                                    room.moveCameraToContainer(config);
                                    LogUtils.e("join in room success" + room.getRoomState().toJSON().toString());
                                }

                                @Override
                                public void catchEx(SDKError t) {
                                    LogUtils.e("catchEx" + t.getMessage());
                                }
                            });
                        }
                    }, 10000);
                    break;
                case UPDATETITLE:
                    try {
                        // Keys match those written by sendMsg; a missing key throws JSONException,
                        // and any title set after that key stays unchanged.
                        tvTitle.setText(jsonObject.getString("songName"));
                        toTitleVice.setText(jsonObject.getString("bookName"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case OVERTIME:
                    onCourseEnd();
                    break;
                case UPDATEOVERTIMETEXT:
                    // Formats overConductTime seconds as minutes and seconds, dropping the seconds
                    // part on whole minutes: 120 gives 2 with the minute character, 125 gives 2
                    // minutes 5 seconds.
                    final int ss = (overConductTime % 60);
                    if (ss == 0) {
                        overtimeText.setText((overConductTime / 60) + "分");
                    } else {
                        overtimeText.setText((overConductTime / 60) + "分" + (overConductTime % 60) + "秒");
                    }
                    break;
                case adjustmentScreen0:
                    // Screen choice 0 keeps the video frame at a fixed 420 px height.
                    classRoomFrameLayout.getLayoutParams().width = widthPixels;
                    classRoomFrameLayout.getLayoutParams().height = 420;
                    ll_iv_layout.setPadding(0, 0, 0, 10);
                    break;
                case adjustmentScreen1:
                    classRoomFrameLayout.getLayoutParams().width = widthPixels;
                    // Screen choice 1 uses half the display minus 120 px; with heightPixels 2340
                    // that is 1050 px, and choice 2 below gives 1200 px.
                    classRoomFrameLayout.getLayoutParams().height = heightPixels / 2 - 120;
                    ll_iv_layout.setPadding(0, 0, 0, 10);
                    break;
                case adjustmentScreen2:
                    classRoomFrameLayout.getLayoutParams().width = widthPixels;
                    classRoomFrameLayout.getLayoutParams().height = heightPixels / 2 + 30;
                    ll_iv_layout.setPadding(0, 0, 0, 10);
                    break;
                case adjustmentScreen3:
                    // Screen choice 3 gives the student view almost the full height (heightPixels
                    // - 310, so 2030 px on a 2340 px display) and shows musicImage, which shrinks
                    // the video back into a corner through verticalMusic.
                    selectPosition = 3;
                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) ll_view_container_1.getLayoutParams();
                    layoutParams2.height = heightPixels - 310;
                    layoutParams2.width = widthPixels;
                    layoutParams2.topMargin = 0;
                    layoutParams2.leftMargin = 0;
                    ll_view_container_1.setLayoutParams(layoutParams2);
                    classRoomFrameLayout.getLayoutParams().width = widthPixels;
                    classRoomFrameLayout.getLayoutParams().height = heightPixels - 400;
                    ll_iv_layout.setPadding(0, 0, 0, 60);
                    musicImage.setVisibility(View.VISIBLE);
                    musicImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            musicImage.setVisibility(View.GONE);
                            verticalMusic();
                        }
                    });
                    break;
            }
            super.handleMessage(msg);
        }
    };
    private ClassRoomPresenter classRoomPresenter;
    private DialogUpdateSong dialogUpdateSong;
    private DialogSelectScreen dialogSelectScreen;
    private String zegoStreamId;
    private int selectPosition = 0;
    private boolean onLandscpeMusic = false;
    private boolean initPopupFlag = false;
    private int overConductTime = 0;
    private List<LocalMedia> selectList;
    private String studentId;
    private String studentName;
    private int coursesTimeSize;
    private String courseEndTime;
    private String stuZegoStream;
    private String coursesTime;
    private int courseID;
    private String teacherIcon;
    private String teacherName;
    private DialogSelectSong dialogSelectSong;
    private String studentIcon;
    private String courseStartTime;
    private String strData;
    private String newCourseEndTime;
    private ComplementMyThread complementMyThread;
    private int widthPixels;
    private int heightPixels;
    private DialogEditPresentation dialogEditPresentation;
    private PopupWindow window;
    private DialogLoading dialogLoading;
    private float getX;
    private float getY;
    private int ll_view_width;
    private int ll_view_height;

    @Override
    protected int getViewID() {
        return R.layout.activity_classroom;
    }

    private void setTextDefaultImg() {
        classRoomTv6.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_room_6, null), null, null);
        classRoomTv5.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_room_5, null), null, null);
    }

    @Override
    protected void initView() {
        // The display's real size is kept in widthPixels and heightPixels, and most layout sizes
        // in this class are computed from those two values.
        WindowManager wm2 = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        Display d = wm2.getDefaultDisplay(); // 获取屏幕宽、高用
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= 19) {
            d.getRealSize(point); //可以获取到包括NavigationBar高度
        } else {
            d.getSize(point);
        }
        heightPixels = point.y;
        widthPixels = point.x;
        // courseID falls back to -1 when the extra is missing; it is sent as-is in course-song
        // updates, the report URL and error reports.
        courseID = getIntent().getIntExtra("courseID", -1);
        LogUtils.e("=========" + courseID);
        studentId = getIntent().getStringExtra("studentId");
        studentName = getIntent().getStringExtra("studentName");
        courseEndTime = getIntent().getStringExtra("courseEndTime");
        teacherIcon = getIntent().getStringExtra("teacherIcon");
        teacherName = getIntent().getStringExtra("teacherName");
        studentIcon = getIntent().getStringExtra("studentIcon");
        courseStartTime = getIntent().getStringExtra("courseStartTime");
        strData = getIntent().getStringExtra("strData");
        ROOM_UUID = getIntent().getStringExtra("roomUuid");
        videoAccount = getIntent().getStringExtra("videoAccount");
        ROOM_TOKEN = getIntent().getStringExtra("roomToken");
        coursesTime = getIntent().getStringExtra("coursesTime");
        stuZegoStream = getIntent().getStringExtra("stuZegoStream");
        roomId = getIntent().getIntExtra("roomId", -1);
        tvTitle.setText("");
        toTitleVice.setText("");
        newCourseEndTime = courseEndTime;
        LogUtils.e("=====================" + coursesTime);
        // Complement tops the lesson up to 40 or 60 minutes: 25 gives 15, 45 gives 15, and 60 or
        // more leaves it 0; a non-numeric coursesTime makes parseInt throw here.
        if (!TextUtils.isEmpty(coursesTime)) {
            coursesTimeSize = Integer.parseInt(coursesTime);
            if (coursesTimeSize < 40) {
                Complement = 40 - coursesTimeSize;
            } else if (coursesTimeSize >= 40 && coursesTimeSize < 60) {
                Complement = 60 - coursesTimeSize;
            }
            LogUtils.e("==============" + courseEndTime + "-------complement:" + Complement);
        }
        LogUtils.e("=====================" + Complement);
        LogUtils.e("====================3");
        // Appending ":00" gives the end time a seconds field to line up with the HH:mm:ss network
        // time MyThread compares it with; newCourseEndTime above keeps the value without it.
        courseEndTime = courseEndTime + ":00";
        dialogEditPresentation = new DialogEditPresentation(this, this);
        classRoomStudentName.setText(studentName);
        dialogLoading = new DialogLoading(this);
        // The presenter must exist before the student-practice request below and before any dialog
        // button can trigger a course update.
        classRoomPresenter = new ClassRoomPresenter(this, this);
        dialogUpdateSong = new DialogUpdateSong(this, this, "", "");
        dialogSelectScreen = new DialogSelectScreen(this, this, EntityUtils.selectScreen());
        dialogSelectMusic = new DialogSelectMusic(this, this);
        deviceId = AppUtils.generateDeviceId(this);
        // The three views are looked up before initZeGOLive because jomRoom binds streams to the
        // TextureViews and joinWhite attaches the SDK to whiteBroadView.
        whiteBroadView = (WhiteBroadView) findViewById(R.id.white);
        ll_view_container_0 = (TextureView) findViewById(R.id.classRoomView);
        ll_view_container_1 = (TextureView) findViewById(R.id.classRoomView2);
        wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth() / 2;
        height = wm.getDefaultDisplay().getHeight() / 2;
        // Opens the microphone at start so it agrees with mute's initial false.
        ZegoLiveRoomUtils.getInstance().enableMic(true);
        // The practice request runs only with a student id, and parseInt throws if that id is not
        // numeric.
        if (!TextUtils.isEmpty(studentId)) {
            classRoomPresenter.getStudentPracticeByStudentId(Integer.parseInt(studentId));
        }
        // complementMyThread is only created here; the STOPTHREAD case starts it when the
        // scheduled end arrives with overtime left.
        complementMyThread = new ComplementMyThread();
        myThread = new MyThread();
        myThread.stop = false;
        // Starts the once-per-second clock that posts the five-minute, thirty-second and end
        // messages.
        thread = new Thread(myThread);
        thread.start();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initZeGOLive();
    }

    private void initZeGOLive() {
        // Joins the video room first, so the teacher's preview and stream start, then the
        // whiteboard; 0.3 is passed through as the whiteboard configuration ratio.
        jomRoom(ROOM_UUID);
        joinWhite(ROOM_UUID, ROOM_TOKEN, 0.3);
    }

    @Override
    public void onNoEditClick() {
        // "No" on the post-lesson dialog only closes the classroom.
        dialogEditPresentation.dismiss();
        finish();
    }

    @Override
    public void onYesEditOnclick() {
        // Opens the report form in a web view; only studentIcon and studentName are URI-encoded,
        // the other query values are appended raw, and the classroom finishes behind it.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("lodingUrl", WebViewInterface.reportCreate + "?coursesDataId=" + courseID + "&studentId=" + studentId +
                "&teacherId=" + UserSP.getUserId() + "&studentIcon=" + Uri.encode(studentIcon) + "&studentName=" + Uri.encode(studentName) +
                "&coursesStartDate=" + strData + "&coursesStartTime=" + courseStartTime + "&from=app");
        startActivity(intent);
        finish();
    }

    //竖屏
    private void onPortrait() {
        // Resets the landscape state first so that later flips use scaleX and classRoomView taps
        // just swap streams.
        exchange = 0;
        screnPortraitLandscape = false;
        musicImage.setVisibility(View.GONE);
        imgRoomLeft.setVisibility(View.GONE);
        landscpe_layout.setVisibility(View.GONE);//横屏全屏布局
        music_layout.setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Only the width is reset here; the student view keeps its height unless the block below
        // rebuilds it.
        ViewGroup.LayoutParams layoutParams2 = ll_view_container_1.getLayoutParams();
        layoutParams2.width = widthPixels;
        ll_view_container_1.setLayoutParams(layoutParams2);

        whiteWebviewLayout.setVisibility(View.VISIBLE);
        classRoomTitleLayout.setVisibility(View.VISIBLE);
        status_Layout.setVisibility(View.VISIBLE);
        ll_iv_layout.setVisibility(View.VISIBLE);
        white_layout.setVisibility(View.VISIBLE);
        ll_view_container_0.setRotation(0);
        ll_view_container_1.setRotation(0);
        ll_view_container_1.setScaleY(1.0f);
        // The video frame returns to the same fixed 420 px height as screen choice 0.
        classRoomFrameLayout.getLayoutParams().width = widthPixels;
        classRoomFrameLayout.getLayoutParams().height = 420;
        LogUtils.e("===========" + whiteBroadView.getLayoutParams().height);
        // A layout height below 1 covers 0 and the negative MATCH_PARENT and WRAP_CONTENT
        // constants; only then is the whiteboard area resized to heightPixels - 320 and the
        // student view rebuilt.
        if (whiteBroadView.getLayoutParams().height < 1) {
            whiteWebviewLayout.getLayoutParams().width = this.widthPixels;
            whiteWebviewLayout.getLayoutParams().height = this.heightPixels - 320;
            // The student view is detached from its current parent before being added to
            // relative_roomview, since a view with a parent cannot be added again.
            ViewGroup p = (ViewGroup) ll_view_container_1.getParent();
            if (p != null) {
                p.removeView(ll_view_container_1);
            }
            // The constructor sizes are overwritten on the next lines, giving an 800 px high view
            // at the top-left.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.widthPixels, widthPixels + 200);
            layoutParams.height = 800;
            layoutParams.width = widthPixels;
            layoutParams.topMargin = 0;
            layoutParams.leftMargin = 0;
            relative_roomview.addView(ll_view_container_1, layoutParams);
            // Clears the preview and both play views before rebinding, so neither TextureView
            // keeps a stream from the previous layout; the student stream then goes to container 1
            // and the teacher's preview to container 0.
            ZegoLiveRoomUtils.getInstance().setPreviewView(null);
            ZegoLiveRoomUtils.getInstance().updatePlayView(null, ll_view_container_0);
            ZegoLiveRoomUtils.getInstance().updatePlayView(null, ll_view_container_1);

            isShowTea = false;
            ZegoLiveRoomUtils.getInstance().setPreviewViewMode(1);
            ZegoLiveRoomUtils.getInstance().setPreviewView(ll_view_container_1);
            ZegoLiveRoomUtils.getInstance().updatePlayView(zegoStreamId, ll_view_container_1);

            ZegoLiveRoomUtils.getInstance().setPreviewViewMode(1);
            ZegoLiveRoomUtils.getInstance().setPreviewView(ll_view_container_0);
            ZegoLiveRoomUtils.getInstance().updatePlayView(mPublishStreamid, ll_view_container_0);
        }
        ll_iv_layout.setPadding(0, 0, 0, 20);
        landscpe_layout.setVisibility(View.GONE);
        // The whiteboard is disconnected and joined again so it lays out for the portrait size;
        // room is replaced only when the new join succeeds.
        if (room != null) {
            room.disconnect();
            joinWhite(ROOM_UUID, ROOM_TOKEN, 0.3);
        }
    }

    /**
     * Sets selectPosition and shows the whiteboard even for a screen value outside 0 to 3, but
     * only 0 to 3 post a resize message.
     */
    private void adjustmentScreen(int screen) {
        musicImage.setVisibility(View.GONE);
        this.selectPosition = screen;
        whiteWebviewLayout.setVisibility(View.VISIBLE);
        Message message = new Message();
        if (screen == 0) {
            message.what = adjustmentScreen0;
            myHandler.sendEmptyMessage(message.what);
        } else if (screen == 1) {
            message.what = adjustmentScreen1;
            myHandler.sendEmptyMessage(message.what);
        } else if (screen == 2) {
            message.what = adjustmentScreen2;
            myHandler.sendEmptyMessage(message.what);
        } else if (screen == 3) {
            message.what = adjustmentScreen3;
            myHandler.sendEmptyMessage(message.what);
        }
    }

    /**
     * 放大 横屏
     */
    private void onLandscpe() {
        // Shows the back arrow, which finishes the classroom, and hides the portrait toolbar while
        // the full-screen landscape controls take over.
        imgRoomLeft.setVisibility(View.VISIBLE);
        music_layout.setVisibility(View.GONE);
        screnPortraitLandscape = true;
        selectPosition = 0;
        musicImage.setVisibility(View.VISIBLE);
        classRoomFrameLayout.setVisibility(View.VISIBLE);
        ll_iv_layout.setVisibility(View.GONE);
        // Same rebinding as in onPortrait: the student stream in container 1 and the teacher's
        // preview in container 0, with isShowTea back to false.
        ZegoLiveRoomUtils.getInstance().setPreviewView(null);
        ZegoLiveRoomUtils.getInstance().updatePlayView(null, ll_view_container_0);
        ZegoLiveRoomUtils.getInstance().updatePlayView(null, ll_view_container_1);

        isShowTea = false;
        ZegoLiveRoomUtils.getInstance().setPreviewViewMode(1);
        ZegoLiveRoomUtils.getInstance().setPreviewView(ll_view_container_1);
        ZegoLiveRoomUtils.getInstance().updatePlayView(zegoStreamId, ll_view_container_1);

        ZegoLiveRoomUtils.getInstance().setPreviewViewMode(1);
        ZegoLiveRoomUtils.getInstance().setPreviewView(ll_view_container_0);
        ZegoLiveRoomUtils.getInstance().updatePlayView(mPublishStreamid, ll_view_container_0);
        // In landscape musicImage opens the side music strip instead of verticalMusic, replacing
        // the listener set by the screen-3 layout.
        musicImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                landscpe_layout.setVisibility(View.GONE);
                onLandscpeMusic();
            }
        });
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Coming back from the music strip, the video frame has to be moved from
        // whiteWebviewLayout back into the root layout at child index 2, and the student view made
        // a heightPixels square again.
        if (onLandscpeMusic) {
            ViewGroup p = (ViewGroup) classRoomFrameLayout.getParent();
            if (p != null) {
                p.removeView(classRoomFrameLayout);
            }
            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) classRoomFrameLayout.getLayoutParams();
            layoutParams1.topMargin = 0;
            classroom_root_layout.addView(classRoomFrameLayout, 2);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) ll_view_container_1.getLayoutParams();
            layoutParams2.width = layoutParams2.height = heightPixels;
            layoutParams2.leftMargin = 0;
            layoutParams2.topMargin = 0;
            ll_view_container_1.setLayoutParams(layoutParams2);
        } else {
            ll_view_container_1.getLayoutParams().height = heightPixels;
            ll_view_container_1.getLayoutParams().width = heightPixels;
        }
        // Cleared here so that a later onLandscpe without a new strip skips the re-parenting.
        onLandscpeMusic = false;

        // The views are rotated because the activity is now landscape: the teacher's by 270 and
        // the student's by 90 degrees; the frame gets the swapped sizes heightPixels by
        // widthPixels.
        ll_view_container_0.setRotation(270);
        ll_view_container_1.setRotation(90);
        exchange = 1;
        classRoomFrameLayout.getLayoutParams().width = heightPixels;
        classRoomFrameLayout.getLayoutParams().height = widthPixels;
        // The whiteboard area is collapsed to 0 by 0 as well as hidden; onPortrait restores a size
        // only when whiteBroadView's own height is below 1.
        whiteWebviewLayout.getLayoutParams().width = 0;
        whiteWebviewLayout.getLayoutParams().height = 0;
        whiteWebviewLayout.setVisibility(View.GONE);
        classRoomTitleLayout.setVisibility(View.GONE);
        status_Layout.setVisibility(View.GONE);
        white_layout.setVisibility(View.GONE);
        ll_iv_layout.setVisibility(View.GONE);
        landscpe_layout.setVisibility(View.VISIBLE);
        landscpe_layout.setPadding(0, 0, 0, 60);
        // The full-screen icons are set from the current mute and flip flags, since they may have
        // changed while in portrait.
        if (mute) {
            iv_video_mute.setImageResource(R.mipmap.icon_full_screen_mute_02);
        } else {
            iv_video_mute.setImageResource(R.mipmap.icon_full_screen_mute);
        }
        if (isFilp) {
            iv_video_reversal.setImageResource(R.mipmap.icon_tea_fan);
        } else {
            iv_video_reversal.setImageResource(R.mipmap.icon_full_screen_reversal);
        }
        imgRoomLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({2131427589, 2131427423, 2131427448, 2131427424, 2131427425, 2131427427, 2131427426, 2131427428,
            2131427419, 2131427429, 2131427663, 2131427430, 2131427666, 2131427664, 2131427662, 2131427660, 2131427661,
            2131427572})
    public void OnViewClick(View view) {
        // Dispatches every bound click on the view id; both zoom-out buttons lead to onPortrait.
        int id = view.getId();
        if (id == R.id.imgLeft) {
            finish();
        } else if (id == R.id.iv_white_zoom) {
            onPortrait();
        } else if (id == R.id.iv_video_lock) {
            dialogSelectScreen.show();
        } else if (id == R.id.iv_video_zoom) {
            onLandscpe();
        } else if (id == R.id.iv_videolandscpe_zoom) {
            onPortrait();
        } else if (id == R.id.classRoomTv1) {
            dialogSelectMusic.show();
        } else if (id == R.id.classroom_penIv) {
            dialogUpdateSong.show();
        } else if (id == R.id.classRoomTv2) {
            insertNewScene();
        } else if (id == R.id.classRoomTv3) {
            nextScene();
        } else if (id == R.id.icon_room_more) {
            initPopupWindow(icon_room_more);
        } else if (id == R.id.classRoomFlip || id == R.id.iv_video_reversal) {//切换
            // In landscape the student view is rotated 90 degrees, so its mirror uses scaleY,
            // while in portrait it uses scaleX; both branches toggle isFilp and keep the portrait
            // button and full-screen icon in step.
            if (screnPortraitLandscape) {
                if (isFilp) {
                    isFilp = false;
                    ll_view_container_1.setScaleY(1.0f);
                    classRoomFlip.setBackgroundResource(R.drawable.bule_payment_style);
                    iv_video_reversal.setImageResource(R.mipmap.icon_full_screen_reversal);
                } else {
                    isFilp = true;
                    ll_view_container_1.setScaleY(-1.0f);
                    classRoomFlip.setBackgroundResource(R.drawable.orange_button_style);
                    iv_video_reversal.setImageResource(R.mipmap.icon_tea_fan);
                }
            } else {
                if (isFilp) {
                    isFilp = false;
                    ll_view_container_1.setScaleX(1.0f);
                    classRoomFlip.setBackgroundResource(R.drawable.bule_payment_style);
                    iv_video_reversal.setImageResource(R.mipmap.icon_full_screen_reversal);
                } else {
                    isFilp = true;
                    ll_view_container_1.setScaleX(-1.0f);
                    classRoomFlip.setBackgroundResource(R.drawable.orange_button_style);
                    iv_video_reversal.setImageResource(R.mipmap.icon_tea_fan);
                }
            }
        } else if (id == R.id.classRoomView2) {
            // Measures the student view after layout, so the sizes used to normalise touch
            // positions reflect its current bounds.
            ll_view_container_1.post(new Runnable() {
                @Override
                public void run() {
                    ll_view_width = ll_view_container_1.getWidth();
                    ll_view_height = ll_view_container_1.getHeight();
                    LogUtils.e("============ll_view_width========" + ll_view_width + "===ll_view_height==" + ll_view_height);
                }
            });
            // The touch listener stores the tap position as a 0 to 1 fraction of the view, e.g.
            // (540, 400) in a 1080 × 800 view gives 0.5 and 0.5; returning false lets the click
            // still be delivered.
            ll_view_container_1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            break;
                        case MotionEvent.ACTION_MOVE:
                            break;
                        case MotionEvent.ACTION_UP:
                            float y = event.getY();
                            if (!screnPortraitLandscape) {
                                getX = event.getX() / ll_view_width;
                                getY = event.getY() / ll_view_height;
                            } else {
                                getX = event.getX() / ll_view_width;
                                getY = event.getY() / ll_view_height;
                            }
                            LogUtils.e("====================" + event.getX() + "=====" + event.getY());
                            LogUtils.e("====================" + getX + "=====" + getY);

                            break;
                    }

                    return false;
                }
            });
            // The exposure point uses the fractions stored by an earlier touch; both must be
            // non-zero for the camera call to run.
            if (getX != 0 && getY != 0) {
                boolean camExposurePoint = ZegoCamera.setCamExposurePoint(getX, getY, 0);
                LogUtils.e("=================" + camExposurePoint + getX + "====" + getY);
            }
            // While the student is online and the screen is in portrait, a tap shows the toolbar
            // for 5 seconds.
            if ("在线".equals(statusTv.getText().toString())) {
                if (!screnPortraitLandscape) {
                    ll_iv_layout.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ll_iv_layout.setVisibility(View.GONE);
                        }
                    }, 5000);
                }
            }
        } else if (id == R.id.classRoomTv4 || id == R.id.iv_video_mute) {//静音
            // Toggles the microphone and keeps the portrait button drawable and the full-screen
            // icon in step with the new mute value.
            if (mute) {
                mute = false;
                classRoomTv4.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_room_select_4, null), null, null);
                iv_video_mute.setImageResource(R.mipmap.icon_full_screen_mute);
                ZegoLiveRoomUtils.getInstance().enableMic(true);
            } else {
                mute = true;
                classRoomTv4.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_room_4, null), null, null);
                iv_video_mute.setImageResource(R.mipmap.icon_full_screen_mute_02);
                ZegoLiveRoomUtils.getInstance().enableMic(false);
            }
        } else if (id == R.id.classRoomTv5) {//笔
            // Resets both tool drawables before highlighting the chosen one, so only one of pencil
            // and eraser looks selected.
            setTextDefaultImg();
            classRoomTv5.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_room_select_5, null), null, null);
            pencil();
        } else if (id == R.id.classRoomTv6) {//橡皮檫
            setTextDefaultImg();
            classRoomTv6.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_room_select_6, null), null, null);
            eraser();
        } else if (id == R.id.classRoomView) {//切换
            // In landscape each tap alternates the rotation sign between states 1 and 2 before
            // swapping streams; in portrait (exchange 0) it only swaps.
            if (exchange == 1) {
                exchange = 2;
                ll_view_container_0.setRotation(-270);
                ll_view_container_1.setRotation(-90);
                exchange();
            } else if (exchange == 2) {
                exchange = 1;
                ll_view_container_0.setRotation(270);
                ll_view_container_1.setRotation(90);
                exchange();
            } else {
                exchange();
            }
        }
    }

    /**
     * Swaps which TextureView shows the student stream and which shows the teacher's preview, and
     * does nothing unless the status label holds the online text set in jomRoom and
     * onStreamUpdated.
     */
    private void exchange() {
        if ("在线".equals(statusTv.getText().toString())) {
            ll_view_container_0.setVisibility(View.VISIBLE);
            ll_view_container_1.setVisibility(View.VISIBLE);
            student_video_layout.setVisibility(View.GONE);
            LogUtils.e("=====" + isFinish + "==" + isShowTea);
            // isShowTea true means the student plays in container 0 and the teacher's preview sits
            // in container 1; each branch clears every binding before setting the new one.
            if (isShowTea == false) {
                isShowTea = true;
                ZegoLiveRoomUtils.getInstance().setPreviewView(null);
                ZegoLiveRoomUtils.getInstance().updatePlayView(null, ll_view_container_0);
                ZegoLiveRoomUtils.getInstance().updatePlayView(null, ll_view_container_1);

                ZegoLiveRoomUtils.getInstance().setPreviewViewMode(1);
                ZegoLiveRoomUtils.getInstance().setPreviewView(ll_view_container_0);
                ZegoLiveRoomUtils.getInstance().updatePlayView(zegoStreamId, ll_view_container_0);

                ZegoLiveRoomUtils.getInstance().setPreviewViewMode(1);
                ZegoLiveRoomUtils.getInstance().setPreviewView(ll_view_container_1);
                ZegoLiveRoomUtils.getInstance().updatePlayView(mPublishStreamid, ll_view_container_1);
            } else {
                ZegoLiveRoomUtils.getInstance().setPreviewView(null);
                ZegoLiveRoomUtils.getInstance().updatePlayView(null, ll_view_container_0);
                ZegoLiveRoomUtils.getInstance().updatePlayView(null, ll_view_container_1);


                isShowTea = false;
                ZegoLiveRoomUtils.getInstance().setPreviewViewMode(1);
                ZegoLiveRoomUtils.getInstance().setPreviewView(ll_view_container_1);
                ZegoLiveRoomUtils.getInstance().updatePlayView(zegoStreamId, ll_view_container_1);

                ZegoLiveRoomUtils.getInstance().setPreviewViewMode(1);
                ZegoLiveRoomUtils.getInstance().setPreviewView(ll_view_container_0);
                ZegoLiveRoomUtils.getInstance().updatePlayView(mPublishStreamid, ll_view_container_0);
            }
        }
    }

    /**
     * Starts the teacher's preview and publishing on container 0 at once; when the intent already
     * names the student's stream it is played straight away instead of waiting for
     * onStreamUpdated.
     */
    private void jomRoom(String room_uuid) {
        setView(ll_view_container_0, mPublishStreamid);
        if (!TextUtils.isEmpty(stuZegoStream)) {
            ll_view_container_1.setVisibility(View.VISIBLE);
            statusIv.setImageResource(R.mipmap.icon_on_ine);
            statusTv.setText("在线");
            student_video_layout.setVisibility(View.GONE);
            zegoStreamId = stuZegoStream;
            ZegoLiveRoomUtils.getInstance().startPlayingStream(stuZegoStream, ll_view_container_1);
            ZegoLiveRoomUtils.getInstance().setViewMode(1, stuZegoStream);
        }
        //房间回调
        ZegoLiveRoomUtils.getInstance().setZegoRoomCallback(new IZegoRoomCallback() {
            @Override
            public void onKickOut(int i, String s, String s1) {
                // Being removed from the room closes the classroom straight away.
                LogUtils.e("onKickOut");
                ToastUtils.showHintToast(ClassRoomActivity.this, "您已被踢出房间");
                finish();
            }

            @Override
            public void onDisconnect(int i, String s) {
                LogUtils.e("onDisconnect");
                // Waits 20 s after a disconnect, then stops playing and publishing, logs out of
                // the room and closes the classroom.
                ToastUtils.showHintToast(ClassRoomActivity.this, "网络连接已断开");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ZegoLiveRoomUtils.getInstance().stopPlayingStream(zegoStreamId);
                        ZegoLiveRoomUtils.getInstance().stopPublishing();
                        ZegoLiveRoomUtils.getInstance().logoutRoom();
                        finish();
                    }
                }, 20000);
            }

            @Override
            public void onReconnect(int i, String s) {
                LogUtils.e("onReconnect");
            }

            @Override
            public void onTempBroken(int i, String s) {
                LogUtils.e("onTempBroken");
            }

            @Override
            public void onStreamUpdated(int type, ZegoStreamInfo[] zegoStreamInfoList, String roomID) {
                // Type 2001 adds streams and 2002 deletes them; the teacher's own stream is
                // recognised by the user name "tea" plus the stored mobile number and is
                // republished rather than played.
                LogUtils.e("onStreamUpdated:" + zegoStreamInfoList.length + ",playStreamids.size()" + playStreamids.size());

                for (ZegoStreamInfo zegoStreamInfo : zegoStreamInfoList) {
                    LogUtils.e("======ID" + zegoStreamInfo.userID + ",name:" + zegoStreamInfo.userName + ",SteamId:" + zegoStreamInfo.streamID);
                    if (type == 2001) {// 新增流
                        ll_view_container_1.setVisibility(View.VISIBLE);
                        statusIv.setImageResource(R.mipmap.icon_on_ine);
                        statusTv.setText("在线");
                        student_video_layout.setVisibility(View.GONE);
                        if (("tea" + UserSP.getUserMobile()).equals(zegoStreamInfo.userName)) {
                            setView(ll_view_container_0, mPublishStreamid);
                        } else {
                            // The student's stream id is kept in zegoStreamId so later rebinding,
                            // stopping and exchange use it.
                            zegoStreamId = zegoStreamInfo.streamID;
                            ZegoLiveRoomUtils.getInstance().startPlayingStream(zegoStreamInfo.streamID, ll_view_container_1);
                            ZegoLiveRoomUtils.getInstance().setViewMode(1, zegoStreamInfo.streamID);
                        }
                    } else if (type == 2002) {// 删除流
                        LogUtils.e("======ClassRoome,Deleted:" + zegoStreamInfo.userName + ",name:" + zegoStreamInfo.userName + ",SteamId:" + zegoStreamInfo.streamID);
                        // A removed stream clears zegoStreamId, marks the student offline, deletes
                        // the room record and puts the teacher's preview back into container 0.
                        ZegoLiveRoomUtils.getInstance().stopPlayingStream(zegoStreamInfo.streamID);
                        zegoStreamId = "";
                        onUserLeave();
                        isShowTea = false;
                        ZegoLiveRoomUtils.getInstance().setPreviewViewMode(1);
                        ZegoLiveRoomUtils.getInstance().setPreviewView(ll_view_container_0);
                        ZegoLiveRoomUtils.getInstance().updatePlayView(mPublishStreamid, ll_view_container_0);
                    }
                }
            }

            @Override
            public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfoList, String roomID) {
                LogUtils.e("onStreamExtraInfoUpdated");
            }

            @Override
            public void onRecvCustomCommand(String s, String s1, String s2, String s3) {
                LogUtils.e("onRecvCustomCommand");
            }
        });

        //播流
        ZegoLiveRoomUtils.getInstance().setZegoLivePlayerCallback(new IZegoLivePlayerCallback() {
            //播流状态变化
            @Override
            public void onPlayStateUpdate(int stateCode, String s1) {
                LogUtils.e("onPlayStateUpdate");
                LogUtils.e("==============" + stateCode);
                // Any non-zero play state shows the waiting-for-reconnect hint; playback is not
                // restarted here.
                if (stateCode != 0) {
                    ToastUtils.showHintToast(ClassRoomActivity.this, "对方重连中，请等待。。。");
                }
            }

            @Override
            public void onPlayQualityUpdate(String s, ZegoPlayStreamQuality zegoPlayStreamQuality) {
                // Quality value 3 triggers the hint about the other side's poor network; other
                // values are ignored.
                if (zegoPlayStreamQuality.quality == 3) {
                    ToastUtils.showHintToast(ClassRoomActivity.this, "对方的网络状态不佳，可能会影响视频质量");
                }
            }

            @Override
            public void onInviteJoinLiveRequest(int seq, String s1, String s2, String s3) {
                LogUtils.e("onInviteJoinLiveRequest");
            }

            @Override
            public void onRecvEndJoinLiveCommand(String s, String s1, String s2) {
                LogUtils.e("onRecvEndJoinLiveCommand");
            }

            @Override
            public void onVideoSizeChangedTo(String s, int i, int i1) {
                LogUtils.e("onVideoSizeChangedTo");
            }
        });

        //推流
        ZegoLiveRoomUtils.getInstance().setZegoLivePublisherCallback(new IZegoLivePublisherCallback() {
            //推流状态变化
            @Override
            public void onPublishStateUpdate(int stateCode, String s, HashMap<String, Object> hashMap) {
                LogUtils.e("============" + stateCode);
                // A non-zero publish state restarts the teacher's preview and publishing through
                // setView with the same stream id.
                if (stateCode != 0) {
                    setView(ll_view_container_0, mPublishStreamid);
                    ToastUtils.showHintToast(ClassRoomActivity.this, "重连中，请等待。。。");
                }
            }

            @Override
            public void onJoinLiveRequest(int i, String s, String s1, String s2) {
                LogUtils.e("onJoinLiveRequest");
            }

            //推流质量回调
            @Override
            public void onPublishQualityUpdate(String s, ZegoPublishStreamQuality zegoPublishStreamQuality) {
                // Quality value 3 shows the hint about the teacher's own poor network.
                if (zegoPublishStreamQuality.quality == 3) {
                    ToastUtils.showHintToast(ClassRoomActivity.this, "您的网络状态不佳，可能会影响视频质量");
                }
            }

            @Override
            public void onCaptureVideoSizeChangedTo(int i, int i1) {
                LogUtils.e("onCaptureVideoSizeChangedTo");
            }

            @Override
            public void onCaptureVideoFirstFrame() {
                LogUtils.e("onCaptureVideoFirstFrame");
            }

            @Override
            public void onCaptureAudioFirstFrame() {
                LogUtils.e("onCaptureAudioFirstFrame");
            }

            @Override
            public AuxData onAuxCallback(int i) {
                return null;
            }

            @Override
            public void onMixStreamConfigUpdate(int i, String s, HashMap<String, Object> hashMap) {

            }
        });


        /**
         * 聊天信息管理
         */
        ZegoLiveRoomUtils.getInstance().setZegoIMCallback(new IZegoIMCallback() {
            /**
             * 房间内用户列表变更通知
             */
            @Override
            public void onUserUpdate(ZegoUserState[] zegoUserStates, int updateType) {
                LogUtils.e("onUserUpdate");
            }

        /**
         * 收到房间消息的广播
         */
            @Override
            public void onRecvRoomMessage(String roomID, ZegoRoomMessage[] roomMessageList) {
                // Only the first message in the batch is used; its content is expected to be the
                // JSON that sendMsg builds.
                LogUtils.i("============" + roomMessageList[0].content);
                try {
                    // A parse failure leaves jsonObject unchanged, and the title update is still
                    // posted, so the previous titles are applied again.
                    jsonObject = new JSONObject(roomMessageList[0].content);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The update is posted to myHandler so the title views are changed on the main
                // thread.
                Message message = new Message();
                message.what = UPDATETITLE;
                myHandler.sendEmptyMessage(message.what);
            }

        /**
         * 收到大房间消息的广播
         */
            @Override
            public void onRecvBigRoomMessage(String roomID, ZegoBigRoomMessage[] roomMessageList) {
                LogUtils.e("onRecvBigRoomMessage");
            }

        /**
         * 在线人数变化
         */
            @Override
            public void onUpdateOnlineCount(String s, int i) {

            }
        });
    }

    /**
     * Marks the student offline, hides the student view behind the placeholder layout and deletes
     * the room record through the presenter.
     */
    private void onUserLeave() {
        ll_view_container_1.setVisibility(View.GONE);
        statusIv.setImageResource(R.mipmap.icon_hui);
        statusTv.setText("离线");
        student_video_layout.setVisibility(View.VISIBLE);
        //删除房间记录
        classRoomPresenter.reMoveRoomRecord(ParameterMap.addRoomRecord(UserSP.getUserId(), 1, roomId, 0));
    }

    /**
     * Attaches the preview to the view before starting it, then publishes under streamId; "MSI"
     * and 0 are passed through to the publish call unchanged.
     */
    private void setView(TextureView view, String streamId) {
        ZegoLiveRoomUtils.getInstance().setPreviewView(view);
        ZegoLiveRoomUtils.getInstance().setPreviewViewMode(1);
        ZegoLiveRoomUtils.getInstance().startPreview();
        ZegoLiveRoomUtils.getInstance().startPublishing(streamId, "MSI", 0);
    }

    @Override
    protected void onDestroy() {
        // Teardown removes the room record, disconnects the whiteboard, sets the stop flags of
        // both timer loops, uploads the SDK log, then stops the streams and leaves the video room.
        super.onDestroy();
        LogUtils.e("====onDestroy");
        //删除房间记录
        classRoomPresenter.reMoveRoomRecord(ParameterMap.addRoomRecord(UserSP.getUserId(), 1, roomId, 0));
        if (room != null) {
            room.disconnect();
        }
        if (myThread != null) {
            myThread.stop = true;
            myThread.interrupt();
            complementMyThread.complementStop = true;
        }
        ZegoLiveRoom.uploadLog();
        ZegoLiveRoomUtils.getInstance().stopPublishing();
        ZegoLiveRoomUtils.getInstance().stopPlayingStream(zegoStreamId);
        ZegoLiveRoomUtils.getInstance().logoutRoom();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page start here and the page end in onPause give analytics the time spent on this
        // screen.
        MobclickAgent.onPageStart("老师端教室");
        AppUtils.hideKeyboard(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("老师端教室");
    }

    /**
     * Builds a new whiteboard SDK object on each call, so every layout change that rejoins starts
     * from a fresh connection with the same uuid and token.
     */
    private void joinWhite(String roomUuid, String roomToken, double ratio) {
        LogUtils.e("room uuid: " + roomUuid);
        // 配置白板数据
        WhiteSdkConfiguration config = new WhiteSdkConfiguration(DeviceType.touch, 3, ratio, true);
        config.setUserCursor(true);
        whiteSdk = new WhiteSdk(whiteBroadView, this, config, new UrlInterrupter() {
            @Override
            public String urlInterrupter(final String originalUrl) {
                // URLs are passed through unchanged.
                return originalUrl;
            }

        });

        roomParams = new RoomParams(roomUuid, roomToken);
        whiteSdk.joinRoom(roomParams, new AbstractRoomCallbacks() {
            @Override
            public void onPhaseChanged(RoomPhase phase) {
                LogUtils.e("======" + phase.name());
                // Compares phase.name() with lowercase strings, so they must match the enum
                // constant names exactly; a reconnecting phase schedules a fresh join ten seconds
                // later through myHandler.
                if (("connected").equals(phase.name())) {
                    Message message = new Message();
                    message.what = SHOWLAYOUT;
                    myHandler.sendEmptyMessage(message.what);
                } else if (("reconnecting").equals(phase.name())) {
                    //断开链接，重连
                    Message message = new Message();
                    message.what = RECONNECTING;
                    myHandler.sendEmptyMessage(message.what);
                }
            }

            @Override
            public void onRoomStateChanged(RoomState modifyState) {
                LogUtils.e("======" + modifyState.toJSON().toString());
            }
        }, new Promise<Room>() {
            @Override
            public void then(final Room rooms) {
                // Drawing input is disabled on join, so the board starts read-only until pencil or
                // eraser enables it.
                room = rooms;
                if (room != null) {
                    room.disableDeviceInputs(true);
                }
                LogUtils.e("join in room success" + room.getRoomState().toJSON().toString());
            }

            @Override
            public void catchEx(SDKError t) {
                // A failed join shows the whiteboard-load error toast; room keeps its previous
                // value.
                ToastUtils.showToast(ClassRoomActivity.this, "白板加载异常", R.color.tThemeColor);
                LogUtils.e("catchEx" + t.getMessage());
            }
        });
    }

    /**
     * Downloads the whole image and decodes it to read its width and height, then recycles the
     * bitmap; the stream and connection are closed in finally even when decoding fails.
     */
    private int[] getImgWH(String img) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) (new URL(img)).openConnection();
        InputStream inputStream = null;
        try {
            connection.setDoInput(true);
            connection.connect();
            inputStream = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            int[] wh = new int[2];
            // An image that does not decode leaves bitmap null, so this read throws, and the
            // caller's catch ends its page loop.
            wh[0] = bitmap.getWidth();
            wh[1] = bitmap.getHeight();
            bitmap.recycle();
            return wh;
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            connection.disconnect();
        }
    }

    /**
     * Replaces the score pages with the uploaded images; image sizes are fetched over the network
     * inside the loop, so each page costs one download before it is added.
     */
    private void insertPPT(List<String> imgList) {
        if (room != null) {
            room.removeScenes(SCENE_DIR);
            LogUtils.e("=====" + imgList.size());
            try {
                LogUtils.e("=======================111==");
                double[] whWB;
                // Walks the list backwards and inserts each scene at index 0; with three images
                // the order ends as page20, page21, page22, and the last setScenePath shows
                // page20, the first image.
                for (int i = imgList.size() - 1; i >= 0; i--) {
                    int[] wh = getImgWH(imgList.get(i));
                    whWB = new double[2];
                    // Images wider than the screen are scaled to widthPixels with the same ratio
                    // on both sides: 2160 × 3000 with widthPixels 1080 gives ratio 0.5 and 1080 ×
                    // 1500; narrower images keep their own size.
                    if (wh[0] > widthPixels) {
                        //计算宽高压缩比例
                        double ratio = widthPixels / (double) wh[0];
                        whWB[0] = wh[0] * ratio;
                        whWB[1] = wh[1] * ratio;
                    } else {
                        whWB[0] = Double.parseDouble(wh[0] + "");
                        whWB[1] = Double.parseDouble(wh[1] + "");
                    }
                    LogUtils.e("=====" + wh[0] + "==h," + wh[1]);
                    LogUtils.e("=====" + whWB[0] + "==h," + whWB[1]);
                    room.putScenes(SCENE_DIR, new Scene[]{
                            new Scene("page2" + i, new PptPage(imgList.get(i), Double.valueOf(whWB[0]), Double.valueOf(whWB[1])))
                    }, 0);
                    room.setScenePath(SCENE_DIR + "/page2" + i);
                }
                LogUtils.e("=======================222==");
            } catch (Exception e) {
                LogUtils.e("====错误");
                e.printStackTrace();
            }
        }
        // The only caller passes imgOssUrlList itself, so this empties the batch that was just
        // inserted.
        imgOssUrlList.clear();
    }

    /**
     * Same page layout as the list overload, but the image sizes are fetched on a new thread; the
     * old scenes are removed before that thread starts.
     */
    private void insertPPT(String[] imgArray) {
        if (room != null) {
            room.removeScenes(SCENE_DIR);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        double[] whWB;
                        for (int i = imgArray.length - 1; i >= 0; i--) {
                            whWB = new double[2];
                            int[] wh = getImgWH(imgArray[i]);
                            if (wh[0] > widthPixels) {
                                //计算宽高压缩比例
                                double ratio = widthPixels / (double) wh[0];
                                whWB[0] = wh[0] * ratio;
                                whWB[1] = wh[1] * ratio;
                            } else {
                                whWB[0] = Double.parseDouble(wh[0] + "");
                                whWB[1] = Double.parseDouble(wh[1] + "");
                            }
                            room.putScenes(SCENE_DIR, new Scene[]{
                                    new Scene("page2" + i, new PptPage(imgArray[i], Double.valueOf(whWB[0]), Double.valueOf(whWB[1])))
                            }, 0);
                            room.setScenePath(SCENE_DIR + "/page2" + i);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            ).start();
        }
    }

    /**
     * Despite its name, steps the whiteboard one page back; the previous-page button calls it.
     */
    public void insertNewScene() {
        if (room != null) {
            room.pptPreviousStep();
        }
    }

    /**
     * 橡皮擦
     */
    private void eraser() {
        // Turns drawing input back on, which join and rejoin turn off, and selects the eraser
        // tool.
        if (room != null) {
            room.disableDeviceInputs(false);
            MemberState memberState = new MemberState();
            memberState.setCurrentApplianceName("eraser");
            room.setMemberState(memberState);
        }
    }

    /**
     * 铅笔
     */
    private void pencil() {
        // Turns drawing input back on and selects the pencil tool.
        if (room != null) {
            room.disableDeviceInputs(false);
            MemberState memberState = new MemberState();
            memberState.setCurrentApplianceName("pencil");
            room.setMemberState(memberState);
        }
    }

    /**
     * Steps the whiteboard one page forward; the next-page button calls it.
     */
    public void nextScene() {
        if (room != null) {
            room.pptNextStep();
        }
    }

    @Override
    public void onCancel() {
        dialogSelectMusic.dismiss();
    }

    @Override
    public void shot() {
        dialogSelectMusic.dismiss();
        // Camera capture of a single image; the result comes back to onActivityResult under
        // request code 188, the same code that album uses.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false) // 是否可播放音频
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(90, 100)
                .freeStyleCropEnabled(true)
                .openClickSound(false)
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .freeStyleCropEnabled(true)
                .setOutputCameraPath("/xiaomuqin")
                .forResult(188);
    }

    @Override
    public void album() {
        dialogSelectMusic.dismiss();
        // Gallery selection allowing several images, also returned under request code 188, so both
        // paths share the upload branch.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style_tea)//主题
                .selectionMode(PictureConfig.MULTIPLE)//多选
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)///0.5~1.0之间
                .setOutputCameraPath("/xiaomuqin")
                .forResult(188);
    }

    @Override
    public void electronicsMusic() {
        dialogSelectMusic.dismiss();
        // A new dialog is built each time so it receives the current song list.
        dialogSelectSong = new DialogSelectSong(this, this, classRoomSongList);
        dialogSelectSong.show();
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(resultCode + "===============" + requestCode);
        if (resultCode == RESULT_OK) {
            // Uploads run on a new thread, one image after another, because beginupload waits for
            // each upload to finish.
            if (requestCode == 188) {
                selectList = PictureSelector.obtainMultipleResult(data);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (LocalMedia localMedia : selectList) {
                            beginupload(localMedia.getPath());
                            LogUtils.e("==============" + localMedia.getPath());
                        }
                    }
                }

                ).start();
            }
        } else if (requestCode == 5555) {
            if (data != null) {
                String musicPhoto = data.getStringExtra("musicPhoto");
                String dataName = data.getStringExtra("dataName");
                String book = data.getStringExtra("book");
                LogUtils.e("===============" + musicPhoto + "==" + dataName + "==" + book);
                // The pending titles are stored before the course update, so showFourDataInfo can
                // show and broadcast them when it reports success.
                if (!TextUtils.isEmpty(musicPhoto)) {
                    String[] img = musicPhoto.split(",");
                    newBookName = dataName;
                    newBookSong = book;
                    LogUtils.e("========" + img.length);
                    int lengthArray = img.length;
                    for (int i = 0; i < lengthArray; i++) {
                        LogUtils.e("=======" + img[i]);
                    }
                    insertPPT(img);
                    classRoomPresenter.updateCourseSong(ParameterMap.updateCourseSong(courseID, dataName, book, ""));
                }
            }
        }
    }

    /**
     * Broadcasts the titles as a JSON object with songName and bookName, the format
     * onRecvRoomMessage parses on receipt; 1 and 1 are passed through to the send call.
     */
    private void sendMsg(String songName, String bookName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("songName", songName);
            jsonObject.put("bookName", bookName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ZegoLiveRoomUtils.getInstance().sendRoomMessage(1, 1, jsonObject.toString(), new IZegoRoomMessageCallback() {
            @Override
            public void onSendRoomMessage(int i, String s, long l) {
                LogUtils.i("====" + i + ",==s," + s + ",l," + l);
            }
        });
    }

    /**
     * 开始上传
     */
    public void beginupload(String filepath) {

        LogUtils.e("=====================");
        //实例化一个上传oss的代码
        final ALiYunOssService oss_tool = new ALiYunOssService(this);
        oss_tool.initOSSClient();
        //filepath是本地照片的sd卡硬件地址
        final String filename = System.currentTimeMillis() + ".jpg";
        oss_tool.setListenCallback(new ALiYunOssService.ListenCallback() {
            @Override
            public void onSuccessCallback(PutObjectResult result) {
                LogUtils.e("===========" + selectList.size());
                // The public URL of the stored object becomes the page image and is added to the
                // batch before the completeness check.
                imgOssUrl = oss_tool.getOss().presignPublicObjectURL("xmuqin-bucket", filename);
                LogUtils.e("=======" + imgOssUrl);
                imgOssUrlList.add(imgOssUrl);
                for (int incr = 0; incr < imgOssUrlList.size(); incr++) {
                    LogUtils.e("====" + incr + ",,,=====" + imgOssUrlList.get(incr));
                }
                insertWhenAllUploaded();
                Message message = new Message();
                message.what = UPLOADIMGURL;
                // Besides building pages, each success posts UPLOADIMGURL so the course record
                // gets this URL.
                myHandler.sendEmptyMessage(message.what);
                LogUtils.e(imgOssUrl);
                LogUtils.e(result.getETag());
                LogUtils.e(result.getRequestId());
            }

            @Override
            public void onFailureCallback(ClientException e) {
                // Failures are counted instead of stored, so the batch can still be completed and
                // its successful images inserted.
                imgUploadFailCount++;
                ToastUtils.showHintToast(ClassRoomActivity.this, "图片上传失败");
                insertWhenAllUploaded();
            }

            @Override
            public void onProgressCallback(double currentSize) {
            }
        });
        final String finalFilepath = filepath;
        // The upload runs on the calling thread until it finishes; onActivityResult calls this
        // from a worker thread.
        oss_tool.uploadWaitUntilFinished(finalFilepath, filename);
    }

    /**
     * The pages are inserted only once every selected image has either a URL or a failed upload
     * counted; then the batch starts over.
     */
    private void insertWhenAllUploaded() {
        // With three selected images, two successes and one failure give 2 + 1 = 3, so the two
        // URLs are inserted and the count and list reset for the next batch.
        if (selectList.size() == imgOssUrlList.size() + imgUploadFailCount) {
            if (!imgOssUrlList.isEmpty()) {
                insertPPT(imgOssUrlList);
            }
            imgOssUrlList.clear();
            imgUploadFailCount = 0;
        }
    }

    /**
     * Counts overtime seconds after the scheduled end and ends the lesson once Complement minutes
     * have passed.
     */
    class ComplementMyThread extends Thread {
        volatile boolean complementStop = false;

        @Override
        public void run() {
            Message message = new Message();
            while (!complementStop) {
                // Checked before each sleep, so OVERTIME is sent when the counter reaches
                // Complement × 60, e.g. 900 for 15 minutes; the loop still sleeps and increments
                // once more before it sees the stop flag.
                if (overConductTime == Complement * 60) {
                    message.what = OVERTIME;
                    myHandler.sendEmptyMessage(message.what);
                    myThread.stop = true;
                    complementMyThread.complementStop = true;
                    myThread.interrupt();
                }
                try {
                    sleep(1000);
                    // Each increment posts UPDATEOVERTIMETEXT so the label is refreshed on the
                    // main thread every second.
                    overConductTime++;
                    LogUtils.e("===================" + overConductTime);
                    message.what = UPDATEOVERTIMETEXT;
                    myHandler.sendEmptyMessage(message.what);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Ends the lesson: resets the overtime counter, marks the student offline, shows the report
     * dialog whose buttons decide between the report page and closing, then stops the whiteboard,
     * the streams and the room record.
     */
    private void onCourseEnd() {
        overtime_layout.setVisibility(View.GONE);
        overConductTime = 0;
        statusIv.setImageResource(R.mipmap.icon_hui);
        statusTv.setText("离线");
        dialogEditPresentation.show();
        ll_view_container_0.setVisibility(View.GONE);
        ll_view_container_1.setVisibility(View.GONE);
        if (room != null) {
            room.disconnect();
        }
        ZegoLiveRoomUtils.getInstance().stopPublishing();
        ZegoLiveRoomUtils.getInstance().stopPlayingStream(zegoStreamId);
        ZegoLiveRoomUtils.getInstance().logoutRoom();
        //删除房间记录
        classRoomPresenter.reMoveRoomRecord(ParameterMap.addRoomRecord(UserSP.getUserId(), 1, roomId, 0));
    }

    /**
     * Once a second, fetches the network time and compares it with courseEndTime, then posts the
     * five-minute, thirty-second and end messages as those points are reached.
     */
    class MyThread extends Thread {
        volatile boolean stop = false;

        @Override
        public void run() {
            Message message = new Message();
            // Starts at Integer.MIN_VALUE, so on the first poll a threshold fires only on an exact
            // match, and a threshold already passed at start does not fire.
            int lastEndTime = Integer.MIN_VALUE;
            while (!stop) {
                String currentTime = DatesUtil.getNetWorkTime("HH:mm:ss");
                int endTime = DatesUtil.comparisonTimeMid(courseEndTime, currentTime);

                // Each threshold fires on the poll where the remaining seconds reach it, or pass it
                // since the poll before. The message codes 300, 30 and 0 double as those second
                // counts.
                if (reaches(MIDFIVE, endTime, lastEndTime)) {
                    message.what = MIDFIVE;
                    myHandler.sendEmptyMessage(message.what);
                }
                if (reaches(SECONDTHIRTY, endTime, lastEndTime)) {
                    message.what = SECONDTHIRTY;
                    myHandler.sendEmptyMessage(message.what);
                }
                if (reaches(STOPTHREAD, endTime, lastEndTime)) {
                    message.what = STOPTHREAD;
                    myHandler.sendEmptyMessage(message.what);
                    // After the end message the loop stops itself; overtime, if any, continues in
                    // ComplementMyThread.
                    myThread.stop = true;
                    myThread.interrupt();
                }
                lastEndTime = endTime;
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Fires on an exact hit, or when the value skipped over the threshold since the last poll:
         * lastEndTime 302 and endTime 299 fire for 300.
         */
        private boolean reaches(int threshold, int endTime, int lastEndTime) {
            return endTime == threshold || (endTime < threshold && lastEndTime > threshold);
        }
    }

    @Override
    public void showDataInfo(ClassRommModule msg) {
        // Replaces the room credentials, room id and course id with the server's values; the
        // running video and whiteboard sessions are not rejoined here.
        if (msg == null) {
            return;
        }
        ROOM_UUID = msg.getRoomUuid();
        ROOM_TOKEN = msg.getRoomToken();
        videoAccount = msg.getVideoAccount();
        roomId = msg.getRoomId();
        courseID = msg.getCourseDateId();
    }

    @Override
    public void showTwoDataInfo(BaseModule msg) {
        // The thank-you toast appears only for a reply that follows the report button, which sets
        // initPopupFlag; the flag is cleared so a later reply stays silent.
        if (msg.success && initPopupFlag) {
            ToastUtils.showToast(ClassRoomActivity.this, "我们已收到您的反馈!", R.color.tThemeColor);
            initPopupFlag = false;
        }
    }

    @Override
    public void showThreeDataInfo(ClassRoomSongModule msg) {
        if (msg == null) {
            return;
        }
        // Stores the course's song list for the next DialogSelectSong.
        classRoomSongList = msg.getList();

    }

    @Override
    public void showFourDataInfo(BaseModule msg) {
        // Shows the pending titles locally and sends them to the room so the student side updates
        // too.
        if (msg.success) {
            //保存到服务器成功
            tvTitle.setText(newBookName);
            toTitleVice.setText(newBookSong);
            sendMsg(newBookName, newBookSong);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(ClassRoomActivity.this, msg, R.color.tThemeColor);
    }

    @Override
    public void showTwoError(String msg) {
        ToastUtils.showToast(ClassRoomActivity.this, msg, R.color.tThemeColor);
    }

    @Override
    public void showThreeError(String msg) {
        ToastUtils.showToast(ClassRoomActivity.this, msg, R.color.tThemeColor);
    }

    @Override
    public void showFourError(String msg) {
        ToastUtils.showToast(ClassRoomActivity.this, msg, R.color.tThemeColor);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    protected void setListener() {
    }

    @Override
    public void setPresenter(DataFourContract.Presenter presenter) {
    }

    @Override
    public void onNoClick() {
        dialogUpdateSong.dismiss();
    }

    @Override
    public void onYesOnclick(String boolName, String songName) {
        // newBookName receives the first value, which is also sent as the song name.
        this.newBookName = boolName;
        this.newBookSong = songName;
        dialogUpdateSong.dismiss();
        classRoomPresenter.updateCourseSong(ParameterMap.updateCourseSong(courseID, boolName, songName, ""));

    }

    @Override
    public void onSongClick() {
        dialogSelectSong.dismiss();
    }

    @Override
    public void onYesClick(ClassRoomSongModule.ListBean bean) {
        dialogSelectSong.dismiss();
        if (bean != null) {
            // songFormat is a comma-separated list of page image URLs; the song name goes into
            // newBookName and the book name into newBookSong, matching the order sent to
            // updateCourseSong.
            String[] songFormat = bean.getSongFormat().split(",");
            newBookSong = bean.getBookName();
            newBookName = bean.getSongName();
            insertPPT(songFormat);
            LogUtils.e("=============" + songFormat.length);
            for (int i = 0; i < songFormat.length; i++) {
                LogUtils.e("=============" + songFormat[i]);
            }
            LogUtils.e("============" + courseID + "==" + bean.getBookName() + "===" + bean.getSongName());
            classRoomPresenter.updateCourseSong(ParameterMap.updateCourseSong(courseID, bean.getSongName(), bean.getBookName(), ""));
        }
    }

    @Override
    public void onQuKu() {
        dialogSelectSong.dismiss();
        // Opens the music library in student mode; its pick arrives in onActivityResult under
        // request code 5555.
        Intent intent = new Intent(this, MusicLibraryActivity.class);
        intent.putExtra("EnterInto", "student");
        startActivityForResult(intent, 5555);
    }

    @Override
    public void onScreenClose() {
        dialogSelectScreen.dismiss();
    }

    @Override
    public void onScreenSubmit(int screen) {
        // Applies the chosen layout before the dialog closes.
        adjustmentScreen(screen);
        dialogSelectScreen.dismiss();
    }

    /**
     * 右上角的一个按条子填充满
     */
    private void verticalMusic() {
        // Shrinks the video frame to a 180 px strip and puts the student view in a 100 × 160 box
        // near the right edge, with its left margin at widthPixels - 140.
        classRoomFrameLayout.getLayoutParams().height = 180;
        whiteWebviewLayout.setVisibility(View.VISIBLE);
        ll_iv_layout.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) ll_view_container_1.getLayoutParams();
        layoutParams2.height = 160;
        layoutParams2.width = 100;
        layoutParams2.topMargin = 30;
        layoutParams2.leftMargin = widthPixels - 140;
        ll_view_container_1.setLayoutParams(layoutParams2);
        // Tapping the small view shows the toolbar for 5 seconds and, if screen choice 3 was
        // active, restores that layout.
        ll_view_container_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_iv_layout.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ll_iv_layout.setVisibility(View.GONE);
                    }
                }, 5000);
                if (selectPosition == 3) {
                    adjustmentScreen(3);
                }
            }
        });
        relative_roomview.setBackgroundColor(getResources().getColor(R.color.white));
        // The whiteboard camera is fitted to the full display before the board is disconnected and
        // rejoined at the new size.
        RectangleConfig config = new RectangleConfig(Double.valueOf(widthPixels + ""), Double.valueOf(heightPixels));
        if (room != null) {
            room.moveCameraToContainer(config);
            room.disconnect();
            joinWhite(ROOM_UUID, ROOM_TOKEN, 0.3);
            room.refreshViewSize();
        }
    }

    /**
     * Landscape layout with a music strip: the whiteboard becomes a heightPixels square, and the
     * video frame is moved into it as a 180 px wide column with a height of widthPixels.
     */
    private void onLandscpeMusic() {
        // Setting this flag makes the next onLandscpe move the video frame back into the root
        // layout.
        onLandscpeMusic = true;
        music_layout.setVisibility(View.VISIBLE);
        classRoomFrameLayout.setVisibility(View.VISIBLE);
        whiteWebviewLayout.setVisibility(View.VISIBLE);
        white_layout.setVisibility(View.GONE);
        musicImage.setVisibility(View.GONE);
        whiteWebviewLayout.getLayoutParams().height = heightPixels;
        whiteWebviewLayout.getLayoutParams().width = heightPixels;
        ViewGroup p = (ViewGroup) classRoomFrameLayout.getParent();
        if (p != null) {
            p.removeView(classRoomFrameLayout);
        }
        whiteWebviewLayout.addView(classRoomFrameLayout);
        classRoomFrameLayout.getLayoutParams().height = widthPixels;
        classRoomFrameLayout.getLayoutParams().width = 180;
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) ll_view_container_1.getLayoutParams();
        layoutParams2.height = 180;
        layoutParams2.width = 160;
        layoutParams2.leftMargin = 60;
        // The student view sits 480 px above the strip's bottom edge; with widthPixels 1080 its
        // top margin is 600.
        layoutParams2.topMargin = widthPixels - 480;
        ll_view_container_1.setLayoutParams(layoutParams2);
        // In landscape, tapping the student view removes the frame from the whiteboard area and
        // returns to full-screen video through onLandscpe.
        ll_view_container_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (screnPortraitLandscape) {
                    whiteWebviewLayout.removeView(classRoomFrameLayout);
                    onLandscpe();
                }
            }
        });
        relative_roomview.setBackgroundColor(getResources().getColor(R.color.white));
        // The whiteboard camera is fitted to a square of heightPixels before the board is
        // rejoined.
        RectangleConfig config = new RectangleConfig(Double.valueOf(heightPixels + ""), Double.valueOf(heightPixels + ""));
        if (room != null) {
            room.moveCameraToContainer(config);
            room.disconnect();
            joinWhite(ROOM_UUID, ROOM_TOKEN, 0.3);
            room.refreshViewSize();
        }
    }

    private void initPopupWindow(final View view) {
        final View layout = LayoutInflater.from(this).inflate(R.layout.activity_room_errors_layout, null, false);
        // The popup is focusable, and the transparent background lets outside touches dismiss it.
        window = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//要为popWindow设置一个背景才有效
        //设置popupWindow是否能响应外部点击事件
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.showAsDropDown(view);
        //设置popupWindow里的按钮的事件
        layout.findViewById(R.id.baocuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPopupFlag = true;
                ZegoLiveRoom.uploadLog();
                classRoomPresenter.abnormalReport(courseID + "", "");
                window.dismiss();
            }
        });
    }

}
