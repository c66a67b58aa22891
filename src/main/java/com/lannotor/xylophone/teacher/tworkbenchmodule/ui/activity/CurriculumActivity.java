/*
 * Shows a teacher's lesson calendar: days carrying lessons are marked with their lesson count, and
 * the lessons of the selected day are listed below. Taps on a lesson's state label open a
 * classroom, report, homework or single-lesson adjustment screen. Intent extras read in initView
 * fix the query scope: a given teacher, the logged-in user with an optional student filter, or a
 * whole organisation. onResume and each calendar selection ask CurriculumPresenter for data, and
 * results come back through the three DataThreeContract.View callbacks. Fields cache the tapped
 * lesson so the later room-creation result and the live-room login callback can build the
 * classroom intent.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lannotor.xylophone.basemodule.module.teacher.ClassRommModule;
import com.lannotor.xylophone.basemodule.module.teacher.CurriculumDataModule;
import com.lannotor.xylophone.basemodule.module.teacher.CurriculumModule;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.WebViewInterface;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.CurriculumPresenter;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.base.WebViewActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.DateUtil;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.ZegoLiveRoomUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.CurriculumAdapter;
import com.umeng.analytics.MobclickAgent;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The three contract types match the three requests: per-day lesson counts for marking the
 * calendar, the lesson list of one day, and the room info returned when a classroom is created.
 */
public class CurriculumActivity extends BaseActivity implements DataThreeContract.View<List<CurriculumModule.TBean>, List<CurriculumDataModule.TBean>, ClassRommModule> {

    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvRight)
    TextView tvRight;
    @BindView(R2.id.mCalendarView)
    CalendarView mCalendarView;
    @BindView(R2.id.tvLessonDate)
    TextView tvLessonDate;
    @BindView(R2.id.tvNum)
    TextView tvNum;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in setListener; onResume and the calendar listener both call it, so setListener has
     * to run before the first onResume.
     */
    private CurriculumPresenter curriculumPresenter;
    private CurriculumAdapter curriculumAdapter;
    private DataThreeContract.Presenter presenter;
    private DialogLoading dialogLoading;
    /**
     * Starts as today's date from DatesUtil and is replaced by each calendar selection; every
     * day-list request and several outgoing intents use it.
     */
    private String strData;//选择的时间
    private String orgID;//机构ID
    /**
     * This field and the student fields below are filled on a row-child click and read later by
     * the report URL, the homework intent and the room login callback.
     */
    private Integer courseDateId;//课程表ID
    private boolean admin;//是否是管理员
    private boolean adjustmentCurriculum = false;//是否是单课调整入口
    private String studentIcon;//学生头像
    private String studentName;//学生名字
    private String studentId;
    private boolean staffdetail;
    private int studentID;
    private String teaCherId;
    private String coursesDate;
    /**
     * Last lesson whose row or child view was tapped; the login callback reads its course time
     * when opening the classroom.
     */
    private CurriculumDataModule.TBean curriculumDataModule;
    /**
     * Room credentials stored by showThreeDataInfo and forwarded to the classroom screen after a
     * successful login.
     */
    private String room_uuid;
    private String room_token;
    private String videoAccount;
    private int roomId;
    private String courseStartTime;//上课开始时间
    private String courseEndTime;//上课结束时间
    private String teacherUUid;//老师id


    @Override
    protected int getViewID() {
        return R.layout.activity_curriculun;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        orgID = getIntent().getStringExtra("orgID");
        admin = getIntent().getBooleanExtra("admin", false);
        staffdetail = getIntent().getBooleanExtra("staffdetail", false);
        // An absent extra gives 0, which the request code treats as no student filter for
        // non-admin users.
        studentID = getIntent().getIntExtra("studentId", 0);
        teaCherId = getIntent().getStringExtra("teaCherId");
        strData = DatesUtil.getNowDate();

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("课程表");
        }
        tvRight.setText("回到今天");
        // The month here is not zero padded, unlike the calendar listener; for month 3 this shows
        // "3月", while a later selection shows "03月".
        tvLessonDate.setText(mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月");
        dialogLoading = new DialogLoading(this);

        // Adjustment mode depends only on the displayed title, so it turns on only when the caller
        // passes exactly this title. The flag is passed into the adapter in setListener, so
        // initView must set it first.
        if ("单课调整".equals(tvTitle.getText().toString())) {
            adjustmentCurriculum = true;
        } else {
            adjustmentCurriculum = false;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page session opened in onResume under the same page name.
        MobclickAgent.onPageEnd("老师端课程表");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("老师端课程表");
        // Counts are fetched for three whole years around the calendar's current year: for current
        // year N the range runs from (N-1)-01-01 to (N+1)-12-31.
        String from = (mCalendarView.getCurYear() - 1) + "-01-01", to = (mCalendarView.getCurYear() + 1) + "-12-31";

        // This runs on every resume, so both the calendar marks and the selected day's list reload
        // after returning from any screen opened here. The staff-detail view queries the passed
        // teacher id with no organisation or student filter.
        if (staffdetail) {

            curriculumPresenter.getCurriculum(teaCherId, from, to, "", "");//我的课程

            curriculumPresenter.getCurriculumData(teaCherId, strData, "", "");//获取课程数据

        } else {
            //查询老师或者学生的课程表
            if (!admin) {
                // A non-admin without a student id sends an empty student argument. With a student
                // id, the logged-in teacher's lessons are narrowed to that student.
                if (studentID == 0) {
                    curriculumPresenter.getCurriculum("" + UserSP.getUserId(), from, to, "", "");//我的课程

                    curriculumPresenter.getCurriculumData("" + UserSP.getUserId(), strData, "", "");//获取课程数据
                } else {
                    curriculumPresenter.getCurriculum("" + UserSP.getUserId(), from, to, "", "" + studentID);//我的课程

                    curriculumPresenter.getCurriculumData("" + UserSP.getUserId(), strData, "", "" + studentID);//获取课程数据
                }
            } else {
                //查询整个机构课程表
                curriculumPresenter.getCurriculum("", from, to, orgID, "" + studentID);//我的课程

                curriculumPresenter.getCurriculumData("", strData, orgID, "" + studentID);//获取课程数据
            }
        }
    }

    //小于10补0的处理
    private String dealZeroToNine(int day) {
        if (day >= 1 && day <= 9) {
            return "0" + day;
        }

        return "" + day;
    }

    @Override
    protected void setListener() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data and is filled by showTwoDataInfo. admin and
        // adjustmentCurriculum are read here, so their values from initView are fixed into the
        // adapter at this point.
        curriculumAdapter = new CurriculumAdapter(R.layout.item_view_curriculum, null, admin, this, adjustmentCurriculum);
        recyclerView.setAdapter(curriculumAdapter);

        curriculumPresenter = new CurriculumPresenter(this, this);

        // A day's scheme text holds its lesson count set by showDataInfo; an empty scheme shows 0.
        if (TextUtils.isEmpty(mCalendarView.getSelectedCalendar().getScheme())) {
            tvNum.setText("0");

        } else {
            tvNum.setText(mCalendarView.getSelectedCalendar().getScheme());
        }
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {

                String nowDay;
                // Pads the day inline, giving the same result as dealZeroToNine for days 1 to 31.
                if (calendar.getDay() > 9) {
                    nowDay = calendar.getDay() + "";
                } else {
                    nowDay = "0" + calendar.getDay();
                }

                String nowMoth = dealZeroToNine(calendar.getMonth());
                // Builds a year-month-day key with two-digit parts; month 3 and day 5 give
                // "-03-05" after the year.
                strData = calendar.getYear() + "-" + nowMoth + "-" + nowDay;

                tvLessonDate.setText(calendar.getYear() + "年" + nowMoth + "月");

                if (TextUtils.isEmpty(calendar.getScheme())) {
                    tvNum.setText("0");

                } else {
                    tvNum.setText(calendar.getScheme());
                }
                // The adapter receives the new date before the day's lessons are requested again.
                curriculumAdapter.setSelectDate(strData);
                // Uses the same scope branches as onResume, but requests only the day list, since
                // the marks already cover the three-year range.
                if (staffdetail) {
                    curriculumPresenter.getCurriculumData(teaCherId, strData, "", "");//获取课程数据
                } else {
                    if (!admin) {
                        if (studentID == 0) {
                            curriculumPresenter.getCurriculumData("" + UserSP.getUserId(), strData, "", "");//获取课程数据
                        } else {
                            curriculumPresenter.getCurriculumData("" + UserSP.getUserId(), strData, "", "" + studentID);//获取课程数据
                        }
                    } else {
                        curriculumPresenter.getCurriculumData("", strData, orgID, "" + studentID);//获取课程数据
                    }
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });

        curriculumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's state label text is passed on as the detail screen's button text, so
                // the detail screen shows the same action as the list.
                TextView tvCurricumState = view.findViewById(R.id.tvCurricumState);
                String curricumStateText = tvCurricumState.getText().toString();
                // The raw adapter type returns Object, hence the cast to the lesson bean.
                curriculumDataModule = (CurriculumDataModule.TBean) adapter.getData().get(position);
                LogUtils.e("=================" + curriculumDataModule.getCourseTime());
                LogUtils.e("=================" + curriculumDataModule.getCoursesTime());
                Intent detailIntent = new Intent(CurriculumActivity.this, CourseDetailsActivity.class);
                detailIntent.putExtra("type", curriculumDataModule.getType());//课程类型
                detailIntent.putExtra("courseID", curriculumDataModule.getCourseDateId());
                detailIntent.putExtra("studentIcon", curriculumDataModule.getStudentIcon());
                detailIntent.putExtra("studentId", curriculumDataModule.getStudentID());
                detailIntent.putExtra("strData", strData);
                detailIntent.putExtra("courseEndTime", curriculumDataModule.getCourseEndTime());
                detailIntent.putExtra("coursesTime", curriculumDataModule.getCourseTime());
                detailIntent.putExtra("courseStartTime", curriculumDataModule.getCourseStartTime());
                detailIntent.putExtra("butText", curricumStateText);

                detailIntent.putExtra("isAdmin", admin);
                startActivity(detailIntent);
            }
        });

        curriculumAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Caches the tapped lesson's fields before acting. The classroom branch completes
                // only after the room-creation result and the login callback, and both read these
                // fields.
                curriculumDataModule = curriculumAdapter.getData().get(position);
                LogUtils.e("==============" + curriculumDataModule.getCourseTime());

                courseDateId = curriculumAdapter.getData().get(position).getCourseDateId();
                studentId = curriculumAdapter.getData().get(position).getStudentID();
                studentIcon = curriculumAdapter.getData().get(position).getStudentIcon();
                studentName = curriculumAdapter.getData().get(position).getStudentName();
                coursesDate = curriculumAdapter.getData().get(position).getCoursesDate();
                courseStartTime = curriculumAdapter.getData().get(position).getCourseStartTime();
                courseEndTime = curriculumAdapter.getData().get(position).getCourseEndTime();

                TextView tvCurricumState = view.findViewById(R.id.tvCurricumState);
                String curricumStateText = tvCurricumState.getText().toString();

                // The action is chosen by the exact text of the state label, so label texts set by
                // the adapter must match these strings. Both classroom states create a room for
                // the lesson and the current user; the result arrives in showThreeDataInfo.
                if ("进入教室".equals(curricumStateText) || "正在上课".equals(curricumStateText)) {
                    curriculumPresenter.createRoom(ParameterMap.createRoom(curriculumAdapter.getData().get(position).getCourseDateId(),
                            UserSP.getUserId(), 1));
                }

                if ("创建报告".equals(curricumStateText)) {
                    curriculumAdapter.getData().get(position).getReportId();


                    Intent studentReportIntent = new Intent(CurriculumActivity.this, WebViewActivity.class);

                    // Only the student icon and name are URL-encoded, because they may hold
                    // spaces, slashes or non-ASCII characters. The course start date is the
                    // calendar's selected date, not the lesson's own date field.
                    studentReportIntent.putExtra("lodingUrl", WebViewInterface.reportCreate + "?coursesDataId=" + courseDateId +
                            "&studentId=" + studentId + "&teacherId=" + UserSP.getUserId() + "&studentIcon=" + Uri.encode(studentIcon) +
                            "&studentName=" + Uri.encode(studentName) + "&coursesStartDate=" + strData + "&coursesStartTime=" + courseStartTime + "&from=" + "app"
                    );

                    // Logs the same URL with the icon and name left unencoded.
                    LogUtils.e("====" + WebViewInterface.reportCreate + "?coursesDataId=" + courseDateId +
                            "&studentId=" + studentId + "&teacherId=" + UserSP.getUserId() + "&studentIcon=" + studentIcon +
                            "&studentName=" + studentName + "&coursesStartDate=" + strData + "&coursesStartTime=" + courseStartTime + "&from=" + "app");
                    startActivity(studentReportIntent);

                }

                if ("单课调整".equals(curricumStateText)) {
                    Intent singleCourseIntent = new Intent(CurriculumActivity.this, SingleCourseActivity.class);

                    CurriculumDataModule.TBean tBean = (CurriculumDataModule.TBean) adapter.getData().get(position);

                    singleCourseIntent.putExtra("courseID", tBean.getCourseDateId());
                    singleCourseIntent.putExtra("isAdmin", admin);
                    singleCourseIntent.putExtra("courseType", tBean.getType());
                    startActivity(singleCourseIntent);
                }

                if ("查看报告".equals(curricumStateText)) {
                    String reportId = "" + curriculumAdapter.getData().get(position).getReportId();

                    Intent studentReportIntent = new Intent(CurriculumActivity.this, WebViewActivity.class);
                    // The report page is opened by report id alone, with from=app appended as in
                    // the create URL.
                    studentReportIntent.putExtra("lodingUrl", WebViewInterface.saViewReport + "?id=" + reportId + "&from=app");

                    LogUtils.e("====" + WebViewInterface.saViewReport + "?id=" + reportId);
                    startActivity(studentReportIntent);

                }

                if ("发布作业".equals(curricumStateText)) {
                    //跳转到发布课后作业页面
                    String coursetime = curriculumAdapter.getData().get(position).getCourseStartTime();
                    // The homework screen receives this id as text, while other screens here
                    // receive it as a number.
                    Integer coursdateId = curriculumAdapter.getData().get(position).getCourseDateId();
                    Intent taskReleaseIntent = new Intent(CurriculumActivity.this, TeacherReleaseTaskActivity.class);

                    taskReleaseIntent.putExtra("studentId", studentId);//学生ID
                    taskReleaseIntent.putExtra("studentName", studentName);//学生名字
                    taskReleaseIntent.putExtra("studentIcon", studentIcon);//学生头像
                    taskReleaseIntent.putExtra("studentIcon", studentIcon);//学生头像
                    taskReleaseIntent.putExtra("courseDateId", "" + coursdateId);
                    taskReleaseIntent.putExtra("taskData", strData);//课程日期
                    taskReleaseIntent.putExtra("taskTime", coursetime);//课程时间
                    taskReleaseIntent.putExtra("into", "curricum");//进入来源
                    startActivity(taskReleaseIntent);
                }

                if ("查看作业".equals(curricumStateText)) {
                    //跳转到查看作业页面
                    Intent taskReleaseIntent = new Intent(CurriculumActivity.this, CurriculumTaskDetailActivity.class);

                    // intValue() unboxes the id, so this screen receives a primitive int extra.
                    taskReleaseIntent.putExtra("courseDateId", curriculumAdapter.getData().get(position).getCourseDateId().intValue());

                    startActivity(taskReleaseIntent);
                }

            }
        });
    }

    @OnClick({R2.id.imgLeft, R2.id.tvRight})
    public void onViewClick(View v) {
        // Handles the header back icon and the right-hand text that scrolls the calendar back to
        // today.
        if (v.getId() == R.id.imgLeft) {
            finish();
        }

        if (v.getId() == R.id.tvRight) {
            mCalendarView.scrollToCurrent();
        }
    }

    @Override
    public void showLoading() {
        // The presenter shows and dismisses this dialog around its requests.
        dialogLoading.show();
    }

    @Override
    public void dismissLoading() {
        dialogLoading.dismiss();
    }

    @Override
    public void setPresenter(DataThreeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDataInfo(List<CurriculumModule.TBean> tBeans) {
        // An empty list leaves the calendar marks untouched. Each course date is split into year,
        // month and day by index 1, 2 and 3. The lesson count becomes the day's scheme text, which
        // the select listener later shows in tvNum.
        if (tBeans.size() > 0) {
            Map<String, Calendar> map = new HashMap<>();
            for (int i = 0; i < tBeans.size(); i++) {
                String data = tBeans.get(i).getCoursesDate();

                int year = DateUtil.getYearMonthDay(data, 1);
                int month = DateUtil.getYearMonthDay(data, 2);
                int day = DateUtil.getYearMonthDay(data, 3);
                String coursesCount = String.valueOf(tBeans.get(i).getCoursesCount());

                //此方法在已有的数据中添加标注
                map.put(AppUtils.getSchemeCalendar(year, month, day, -1, coursesCount).toString(),
                        AppUtils.getSchemeCalendar(year, month, day, -1, coursesCount));
            }
            //设置标注
            mCalendarView.setSchemeDate(map);
        }
    }

    @Override
    public void showTwoDataInfo(List<CurriculumDataModule.TBean> tBeans) {
        // Replaces the whole list with the selected day's lessons.
        curriculumAdapter.setNewData(tBeans);
    }

    @Override
    public void showThreeDataInfo(ClassRommModule tBeans) {
        // A null room result ends quietly, with no toast and no login.
        if (tBeans == null) {
            return;
        }
        // Stored in fields because the login callback builds the classroom intent from them.
        room_uuid = tBeans.getRoomUuid();
        room_token = tBeans.getRoomToken();
        videoAccount = tBeans.getVideoAccount();
        roomId = tBeans.getRoomId();
        teacherUUid = tBeans.getTeacherUuid();


        jomRoom(room_uuid);
    }

    /**
     * Sets the live-room user to the teacher UUID with a display name of "tea" plus the user's
     * mobile number, applies the room config, then logs into the room by its UUID. The classroom
     * opens only inside the login callback.
     */
    private void jomRoom(String room_uuid) {
        ZegoLiveRoomUtils.getInstance();
        ZegoLiveRoom.setUser(teacherUUid, "tea" + UserSP.getUserMobile());
        ZegoLiveRoomUtils.getInstance().setRoomConfig(true, true);
        ZegoLiveRoomUtils.getInstance().loginRoom(room_uuid, 1, new IZegoLoginCompletionCallback() {

            // Keeps only the stream id of the last stream listed at login. With no streams it
            // stays null, and the classroom receives a null student stream.
            private String zegoStream;

            @Override
            public void onLoginCompletion(int error, ZegoStreamInfo[] zegoStreamInfos) {
                for (ZegoStreamInfo info : zegoStreamInfos) {
                    LogUtils.e("======ID" + info.userID + ",name:" + info.userName + ",SteamId:" + info.streamID);
                    zegoStream = info.streamID;
                }
                LogUtils.e("==============" + error);

                // Only error code 0 opens the classroom; the intent combines cached lesson fields,
                // room credentials and the teacher's stored profile.
                if (error == 0) {

                    Intent classRoomIntent = new Intent(CurriculumActivity.this, ClassRoomActivity.class);
                    classRoomIntent.putExtra("courseID", courseDateId);
                    classRoomIntent.putExtra("studentId", studentId);
                    classRoomIntent.putExtra("courseEndTime", courseEndTime);
                    classRoomIntent.putExtra("studentName", studentName);
                    classRoomIntent.putExtra("studentIcon", studentIcon);
                    classRoomIntent.putExtra("courseStartTime", courseStartTime);
                    classRoomIntent.putExtra("coursesTime", curriculumDataModule.getCourseTime());
                    classRoomIntent.putExtra("roomUuid", room_uuid);
                    classRoomIntent.putExtra("roomToken", room_token);
                    classRoomIntent.putExtra("videoAccount", videoAccount);
                    classRoomIntent.putExtra("roomId", roomId);
                    classRoomIntent.putExtra("strData", strData);
                    classRoomIntent.putExtra("stuZegoStream", zegoStream);
                    classRoomIntent.putExtra("teacherIcon", UserSP.getPhoto());
                    classRoomIntent.putExtra("teacherName", UserSP.getUserName());
                    startActivity(classRoomIntent);

                } else {
                    // Any non-zero login result only shows a retry toast, and the user stays on
                    // this screen.
                    ToastUtils.showToast(CurriculumActivity.this,"进入教室失败，请重试",R.color.tThemeColor);
                }
            }
        });
    }

    @Override
    public void showError(String msg) {
        // The three error callbacks correspond to the count, day-list and room requests, and each
        // shows its message as a themed toast.
        ToastUtils.showToast(this, msg, R.color.tThemeColor);
    }

    @Override
    public void showTwoError(String msg) {
        ToastUtils.showToast(this, msg, R.color.tThemeColor);
    }

    @Override
    public void showThreeError(String msg) {
        ToastUtils.showToast(this, msg, R.color.tThemeColor);
    }
}
