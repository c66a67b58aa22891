/*
 * Lets a teacher choose a new lesson date and class time and returns them to the calling screen as
 * an activity result. initView fills the weekday, date strings and month header from today, then
 * registers a calendar listener. Each selection rewrites those values and asks the presenter for
 * that course on that date. The first data callback marks lesson days with their counts on the
 * calendar. strData and strMonthDay are shared between the listener and the confirm button, so the
 * result carries the last selected day, or today if none was picked.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.haibin.calendarview.CalendarView;
import com.lannotor.xylophone.basemodule.module.teacher.ClassRommModule;
import com.lannotor.xylophone.basemodule.module.teacher.CurriculumModule;
import com.lannotor.xylophone.basemodule.module.teacher.OrginalDateModule;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.OriginalDatePresenter;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.DateUtil;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Of the three-channel contract, only the first data callback and the first two error callbacks do
 * anything; the rest are left empty.
 */
public class PostponeDateActivity extends BaseActivity implements DataThreeContract.View<List<CurriculumModule.TBean>, List<OrginalDateModule>, ClassRommModule> {

    @BindView(R.id.mCalendarView)
    CalendarView mCalendarView;//日期

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvRight)
    TextView tvRight;

    @BindView(R.id.tvLessonDate)
    TextView tvLessonDate;

    @BindView(R.id.tvCurrWeek)
    TextView tvCurrWeek;

    @BindView(R.id.tvCurrTime)
    TextView tvCurrTime;//上课时间

    @BindView(R.id.postponeDateButton)
    Button postponeDateButton;

    private DialogLoading dialogLoading;

    private OriginalDatePresenter originalDatePresenter;

    /**
     * Read from the "courseID" extra and sent with every date query.
     */
    private String courseID;

    /**
     * Set only by the calendar listener, not in initView, so it stays null until a day is tapped.
     */
    private String week;

    /**
     * Year, month and day joined by dashes with month and day padded to two digits; returned as
     * the "strData" extra.
     */
    private String strData;

    private int selectDay;

    /**
     * Padded month and day followed by the Chinese month and day markers, returned as
     * "strMonthDay".
     */
    private String strMonthDay;

    private TimePickerView pvTimeView;//时间

    @Override
    protected void setListener() {

    }

    @Override
    protected int getViewID() {
        return R.layout.activity_postpone_date;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        courseID = getIntent().getStringExtra("courseID");
        // The month here is not padded, while the listener pads it, so the header format can
        // change after the first selection.
        tvLessonDate.setText(mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月");
        strData = DatesUtil.getNowDate();
        long l = System.currentTimeMillis();
        Date now = new Date(l);
        //获取周几
        SimpleDateFormat format = new SimpleDateFormat("E", java.util.Locale.CHINA);
        tvCurrWeek.setText(format.format(now));

        Calendar calendar = Calendar.getInstance();

        String day;
        // Pads single-digit days to two characters, so 7 becomes "07" and 15 stays "15".
        if (calendar.get(Calendar.DATE) > 9) {
            day = calendar.get(Calendar.DATE) + "";
        } else {
            day = "0" + calendar.get(Calendar.DATE);
        }

        // Calendar.MONTH counts from zero, so the value is raised by one before padding; index 2
        // becomes "03".
        String mouth = dealZeroToNine(calendar.get(Calendar.MONTH) + 1);

        // Built in the same padded dash form the listener produces, so the caller receives one
        // format either way.
        strData = calendar.get(Calendar.YEAR) + "-" + mouth + "-" + day;
        strMonthDay = mouth + "月" + day + "日";


        // Created before the listener is registered because selections call the presenter, and its
        // loading callbacks use the dialog.
        dialogLoading = new DialogLoading(this);
        tvTitle.setText(title);
        originalDatePresenter = new OriginalDatePresenter(this, this);

        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // The selected item's weekday index is turned into display text and shown in place
                // of today's weekday.
                week = DatesUtil.getWeekDay(calendar.getWeek());
                tvCurrWeek.setText(week);

                String day;
                if (calendar.getDay() > 9) {
                    day = calendar.getDay() + "";
                } else {
                    day = "0" + calendar.getDay();
                }

                // The month is used as the selected calendar item reports it, with no offset
                // added.
                String mouth = dealZeroToNine(calendar.getMonth());
                strData = calendar.getYear() + "-" + mouth + "-" + day;
                strMonthDay = mouth + "月" + day + "日";
                tvLessonDate.setText(calendar.getYear() + "年" + mouth + "月");
                // Each selection sends a new query for this course on the chosen date; results
                // arrive through the contract callbacks.
                originalDatePresenter.getDetailDelayArrangeDate(courseID, strData);
            }
        });

    }


    @OnClick({R.id.imgLeft, R.id.tvCurrTime, R.id.postponeDateButton})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.imgLeft) {
            finish();
        } else if (id == R.id.tvCurrTime) {
            // A new picker is built on every tap and tied to the time text view.
            pvTimeView = Tools.initTimePicker(tvCurrTime, this);
            pvTimeView.show(view);
        } else if (id == R.id.postponeDateButton) {
            // The weekday is checked before the time; the first empty field raises a toast and
            // nothing is returned.
            if (TextUtils.isEmpty(tvCurrWeek.getText().toString())) {
                ToastUtils.showToast(this, "请选择上课星期", R.color.tThemeColor);
            } else if (TextUtils.isEmpty(tvCurrTime.getText().toString())) {
                ToastUtils.showToast(this, "请选择上课时间", R.color.tThemeColor);
            } else {
                Intent intent = new Intent();
                intent.putExtra("strMonthDay", strMonthDay);
                intent.putExtra("week", tvCurrWeek.getText().toString());
                intent.putExtra("strData", strData);
                intent.putExtra("tvCurrTime", tvCurrTime.getText().toString());
                // The caller must match result code 203 to read the four extras.
                setResult(203, intent);
                finish();
            }
        }
    }

    @Override
    public void setPresenter(DataThreeContract.Presenter presenter) {

    }

    /**
     * Pads only values 1 to 9, so 9 becomes "09"; 0 and values of 10 or more pass through
     * unchanged, so 12 stays "12".
     */
    private String dealZeroToNine(int data) {
        if (data >= 1 && data <= 9) {
            return "0" + data;
        } else {
            return data + "";
        }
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
    public void showDataInfo(List<CurriculumModule.TBean> serviceData) {
        //展示本学期哪些日有课
        if (serviceData.size() > 0) {
            Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
            for (int i = 0; i < serviceData.size(); i++) {
                String coursesDate = serviceData.get(i).getCoursesDate();
                int year = DateUtil.getYearMonthDay(coursesDate, 1);
                int month = DateUtil.getYearMonthDay(coursesDate, 2);
                int day = DateUtil.getYearMonthDay(coursesDate, 3);
                String count = String.valueOf(serviceData.get(i).getCoursesCount());
                // The key is the scheme calendar's text form, so two entries for the same day
                // collapse into one and the later count wins.
                map.put(AppUtils.getSchemeCalendar(year, month, day, -1, count).toString(),
                        AppUtils.getSchemeCalendar(year, month, day, -1, count));
            }
            // The whole map goes to the calendar in one call once the loop has finished.
            mCalendarView.setSchemeDate(map);
        }
    }

    @Override
    public void showTwoDataInfo(List<OrginalDateModule> originalDateModuleList) {

    }

    @Override
    public void showThreeDataInfo(ClassRommModule classRommModule) {

    }

    @Override
    public void showError(String errInfo) {
        ToastUtils.showToast(this, errInfo, R.color.tThemeColor);
    }

    @Override
    public void showTwoError(String errInfo) {

        // The second error channel also shows a toast, while the third stays silent.
        ToastUtils.showToast(this, errInfo, R.color.tThemeColor);
    }

    @Override
    public void showThreeError(String errInfo) {

    }
}
