/*
 * Shows one course's details and lets the teacher enter its live classroom. initView reads the
 * extras, sets which views are visible, attaches four lists and asks CourseDetailsPresenter for
 * the details, which arrive in showDataInfo and are kept in courseDetai. Pressing butInto sends
 * createRoom; showTwoDataInfo stores the room data and jomRoom logs into the ZegoLiveRoom room.
 * When login succeeds, ClassRoomActivity starts with values gathered from the extras, the stored
 * details, the room data and UserSP, so fields set by all three steps feed that one intent.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannotor.xylophone.basemodule.module.teacher.ClassRommModule;
import com.lannotor.xylophone.basemodule.module.teacher.CourseDetailsModule;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.CourseDetailsPresenter;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.DateUtil;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.ZegoLiveRoomUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.PracticeAdapter;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.PracticeTrackAdapter;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.PracticeWeeksAdapter;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.WeeksAdapter;
import com.lannotor.xylophone.teacher.tworkbenchmodule.utils.TraverseUtils;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

/**
 * The first presenter channel brings the course details and the second the result of createRoom;
 * each channel has its own error callback.
 */
public class CourseDetailsActivity extends BaseActivity implements DataTwoContract.View<CourseDetailsModule, ClassRommModule> {
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.courseTitle)
    TextView courseTitle;
    @BindView(R2.id.songName)
    TextView songName;
    @BindView(R2.id.student_name)
    TextView studentName;
    @BindView(R2.id.student_Icon)
    ImageView studentIcon;
    @BindView(R2.id.learning)
    TextView learning;
    @BindView(R2.id.effective)
    TextView effective;
    @BindView(R2.id.newComplete)
    TextView newComplete;

    @BindView(R2.id.tvCourseMod)
    TextView tvCourseMod;
    @BindView(R2.id.bookName)
    TextView bookName;
    @BindView(R2.id.imgHint)
    ImageView imgHint;
    @BindView(R2.id.rv_practice)
    RecyclerView rvPractice;
    @BindView(R2.id.rv_weeks)
    RecyclerView rvWeeks;
    @BindView(R2.id.rv_practice_week)
    RecyclerView rvPracticeWeek;
    @BindView(R2.id.rv_track_practice)
    RecyclerView rvTrackPractice;

    @BindView(R2.id.butInto)
    Button butInto;

    /**
     * Null until a non-null result reaches showDataInfo; the login callback reads it for the
     * student name, icon and date.
     */
    private CourseDetailsModule courseDetai;

    private DialogLoading dialogLoading;
    private CourseDetailsPresenter courseDetailsPresenter;
    private PracticeAdapter practiceAdapter;
    private PracticeWeeksAdapter practiceWeeksAdapter;
    private PracticeTrackAdapter practiceTrackAdapter;

    private WeeksAdapter weeksAdapter;
    /**
     * -1 when the extra is missing; it is sent in both requests and forwarded to
     * SingleCourseActivity and ClassRoomActivity.
     */
    private int courseID;
    private boolean isAdmin;
    private String studentId, courseStartTime, courseEndTime;
    /**
     * -1 when the extra is missing; only 1 hides courses_layout, and the value goes to
     * SingleCourseActivity as courseType.
     */
    private int type;
    @BindView(R2.id.courses_layout)
    LinearLayout courses_layout;
    private String coursesTime;

    /**
     * Filled by showTwoDataInfo and read in the login callback to build the classroom intent.
     */
    private String room_uuid, room_token, videoAccount;
    private int roomId;
    /**
     * Used as the Zego user id when logging into the room.
     */
    private String teacherUUid;

    @Override
    protected int getViewID() {
        return R.layout.activity_course_details;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        dialogLoading = new DialogLoading(this);
        tvTitle.setText("课程详情");

        isAdmin = getIntent().getBooleanExtra("isAdmin", false);
        courseID = getIntent().getIntExtra("courseID", -1);
        type = getIntent().getIntExtra("type", -1);
        if (type == 1) {

            courses_layout.setVisibility(View.GONE);
        } else {
            courses_layout.setVisibility(View.VISIBLE);
        }
        studentId = getIntent().getStringExtra("studentId");
        String strData = getIntent().getStringExtra("strData");
        LogUtils.e("====" + courseID);
        courseEndTime = getIntent().getStringExtra("courseEndTime");
        courseStartTime = getIntent().getStringExtra("courseStartTime");
        String butText = getIntent().getStringExtra("butText");
        coursesTime = getIntent().getStringExtra("coursesTime");
        LogUtils.e("==============" + coursesTime);
        // The date and start time are joined with two spaces and given seconds, so a start time of
        // "09:30" ends as "09:30:00". A false result shows the modify link and hint icon; true
        // hides them with INVISIBLE, which keeps their space in the layout.
        boolean compareTime = DateUtil.isCompareTime(strData + "  " + courseStartTime + ":00");
        LogUtils.e("=======" + strData + "  " + courseStartTime + ":00");
        if (!compareTime) {
            tvCourseMod.setVisibility(View.VISIBLE);
            imgHint.setVisibility(View.VISIBLE);
        } else {
            imgHint.setVisibility(View.INVISIBLE);
            tvCourseMod.setVisibility(View.INVISIBLE);
        }
        // Only these two button labels show butInto; any other label, or none, removes it, so the
        // room can't be entered from this screen.
        if ("进入教室".equals(butText) || "正在上课".equals(butText)) {
            butInto.setVisibility(View.VISIBLE);
        } else {
            butInto.setVisibility(View.GONE);
        }

        practiceAdapter = new PracticeAdapter(R.layout.item_practice, TraverseUtils.setSuperAdminFont());
        rvPractice.setLayoutManager(new LinearLayoutManager(this));
        courseDetailsPresenter = new CourseDetailsPresenter(this, this);
        rvPractice.setAdapter(practiceAdapter);


        // ParameterMap.getCourseID wraps the id for the request; its result comes back through
        // showDataInfo or showError.
        courseDetailsPresenter.start(ParameterMap.getCourseID(courseID));

        weeksAdapter = new WeeksAdapter(R.layout.item_wxeeks, null);
        rvWeeks.setLayoutManager(new LinearLayoutManager(this));
        rvWeeks.setAdapter(weeksAdapter);
        practiceWeeksAdapter = new PracticeWeeksAdapter(R.layout.item_practice_weeks, TraverseUtils.setSuperAdminFont());
        rvPracticeWeek.setLayoutManager(new LinearLayoutManager(this));
        rvPracticeWeek.setAdapter(practiceWeeksAdapter);
        practiceTrackAdapter = new PracticeTrackAdapter(R.layout.item_practice_track, null);
        rvTrackPractice.setLayoutManager(new LinearLayoutManager(this));
        rvTrackPractice.setAdapter(practiceTrackAdapter);
    }

    @OnClick({
            R2.id.imgLeft,
            R2.id.imgHint,
            R2.id.tvCourseMod,
            R2.id.butInto,

    })
    public void onViewClick(View view) {
        // The checks are separate ifs; each id matches at most one of them.
        if (view.getId() == R.id.imgLeft) {
            finish();
        }


        if (view.getId() == R.id.tvCourseMod) {
            Intent intent = new Intent(this, SingleCourseActivity.class);
            intent.putExtra("courseID", courseID);
            intent.putExtra("courseType", type);
            intent.putExtra("isAdmin", isAdmin);
            startActivity(intent);
        }
        if (view.getId() == R.id.imgHint) {
            ToastUtils.showHintToast(this, getResources().getString(R.string.courseHint));
        }
        if (view.getId() == R.id.butInto) {
            // Sends the course id and the current user id; the room data comes back in
            // showTwoDataInfo, which then joins the room.
            courseDetailsPresenter.createRoom(ParameterMap.createRoom(courseID, UserSP.getUserId(), 1));
        }
    }

    @Override
    public void setPresenter(DataTwoContract.Presenter presenter) {

    }

    @Override
    public void showLoading() {
        dialogLoading.show();
    }

    @Override
    public void dismissLoading() {
        dialogLoading.dismiss();
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(CourseDetailsActivity.this, errorMsg, R.color.tThemeColor);
    }

    @Override
    public void showDataInfo(CourseDetailsModule courseDetai) {

        // A null result is ignored and the field keeps its old value. Room entry passes no
        // student name, icon or date until the details have loaded.
        if (courseDetai == null) return;
        this.courseDetai = courseDetai;
        // A date longer than 16 characters loses its last three, so a 19-character "yyyy-MM-dd
        // HH:mm:ss" value keeps only up to the minutes, followed by the course length in minutes.
        // Shorter dates leave the title as it was.
        if (courseDetai.getCourseDate().length() > 16) {
            courseTitle.setText(courseDetai.getCourseDate().substring(0, courseDetai.getCourseDate().length() - 3) + "   " + courseDetai.getCourseTime() + "分钟");
        }
        // Replaces the studentId extra, so ClassRoomActivity receives the id from the details.
        studentId = courseDetai.getStudentId() + "";
        bookName.setText(courseDetai.getBookName());
        songName.setText(courseDetai.getSongName());
        studentName.setText(courseDetai.getStudentName());
        // A null task list keeps the rows already shown; otherwise the adapter's data is replaced
        // and redrawn.
        if (courseDetai.getTaskList() != null) {
            weeksAdapter.replaceData(courseDetai.getTaskList());
            weeksAdapter.notifyDataSetChanged();
        }
        Glide.with(this).load(courseDetai.getStudentIcon()).apply(GlideImageLoader.circularOptions()).into(studentIcon);

        CourseDetailsModule.PracticeInfoVOBean practiceInfoVO = courseDetai.getPracticeInfoVO();
        // Without practice info, the three counters and the track list keep their previous
        // contents.
        if (practiceInfoVO != null) {
            learning.setText(practiceInfoVO.getEffectiveMinute() + "");
            effective.setText(practiceInfoVO.getMinute() + "");
            newComplete.setText(practiceInfoVO.getNewSection() + "");

            if (practiceInfoVO.getSongCountList() != null) {
                practiceTrackAdapter.replaceData(practiceInfoVO.getSongCountList());
                practiceTrackAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Runs after createRoom succeeds. It stores the room fields before calling jomRoom, because
     * the login callback reads them when it builds the classroom intent.
     */
    @Override
    public void showTwoDataInfo(ClassRommModule module) {
        //创建房间成功后返回所有数据，房间号，teacherUUid等。
        room_uuid = module.getRoomUuid();
        room_token = module.getRoomToken();
        videoAccount = module.getVideoAccount();
        roomId = module.getRoomId();
        teacherUUid = module.getTeacherUuid();
        //然后进入这个教室
        jomRoom(room_uuid);
    }

    /**
     * The user must be set with ZegoLiveRoom.setUser before loginRoom; the name is "tea" followed
     * by the user's mobile number. The result arrives later, in onLoginCompletion.
     */
    private void jomRoom(String room_uuid) {
        ZegoLiveRoomUtils.getInstance();
        ZegoLiveRoom.setUser(teacherUUid, "tea" + UserSP.getUserMobile());
        ZegoLiveRoomUtils.getInstance().setRoomConfig(true, true);
        ZegoLiveRoomUtils.getInstance().loginRoom(room_uuid, 1, new IZegoLoginCompletionCallback() {
            private String zegoStream;

            @Override
            public void onLoginCompletion(int stateCode, ZegoStreamInfo[] zegoStreamInfos) { //登录房间完成的回调，描述登录房间的状态
                // Only the last stream's id is kept; with no streams, zegoStream stays null and so
                // does the stuZegoStream extra.
                for (ZegoStreamInfo stream : zegoStreamInfos) {
                    LogUtils.e("======ID" + stream.userID + ",name:" + stream.userName + ",SteamId:" + stream.streamID);
                    zegoStream = stream.streamID;
                }
                LogUtils.e("==============" + stateCode);
                // State code 0 means the login succeeded and opens the classroom; any other code
                // shows a toast and stays on this screen.
                if (stateCode == 0) {
                    Intent intent = new Intent(CourseDetailsActivity.this, ClassRoomActivity.class);
                    intent.putExtra("courseID", courseID);
                    intent.putExtra("studentId", studentId);
                    intent.putExtra("courseEndTime", courseEndTime);
                    intent.putExtra("studentName", courseDetai != null ? courseDetai.getStudentName() : null);
                    intent.putExtra("studentIcon", courseDetai != null ? courseDetai.getStudentIcon() : null);
                    intent.putExtra("courseStartTime", courseStartTime);
                    intent.putExtra("coursesTime", coursesTime);
                    // Qualified so that it reads the field rather than the jomRoom parameter of
                    // the same name; both hold the value showTwoDataInfo passed in.
                    intent.putExtra("roomUuid", CourseDetailsActivity.this.room_uuid);
                    intent.putExtra("roomToken", room_token);
                    intent.putExtra("videoAccount", videoAccount);
                    intent.putExtra("roomId", roomId);
                    intent.putExtra("stuZegoStream", zegoStream);
                    intent.putExtra("strData", courseDetai != null ? courseDetai.getCourseDate() : null);
                    intent.putExtra("teacherIcon", UserSP.getPhoto());
                    intent.putExtra("teacherName", UserSP.getUserName());
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(CourseDetailsActivity.this, "进入教室失败，请重试", R.color.tThemeColor);
                }
            }
        });
    }

    /**
     * A failed room creation shows the returned message, and no login is attempted.
     */
    @Override
    public void showTwoError(String errorMsg) {
        ToastUtils.showToast(CourseDetailsActivity.this, errorMsg, R.color.tThemeColor);
    }


}
