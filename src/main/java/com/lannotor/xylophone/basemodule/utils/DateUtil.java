/*
 * Formats, parses and compares dates with SimpleDateFormat patterns, turns time gaps into Chinese
 * relative labels, and runs a countdown shown in a TextView. The pattern and millisecond constants
 * at the top feed the other methods. showDate, showDate2 and showDate3 measure the gap to the
 * current time through calculateDate, which round-trips both dates through formatDate and
 * strToDate to drop milliseconds. Each call builds its own SimpleDateFormat, so no formatter
 * instance is shared. Parse failures are mostly caught and turned into null, the input string,
 * false or the current time, depending on the method.
 */
package com.lannotor.xylophone.basemodule.utils;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Dictionary;
import java.util.Map;

@SuppressLint("SimpleDateFormat")
public class DateUtil {
    /**
     * Computed once when the class loads, so a process running across New Year keeps the earlier
     * year.
     */
    public static final Integer THIS_YEAR = Integer.valueOf(new SimpleDateFormat("yyyy")
            .format(new Date(System.currentTimeMillis())));
    public static final String YESTERDAY_1 = "昨天 HH:mm";
    public static final String YESTERDAY_2 = "昨天";
    public static final String THE_DAY_BEFORE_YESTERDAY_1 = "前天 HH:mm";
    public static final String THE_DAY_BEFORE_YESTERDAY_2 = "前天";
    public static final String WEEK_PATTERN_1 = "EE HH:mm";
    public static final String WEEK_PATTERN_2 = "EE";
    public static final String DATE_PATTERN_1 = "yyyy.MM.dd HH:mm";
    public static final String DATE_PATTERN_2 = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_PATTERN_3 = "yyyyMMddHHmmss";
    public static final String DATE_PATTERN_4 = "MM-dd HH:mm";
    public static final String DATE_PATTERN_5 = "yyyy.MM.dd";
    public static final String DATE_PATTERN_6 = "yyyy/MM/dd";
    public static final String DATE_PATTERN_7 = "yyyy-MM-dd";
    public static final String DATE_PATTERN_8 = "yyyy-MM-dd HH:mm";
    public static final String DATE_PATTERN_9 = "HH:mm";
    public static final String DATE_PATTERN_10 = "yyyy年MM月dd日";
    public static final String DATE_PATTERN_11 = "yyyy年MM月";
    public static final String DATE_PATTERN_12 = "yyyy-MM";
    public static final String DATE_PATTERN_13 = "HH:mm:ss";
    public static final long SECOND_TIME_MILLIS = 1000;
    public static final long MINUTE_TIME_MILLIS = 60000;
    public static final long HOUR_TIME_MILLIS = 3600000;
    public static final long DAY_TIME_MILLIS = 86400000;
    public static final long WEEK_TIME_MILLIS = 604800000;
    /**
     * 365 × 86400000 ms; leap years are not counted.
     */
    public static final long YEAR_TIME_MILLIS = 31536000000L;
    public static final String HOUR_PATTERN = "HH:mm";

    public DateUtil() {

    }

    public static String formatDate(Date date, String pattern) {
        // isEmpty is true for null, so a null date returns null rather than throwing.
        if (isEmpty(date)) return null;
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    /*
     * 日期转字符串
     * */

    public static String formatLong(long millSec, String pattern) {
        Date date = new Date(millSec);
        return formatDate(date, pattern);
    }


    /*
     * @param yyyy-MM-dd
     * 获取年月日
     * */
    public static int getYearMonthDay(String date, int cType) {
        int cYMD = 0;
        Date d = null;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            d = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // cType 1, 2 and 3 select year, month or day, and any other value returns 0; a month
        // formatted as "03" parses to 3.
        if (cType == 1) {
            cYMD = Integer.parseInt(new SimpleDateFormat("yyyy")
                    .format(d));
        } else if (cType == 2) {
            cYMD = Integer.parseInt(new SimpleDateFormat("MM")
                    .format(d));
        } else if (cType == 3) {
            cYMD = Integer.parseInt(new SimpleDateFormat("dd")
                    .format(d));
        }
        return cYMD;
    }

    public static String getDate(String pat) {
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        return formatDate(date, pat);
    }

    public static String resverDate(String date, String pattern1, String pattern2) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern1);
        SimpleDateFormat sdf2 = new SimpleDateFormat(pattern2);
        String s = null;
        try {
            // Parses with pattern1 and reformats with pattern2; on a parse failure s stays null
            // and the original string is returned unchanged.
            s = sdf2.format(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (isEmpty(s)) return date;
        return s;
    }

    /*
    * 计算两个日期的时间差并转为描述文字
    * */
    public static String getStartDate(Date da1, Date da2) {
        Long diff = da2.getTime() - da1.getTime();
        // abs makes argument order irrelevant; e.g. 90 minutes is 5,400,000 ms, which divides to 1
        // and gives "1小时前", and a gap of 7 days or more prints da1 as an absolute date.
        diff = Math.abs(diff);
        if (diff < MINUTE_TIME_MILLIS) {
            return "刚刚";
        } else if (diff < HOUR_TIME_MILLIS) {
            return diff / MINUTE_TIME_MILLIS + "分钟前";
        } else if (HOUR_TIME_MILLIS <= diff && diff < DAY_TIME_MILLIS) {
            return diff / HOUR_TIME_MILLIS + "小时前";
        } else if (DAY_TIME_MILLIS <= diff && diff < WEEK_TIME_MILLIS) {
            return diff / DAY_TIME_MILLIS + "天前";
        } else {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(da1);
        }
    }
    //获取date的年份
    public static Integer getOldTime(Date date){
        return Integer.valueOf(new SimpleDateFormat("yyyy".toString()).format(date));
    }
    public static Date strToDate(String date, String pat){
        SimpleDateFormat sdf = new SimpleDateFormat(pat);
        try {
            // Any failure, a null string included, returns the current time instead of null.
            return sdf.parse(date);
        }catch (Exception e){
            return new Date();
        }
    }

    /**
     * @description 获取两个时间的时差(ms)
     */
    public static long calculateTimeDifference(long time1, long time2){
        return Math.abs(time1-time2);
    }

    /**
     * 倒计时与时间判断
     * @param value 时间距离
     * @param tick 刷新间隔
     * @param textView 显示框
     * @param msg 结束显示信息
     * @return 已开始的倒计时，页面关闭时由调用者 cancel
     * **/
    public static CountDownTimer downTime(final TextView textView, long value, long tick,final String msg)
    {
        // CountDownTimer posts its callbacks through a Handler on the thread that creates it, so
        // this must run on a thread with a Looper, normally the main one.
        CountDownTimer countDownTimer=new CountDownTimer(value,tick) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into units; e.g. 90061000 ms gives 1 day, 1 hour, 1
                // minute and 1 second, shown as 1天1时1分1秒.
                long day = millisUntilFinished / (24 * 3600 * 1000);
                long hour = millisUntilFinished % (24 * 3600 * 1000) / (3600 * 1000);
                long minute = millisUntilFinished % (3600 * 1000) / (60 * 1000);
                long second = millisUntilFinished % (60 * 1000) / 1000;
                textView.setText(day + "天" + hour + "时" + minute + "分" + second + "秒");

            }

            @Override
            public void onFinish() {
                textView.setText(msg);

            }
        };
        // start() returns the same timer, so the caller keeps one handle to cancel it.
        return countDownTimer.start();

    }



    /**
     * @description Date 转换为 Long 类型
     */
    public static long dateToLong(Date date){
        return date.getTime();
    }

    /*
    * 根据与当前时间的差值（一天内、昨天、前天、一周内、更早）选择显示格式
    * **/
    public static String showDate(Date da1, boolean flag) {//flag 为true 时昨天、前天、星期不带时分
        String timestr = null;
        SimpleDateFormat formatter = new SimpleDateFormat();
        // Bands are elapsed milliseconds, not calendar days: something 23 hours ago shows only
        // HH:mm even if it was yesterday. The gap is absolute, so future dates fall into the same
        // bands. Non-letter characters such as 昨天 are copied as literal text by SimpleDateFormat.
        long diff = calculateDate(new Date(), da1);
        if (diff < DAY_TIME_MILLIS) {
            formatter.applyPattern(HOUR_PATTERN);
            timestr = formatter.format(da1);
            return timestr;
        } else if (DAY_TIME_MILLIS <= diff && diff < (2 * DAY_TIME_MILLIS)) {
            if (flag) {
                formatter.applyPattern(YESTERDAY_2);
            } else {
                formatter.applyPattern(YESTERDAY_1);
            }

            timestr = formatter.format(da1);
            return timestr;
        } else if ((2 * DAY_TIME_MILLIS) <= diff && diff < (3 * DAY_TIME_MILLIS)) {
            if (flag) {
                formatter.applyPattern(THE_DAY_BEFORE_YESTERDAY_2);
            } else {
                formatter.applyPattern(THE_DAY_BEFORE_YESTERDAY_1);

            }
            timestr = formatter.format(da1);
            return timestr;
        } else if ((3 * DAY_TIME_MILLIS) <= diff && diff < WEEK_TIME_MILLIS) {
            if (flag) {
                formatter.applyPattern(WEEK_PATTERN_2);
            } else {
                formatter.applyPattern(WEEK_PATTERN_1);

            }
            timestr = formatter.format(da1);
            return timestr;
        } else {
            if (flag) {
                // The fallback for gaps of a week or more is yyyy-MM-dd HH:mm:ss when flag is true
                // and yyyy.MM.dd HH:mm otherwise.
                formatter.applyPattern(DATE_PATTERN_2);
            } else {
                formatter.applyPattern(DATE_PATTERN_1);
            }
            timestr = formatter.format(da1);
            return timestr;
        }
    }

    public static String showDate2(Date da1, boolean flag) {
        String timestr = null;
        SimpleDateFormat formatter = new SimpleDateFormat();
        long diff = calculateDate(new Date(), da1);
        // Gives HH:mm within 24 hours of now and yyyy/MM/dd in every other band.
        if (diff < DAY_TIME_MILLIS) {
            formatter.applyPattern(HOUR_PATTERN);
            timestr = formatter.format(da1);
            return timestr;
        } else if (DAY_TIME_MILLIS <= diff && diff < (2 * DAY_TIME_MILLIS)) {
            formatter.applyPattern(DATE_PATTERN_6);
            timestr = formatter.format(da1);
            return timestr;
        } else if ((2 * DAY_TIME_MILLIS) <= diff && diff < (3 * DAY_TIME_MILLIS)) {
            formatter.applyPattern(DATE_PATTERN_6);
            timestr = formatter.format(da1);
            return timestr;
        } else if ((3 * DAY_TIME_MILLIS) <= diff && diff < WEEK_TIME_MILLIS) {
            formatter.applyPattern(DATE_PATTERN_6);
            timestr = formatter.format(da1);
            return timestr;
        } else {
            formatter.applyPattern(DATE_PATTERN_6);
            timestr = formatter.format(da1);
            return timestr;
        }
    }
    //    日期转字符串
    public static String getDates(String date){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        try {
            date1 = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The input must be yyyy-MM-dd HH:mm:ss, and the result uses showDate3's time-bearing
        // patterns.
        return showDate3(date1,false);
    }



    public static String showDate3(Date da1, boolean flag) {
        String timestr = null;
        SimpleDateFormat formatter = new SimpleDateFormat();
        // Same banding as showDate, except that 2 to 7 days shows the weekday and the 1 to 2 day
        // band gives the bare label.
        long diff = calculateDate(new Date(), da1);
        if (diff < DAY_TIME_MILLIS) {
            formatter.applyPattern(HOUR_PATTERN);
            timestr = formatter.format(da1);
            return timestr;
        } else if (DAY_TIME_MILLIS <= diff && diff < (2 * DAY_TIME_MILLIS)) {
            if (flag) {
                formatter.applyPattern(YESTERDAY_2);
            } else {
                formatter.applyPattern(YESTERDAY_1);
            }

            // The literal 昨天 is returned with no time, whatever flag is.
            timestr = YESTERDAY_2;
            return timestr;
        }  else if ((2 * DAY_TIME_MILLIS) <= diff && diff < WEEK_TIME_MILLIS) {
            if (flag) {
                formatter.applyPattern(WEEK_PATTERN_2);
            } else {
                formatter.applyPattern(WEEK_PATTERN_1);

            }
            timestr = formatter.format(da1);
            return timestr;
        } else {
            if (flag) {
                formatter.applyPattern(DATE_PATTERN_2);
            } else {
                formatter.applyPattern(DATE_PATTERN_1);
            }
            timestr = formatter.format(da1);
            return timestr;
        }
    }
    /**
     * @description 计算两个时间相差的毫秒数
     */
    public static long calculateDate(Date da1, Date da2) {
        long timeDifference = 0;
        //格式化后再解析以去除毫秒
        String year=formatDate(da1,DATE_PATTERN_2);
        String newYear=formatDate(da2,DATE_PATTERN_2);
        da1= DateUtil.strToDate(year,DATE_PATTERN_2);
        da2= DateUtil.strToDate(newYear,DATE_PATTERN_2);
        timeDifference = Math.abs(da1.getTime() - da2.getTime());
        return timeDifference;
    }

    public static String yyyy_MM_dd_HH_mm_ss_To_yyyy_MM_dd(String date) {
        // Returns null for null and the input unchanged if it does not parse; otherwise only the
        // yyyy-MM-dd part is kept.
        if (date == null)
            return null;
        Date d = null;
        try {
            d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    /*
    * 日期转换为日历对象
    * */
    public static Calendar getCalendar(String date, String pat){
        SimpleDateFormat format = new SimpleDateFormat(pat);
        Date date1 = null;
        try {
            date1 = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date1);
        return calendar;
    }
    /*
    * 判断日期大小 date1 大于或等于 date2 返回true,否则为false
    * */
    public static boolean isDate2Bigger(String date1, String date2) {
        boolean isBigger = false;
        // Only the yyyy-MM-dd prefix is read, since parse does not need the whole string to match,
        // so any time part is ignored and two times on the same day count as equal, giving true.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date_1 = null;
        Date date_2 = null;
        try {
            date_1 = sdf.parse(date1);
            date_2 = sdf.parse(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date_1.getTime() >= date_2.getTime()) {
            isBigger = true;
        } else if (date_1.getTime() < date_2.getTime()) {
            isBigger = false;
        }
        return isBigger;
    }
    /*
    * 判断当前时间是否晚于某时间
    * */
    public static boolean isCompareTime(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateNow = new Date();

        try {
            Date dateOne = format.parse(date);
            // Strictly later: a time equal to now to the millisecond gives false, as does an
            // unparseable string.
            return dateNow.getTime() > dateOne.getTime() ? true : false;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }
    /*
     * 判断某个时间是否不早于当前时间
     * */
    public static boolean isDataTime(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateNow = new Date();
        try {
            Date dateOne = format.parse(date);
            // For a parsed instant this is the opposite of isCompareTime, with equality counted
            // here; an unparseable string gives false in both.
            return (dateOne.getTime() >= dateNow.getTime()) ? true : false;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * @description 判断是否为空
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null)
            return true;
        // "[]" is checked without trimming, while "null" and blank strings are checked after trim;
        // numbers and other objects are never empty.
        if ((obj instanceof String) && (((String) obj).equals("[]"))) {
            return true;
        }
        if ((obj instanceof String) && ((String) obj).trim().equals("null"))
            return true;
        if ((obj instanceof String) && ((String) obj).trim().equals(""))
            return true;
        if ((obj instanceof String) && (((String) obj).trim().length() <= 0))
            return true;
        if ((obj instanceof Object[]) && (((Object[]) obj).length <= 0))
            return true;
        if (obj instanceof Object[]) {
            // An Object[] whose elements are all null counts as empty; primitive arrays such as
            // int[] are not Object[] and so never count as empty.
            for (int i = 0; i < ((Object[]) obj).length; i++)
                if (((Object[]) obj)[i] != null)
                    return false;
            return true;
        }
        if ((obj instanceof Collection) && ((Collection) obj).size() <= 0)
            return true;

        if ((obj instanceof Dictionary) && ((Dictionary) obj).size() <= 0)
            return true;
        if ((obj instanceof Map) && ((Map) obj).size() <= 0)
            return true;
        return false;
    }
    /**
     * @description 获取日期所在的周数，星期几小于 weekEndNum 时算作上一周
     * @param weekEndNum 表示每周某天为开始时间
     */
    public static int getWeekByDate(int weekEndNum, Date date) {
        int week = 0;
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // WEEK_OF_YEAR follows the default locale's first day of week and minimal days in the
        // first week.
        week = cal.get(Calendar.WEEK_OF_YEAR);
        int dwek=0;
        //DAY_OF_WEEK 以周日为1，换算为周一为1、周日为7
        if(cal.get(Calendar.DAY_OF_WEEK)==1){
            dwek=7;
        }else{
            dwek=cal.get(Calendar.DAY_OF_WEEK)-1;
        }
        // With weekEndNum 3, a Monday (1) or Tuesday (2) counts in the previous week and Wednesday
        // onward keeps its week; in week 1 this yields 0, not the last week of the prior year.
        if (dwek<weekEndNum) {
            week -= 1;
        }
        return week;
    }

}
