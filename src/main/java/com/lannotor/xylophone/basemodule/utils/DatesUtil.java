package com.lannotor.xylophone.basemodule.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.lannotor.xylophone.basemodule.network.ApiCommonConfig;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date helpers of the teacher screens: today's date and time as text, weekday names ("周一".."周日",
 * as in EntityUtils.weekFont), server dates turned into display text, comparisons of "HH:mm:ss"
 * times and "yyyy-MM-dd" dates, the time left until a lesson, and the API server's clock.
 */
@SuppressLint("SimpleDateFormat")
public class DatesUtil {
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String HOUR_MINUTE_PATTERN = "HH:mm";
    private static final String HOUR_MINUTE_SECOND_PATTERN = "HH:mm:ss";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";
    private static final String MONTH_DAY_PATTERN = "MM月dd日";
    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, so 0 is Sunday.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Forms a server date may come in, most specific first. Zone-less forms are in the device's zone.
     */
    private static final String[] SERVER_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
    private static final long MINUTE_MILLIS = 60 * 1000L;
    private static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final long DAY_MILLIS = 24 * HOUR_MILLIS;
    private static final long MONTH_MILLIS = 30 * DAY_MILLIS;
    /**
     * Time allowed for the server's answer in getNetWorkTime, which callers poll every second.
     */
    private static final int NET_TIMEOUT_MILLIS = 3000;

    /*
     * 当前日期 yyyy-MM-dd
     * */
    public static String getNowDate() {
        return format(new Date(), DATE_PATTERN);
    }

    /*
     * 当前日期，与getDates同格式（出生日期）
     * */
    public static String getNowDates() {
        return getDates(new Date());
    }

    /*
     * 日期 yyyy-MM-dd
     * */
    public static String getYearMD(Date date) {
        return format(date, DATE_PATTERN);
    }

    /*
     * 时分 HH:mm
     * */
    public static String getHourMinute(Date date) {
        return format(date, HOUR_MINUTE_PATTERN);
    }

    /*
     * 时分秒 HH:mm:ss
     * */
    public static String getHourMinuteSecond(Date date) {
        return format(date, HOUR_MINUTE_SECOND_PATTERN);
    }

    /*
     * 当前时分 HH:mm
     * */
    public static String getHourMinuteTime() {
        return getHourMinute(new Date());
    }

    /*
     * 选择器日期 yyyy-MM-dd（出生日期）
     * */
    public static String getDates(Date date) {
        return format(date, DATE_PATTERN);
    }

    /*
     * 今天星期几，如"周一"
     * */
    public static String getWeek() {
        Calendar calendar = Calendar.getInstance();
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /*
     * 今天是一周的第几天，周一为1，周日为7
     * */
    public static int getWeekByDay() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        return day == 0 ? 7 : day;
    }

    /*
     * 星期序号（0为周日，6为周六）转"周X"，超出范围为空串
     * */
    public static String getWeekDay(int week) {
        if (week < 0 || week >= WEEK_DAYS.length) return "";
        return WEEK_DAYS[week];
    }

    /*
     * 指定日期（yyyy-MM-dd）是星期几，无法解析时为空串
     * */
    public static String getInputWeek(String date) {
        Date d = parseServer(date);
        if (d == null) return "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /*
     * 服务器日期转 yyyy-MM-dd，无法解析时原样返回
     * */
    public static String dateStrFormat(String date) {
        return formatServer(date, DATE_PATTERN);
    }

    /*
     * 服务器时间（如2020-09-01T08:00:00.000+0000）转本地时间 yyyy-MM-dd HH:mm
     * */
    public static String dealDateFormat(String date) {
        return formatServer(date, DATE_TIME_PATTERN);
    }

    /*
     * 服务器时间转本地时间 MM月dd日
     * */
    public static String dealDateFormat2(String date) {
        return formatServer(date, MONTH_DAY_PATTERN);
    }

    /*
     * 服务器时间转本地日期 yyyy-MM-dd
     * */
    public static String getDataTimeBeiJing(String date) {
        return formatServer(date, DATE_PATTERN);
    }

    /**
     * The time of the app's API server (the Date header of its answer at the base address:
     * system property {@code api.base.url}, else ApiCommonConfig.BaseUrl()) in the given pattern,
     * in the device's zone, as the rest of the app's times. Falls back to the local clock when the
     * server can't be reached. Blocks on the network: call it off the main thread.
     */
    public static String getNetWorkTime(String pattern) {
        long time = 0;
        URLConnection connection = null;
        try {
            String baseUrl = System.getProperty("api.base.url");
            if (TextUtils.isEmpty(baseUrl)) {
                baseUrl = ApiCommonConfig.BaseUrl();
            }
            connection = new URL(baseUrl).openConnection();
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).setRequestMethod("HEAD");
            }
            connection.setConnectTimeout(NET_TIMEOUT_MILLIS);
            connection.setReadTimeout(NET_TIMEOUT_MILLIS);
            connection.setUseCaches(false);
            connection.connect();
            time = connection.getDate();
        } catch (Exception e) {
            LogUtils.e("getNetWorkTime: " + e);
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
        if (time <= 0) {
            time = System.currentTimeMillis();
        }
        return format(new Date(time), pattern);
    }

    /*
     * 时间比较（HH:mm:ss）：time1早于time2为true，无法解析为false
     * */
    public static boolean comparisonTimes(String time1, String time2) {
        long t1 = secondsOfDay(time1);
        long t2 = secondsOfDay(time2);
        if (t1 < 0 || t2 < 0) return false;
        return t1 < t2;
    }

    /*
     * 两个时间（HH:mm:ss）相差的秒数：endTime - nowTime，无法解析为-1
     * */
    public static int comparisonTimeMid(String endTime, String nowTime) {
        long end = secondsOfDay(endTime);
        long now = secondsOfDay(nowTime);
        if (end < 0 || now < 0) return -1;
        return (int) (end - now);
    }

    /*
     * 日期比较（yyyy-MM-dd）：date2与date1同一天或更晚为true，无法解析为false
     * */
    public static boolean comparisonDate(String date1, String date2) {
        Date d1 = parse(date1, DATE_PATTERN, TimeZone.getDefault());
        Date d2 = parse(date2, DATE_PATTERN, TimeZone.getDefault());
        if (d1 == null || d2 == null) return false;
        return d2.getTime() >= d1.getTime();
    }

    /*
     * 距离指定时间（yyyy-MM-dd HH:mm[:ss]）还有多少分钟，无法解析为Long.MAX_VALUE
     * */
    public static long getTimesFormatText(String dateTime) {
        Date date = parseLocal(dateTime);
        if (date == null) return Long.MAX_VALUE;
        return (date.getTime() - System.currentTimeMillis()) / MINUTE_MILLIS;
    }

    /*
     * 距离指定时间（yyyy-MM-dd HH:mm:ss）还有多久："N月"、"N天"、"N小时"或"N分钟"
     * */
    public static String getTimeFormatDay(String dateTime) {
        return getTimeLeft(dateTime, "小时");
    }

    /*
     * 同getTimeFormatDay，小时写作"N时"
     * */
    public static String getTimeFormatDay2(String dateTime) {
        return getTimeLeft(dateTime, "时");
    }

    private static String getTimeLeft(String dateTime, String hourUnit) {
        Date date = parseLocal(dateTime);
        long diff = date == null ? 0 : Math.max(0, date.getTime() - System.currentTimeMillis());
        if (diff >= MONTH_MILLIS) {
            return diff / MONTH_MILLIS + "月";
        } else if (diff >= DAY_MILLIS) {
            return diff / DAY_MILLIS + "天";
        } else if (diff >= HOUR_MILLIS) {
            return diff / HOUR_MILLIS + hourUnit;
        }
        return diff / MINUTE_MILLIS + "分钟";
    }

    private static String format(Date date, String pattern) {
        if (date == null) return "";
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * A server date in any of SERVER_PATTERNS (or epoch milliseconds) as text in the device's zone;
     * text that fits none comes back unchanged.
     */
    private static String formatServer(String date, String pattern) {
        Date d = parseServer(date);
        if (d == null) return date;
        return format(d, pattern);
    }

    private static Date parseServer(String date) {
        if (TextUtils.isEmpty(date)) return null;
        String text = date.trim();
        if (text.matches("\\d{10,}")) {
            return new Date(Long.parseLong(text));
        }
        for (String pattern : SERVER_PATTERNS) {
            Date d = parse(text, pattern, TimeZone.getDefault());
            if (d != null) return d;
        }
        return null;
    }

    /**
     * A "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd HH:mm" time on the device clock.
     */
    private static Date parseLocal(String dateTime) {
        Date date = parse(dateTime, "yyyy-MM-dd HH:mm:ss", TimeZone.getDefault());
        if (date == null) {
            date = parse(dateTime, DATE_TIME_PATTERN, TimeZone.getDefault());
        }
        return date;
    }

    /**
     * Seconds since midnight of an "HH:mm:ss" or "HH:mm" time, -1 when it is neither.
     */
    private static long secondsOfDay(String time) {
        if (TextUtils.isEmpty(time)) return -1;
        String[] parts = time.trim().split(":");
        if (parts.length < 2 || parts.length > 3) return -1;
        try {
            long seconds = Integer.parseInt(parts[0]) * 3600L + Integer.parseInt(parts[1]) * 60L;
            if (parts.length == 3) {
                seconds += Integer.parseInt(parts[2]);
            }
            return seconds;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Parses the whole text in the pattern, or returns null.
     */
    private static Date parse(String text, String pattern, TimeZone zone) {
        if (TextUtils.isEmpty(text)) return null;
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        sdf.setTimeZone(zone);
        sdf.setLenient(false);
        String value = text.trim();
        ParsePosition position = new ParsePosition(0);
        Date date = sdf.parse(value, position);
        if (date == null || position.getIndex() != value.length()) return null;
        return date;
    }
}
