/*
 * Lets the user pick a day on a calendar and then one lesson slot on that day for a course, and
 * returns the choice to the calling screen. initView reads the title and courseID extras, starts
 * two presenter requests, and wires the calendar and list listeners. Results come back through
 * showDataInfo, which marks days with lesson counts, and through showTwoDataInfo, which fills the
 * slot list. The date strings and weekday are shared state rewritten on each day change, while the
 * tapped slot is kept until the submit button copies it into the result Intent.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarView;
import com.lannotor.xylophone.basemodule.module.teacher.ClassRommModule;
import com.lannotor.xylophone.basemodule.module.teacher.CurriculumModule;
import com.lannotor.xylophone.basemodule.module.teacher.OrginalDateModule;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.OriginalDatePresenter;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.DateUtil;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.OriginalDateAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 原定顺延时间:哪一天上游
*/
public class OriginalDateActivity extends BaseActivity implements DataThreeContract.View<List<CurriculumModule.TBean>,List<OrginalDateModule>,ClassRommModule> {
    @BindView(R.id.mCalendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvLessonDate)
    TextView tvLessonDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.course_submitCancel)
    Button course_submitCancel;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;

    private OriginalDateAdapter originalDateAdapter;
    private DialogLoading dialogLoading;

    private String strData;//选择的日期时间
    private String courseID;//课程ID
    private String week;//日期对应周几
    private String strMonthDay;//月，日的汉字
    /**
     * -1 means no slot is chosen; it is reset on every calendar day change, and submit refuses to
     * return while it is -1.
     */
    private int selectPosition = -1;//选择上课的时间

    /**
     * Set together with selectPosition when an item is tapped; submit reads its course date id and
     * course id.
     */
    private OrginalDateModule orginalDateModule;
    private OriginalDatePresenter originalDatePresenter;


    @Override
    protected int getViewID() {
        return R.layout.activity_originaldate_layout;
    }

    @Override
    protected void initView() {
        String strTitle = getIntent().getStringExtra("title");
        courseID = getIntent().getStringExtra("courseID");
        // The header starts on the calendar's current year and month; the calendar listener later
        // replaces it with the selected day's year and zero-padded month.
        tvLessonDate.setText(mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月");
        originalDateAdapter = new OriginalDateAdapter(R.layout.item_originaldate_layout, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(originalDateAdapter);
        strData = DatesUtil.getNowDate();//系统当前的日期




        dialogLoading = new DialogLoading(this);

        tvTitle.setText(strTitle);

        long currentTime = System.currentTimeMillis();
        Date date = new Date(currentTime);
        // Pattern E formats today's weekday in the Chinese locale; once a day is selected, the
        // listener replaces week with DatesUtil.getWeekDay's result, so the returned week comes
        // from one source or the other.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("E", java.util.Locale.CHINA);
        week = simpleDateformat.format(date);


        final Calendar c = Calendar.getInstance();
        String strDay, strMonth;
        // Pads the day to two digits, so day 7 becomes 07 and day 12 stays 12; the month gets +1
        // because java.util.Calendar months start at 0, so month index 2 becomes 3 and then 03.
        if (c.get(Calendar.DAY_OF_MONTH) > 9) {
            strDay = c.get(Calendar.DAY_OF_MONTH) + "";
        } else {
            strDay = "0" + c.get(Calendar.DAY_OF_MONTH);//获取日
        }

        strMonth = dealZeroToNine(c.get(Calendar.MONTH) + 1);//获取月补零
        // Replaces the value from DatesUtil.getNowDate with year-month-day joined by dashes, e.g.
        // YYYY-03-07, and strMonthDay becomes 03月07日; strData must be set before the slot request
        // below uses it.
        strData = c.get(Calendar.YEAR) + "-" + strMonth + "-" + strDay;
        strMonthDay = strMonth + "月" + strDay + "日";


        originalDatePresenter = new OriginalDatePresenter(this, this);
        // One request takes only courseID and the other takes courseID plus today's strData; the
        // calendar listener repeats the second one for every selected day.
        originalDatePresenter.getCourseDelayArrangeDateNum(courseID);//原定最晚上游
        originalDatePresenter.getDetailDelayArrangeDate(courseID, strData);//原定顺延时间/选择上游的时间


        originalDateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps the position and the item in step so submit can read the item; the
                // adapter's setSelect tracks the highlight.
                selectPosition = position;
                originalDateAdapter.setSelect(position);
                orginalDateModule = (OrginalDateModule) originalDateAdapter.getData().get(position);
            }
        });


        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Clearing the highlight and selectPosition first means a slot chosen on the
                // previous day can't be submitted with the new day's date strings.
                originalDateAdapter.setSelect(-1);
                selectPosition = -1;

                week = DatesUtil.getWeekDay(calendar.getWeek());

                String strDay, strMonth;
                if (calendar.getDay() > 9) {
                    strDay = calendar.getDay() + "";
                } else {
                    strDay = "0" + calendar.getDay();//获取日
                }
                // The library's month is padded as it is, without the +1 applied to
                // java.util.Calendar in initView.
                strMonth = dealZeroToNine(calendar.getMonth());//获取月补零
                strData = calendar.getYear() + "-" + strMonth + "-" + strDay;
                strMonthDay = strMonth + "月" + strDay + "日";

                tvLessonDate.setText(calendar.getYear() + "年" + strMonth + "月");
                originalDatePresenter.getDetailDelayArrangeDate(courseID, strData);//原定顺延时间/选择上游的时间

            }

        });
    }


    @Override
    protected void setListener() {
    }


    @OnClick({R.id.imgLeft, R.id.course_submitCancel})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            case R.id.course_submitCancel:
                // Result code 202 carries the display date, the weekday and the tapped slot's ids
                // as strings; without a tapped slot only a toast is shown and the screen stays
                // open.
                if (selectPosition != -1) {
                    Intent intent = new Intent();
                    intent.putExtra("strMonthDay", strMonthDay);
                    intent.putExtra("courseDateId", orginalDateModule.getCourseDateId() + "");
                    intent.putExtra("courseId", orginalDateModule.getCourseId() + "");
                    intent.putExtra("week", week);
                    setResult(202, intent);
                    finish();
                } else {
                    ToastUtils.showToast(this, "请选择有课程的日期上课时间", R.color.tThemeColor);
                }
                break;
        }
    }


    /**
     * 0到9的数字补零
     *
     * @param time 时间
     * @return 字符串
     */
    private String dealZeroToNine(int time) {
        // Only 1 to 9 gain a leading zero; 0, negatives and two-digit values come back unchanged,
        // e.g. 4 gives 04 and 11 gives 11.
        if (time >= 1 && time <= 9) {
            return "0" + time;
        } else {
            return "" + time;
        }

    }


    @Override
    public void setPresenter(DataThreeContract.Presenter present) {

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
    public void showDataInfo(List<CurriculumModule.TBean> studentModules) {//点亮哪一天
        // Builds one map entry per lesson date, keyed by the scheme calendar's string form, with
        // the lesson count as its text; entries with the same key replace earlier ones. DateUtil
        // selectors 1, 2 and 3 supply the year, month and day. An empty list leaves the calendar's
        // existing marks unchanged.
        if (studentModules.size() > 0) {
            Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
            for (int i = 0; i < studentModules.size(); i++) {
                String pushTimeData = studentModules.get(i).getCoursesDate();
                int iYear = DateUtil.getYearMonthDay(pushTimeData, 1);
                int iMonth = DateUtil.getYearMonthDay(pushTimeData, 2);
                int iDay = DateUtil.getYearMonthDay(pushTimeData, 3);
                String classNum = String.valueOf(studentModules.get(i).getCoursesCount());
                map.put(AppUtils.getSchemeCalendar(iYear, iMonth, iDay, -1, classNum).toString(),
                        AppUtils.getSchemeCalendar(iYear, iMonth, iDay, -1, classNum));
            }
            mCalendarView.setSchemeDate(map);
        }

    }

    @Override
    public void showTwoDataInfo(List<OrginalDateModule> data) {//选择上游的时间
        // An empty list shows the no-data layout and hides the list without clearing the adapter;
        // otherwise the new items replace the old ones.
        if (data.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            originalDateAdapter.setNewData(data);
            originalDateAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showError(String error) {
        ToastUtils.showToast(this, error, R.color.tThemeColor);
    }

    @Override
    public void showTwoError(String error) {
        ToastUtils.showToast(this, error, R.color.tThemeColor);
    }

    @Override
    public void showThreeDataInfo(ClassRommModule data) {

    }

    @Override
    public void showThreeError(String error) {

    }
}
