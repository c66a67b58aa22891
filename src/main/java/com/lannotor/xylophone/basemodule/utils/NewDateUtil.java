/*
 * Builds a year calendar in which weeks run Saturday to Friday, and formats dates for display. A
 * year's week list starts from an anchor day near January 1 and steps forward seven days at a
 * time, snapping each step back to its Saturday. The list is cut off once a week reaches December
 * 31. The first and last weeks of that list set the date range that decides which year a given
 * Saturday belongs to. The two formatters at class level are shared by every call.
 */
package com.lannotor.xylophone.basemodule.utils;

import com.lannotor.xylophone.basemodule.module.child.NowWeekBean;
import com.lannotor.xylophone.basemodule.module.child.Week;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class NewDateUtil {

    //秒毫秒数
    public static final long SEC_MILL_SECONDS = 1000L;
    //分钟毫秒数
    public static final long MINUTE_MILL_SECONDS = 1000 * 60L;
    //小时毫秒数
    public static final long HOUR_MILL_SECONDS = 1000 * 60 * 60L;
    ///天毫秒数
    public static final long DAY_MILL_SECONDS = 1000 * 60 * 60 * 24L;

    /**
     * Month and day pattern used for the week labels built in getWeeksByYear.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
    /**
     * Slash-separated full-date pattern used only by getWeekStartAndEndDay.
     */
    private static SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd");


    /**
     * Moves the year's anchor day forward by weeks times seven days, then snaps back to the
     * Saturday that starts that week. Week 0 is the week that holds the anchor. A clone is taken
     * so the anchor Calendar is not changed.
     */
    public static Date getFirstDayOfWeek(int year, int weeks) {
        Calendar c = (GregorianCalendar) getFirstDayOfWeek(year).clone();
        c.add(Calendar.DATE, weeks * 7);
        return getFirstDayOfWeek(c.getTime());
    }

    /**
     * Uses the same seven-day stepping as the method above, but returns the week's end instead of
     * its Saturday.
     */
    public static Date getLastDayOfWeek(int year, int weeks) {
        Calendar c = (GregorianCalendar) getFirstDayOfWeek(year).clone();
        c.add(Calendar.DATE, weeks * 7);
        return getLastDayOfWeek(c.getTime());
    }

    /**
     * The anchor is January 1 at midnight, moved forward to the following Monday when January 1 is
     * a Friday, Saturday or Sunday. For example, a Friday January 1 moves three days to Monday
     * January 4. Because weeks start on Saturday, week 0 then begins on Saturday January 2.
     * Milliseconds are not cleared by set.
     */
    public static Calendar getFirstDayOfWeek(int year) {
        Calendar c = new GregorianCalendar();
        c.set(year, Calendar.JANUARY, 1, 0, 0, 0);
        // 1月1日是周五、周六或周日时，顺延到下一个周一
        switch (c.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.FRIDAY:
            case Calendar.SATURDAY:
            case Calendar.SUNDAY:
                // Adds one day at a time; at most three steps are needed to reach the Monday.
                while (c.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
                    c.add(Calendar.DAY_OF_YEAR, 1);
                }
                break;
        }
        return c;
    }


    /**
     * 取得date所在周的第一天（周六）
     *
     * @param date
     * @return
     */
    public static Date getFirstDayOfWeek(Date date) {

        Calendar c = new GregorianCalendar();
        //把星期六作为一周的第一天
        c.setFirstDayOfWeek(Calendar.SATURDAY);
        c.setTime(date);
        // Setting the week's first day keeps the week fields and the time of day. The result is
        // the Saturday on or before date.
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek()); // Saturday
        return c.getTime();
    }

    /**
     * 取得date所在周的最后一天（周五）
     *
     * @param date
     * @return
     */
    public static Date getLastDayOfWeek(Date date) {

        Calendar c = new GregorianCalendar();
        c.setFirstDayOfWeek(Calendar.SATURDAY);
        c.setTime(date);
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek() + 6); // Friday
        return c.getTime();
    }


    /**
     * Returns false only when the date falls on a Monday; every other weekday gives true.
     */
    public static boolean isLastDayInYearLastWeek(Date year) {

        Calendar c = new GregorianCalendar();
        c.setTime(year);
        int d = c.get(Calendar.DAY_OF_WEEK);
        return d == Calendar.SATURDAY || d == Calendar.TUESDAY || d == Calendar.WEDNESDAY || d == Calendar.THURSDAY || d == Calendar.FRIDAY || d == Calendar.SATURDAY || d == Calendar.SUNDAY;
    }

    /**
     * 取得year年的最后一天（12月31日）
     *
     * @param year
     * @return
     */
    public static Date getLastDayOfYear(int year) {

        Calendar c = new GregorianCalendar();
        // Month 11 is December; the time of day is set to midnight.
        c.set(year, 11, 31, 0, 0, 0);

        return c.getTime();
    }


    /**
     * Returns true when nowTime is within one second of either bound, and otherwise only when it
     * lies strictly between them. For example, a time 500 ms after startTime counts, even though
     * after() alone would also accept it. A time exactly equal to endTime counts only through the
     * one-second check.
     */
    public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
        if (Math.abs(nowTime.getTime() - startTime.getTime()) < SEC_MILL_SECONDS || Math.abs(nowTime.getTime() - endTime.getTime()) < SEC_MILL_SECONDS) {
            return true;
        }
        Calendar c = new GregorianCalendar();
        c.setTime(nowTime);
        GregorianCalendar begin = new GregorianCalendar();
        begin.setTime(startTime);
        GregorianCalendar end = new GregorianCalendar();
        end.setTime(endTime);
        return c.after(begin) && c.before(end);
    }


    public static String[] getWeekFirstAndLastDay(Date date) {
        if (date == null) {
            return null;
        }
        // Formats the given date and the date six days later (518,400,000 ms, which fits in an
        // int). The date is not snapped to a week start first, so callers pass the first day
        // themselves. A null date gives null.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String[] time=new String[2];
        time[0]=dateFormat.format(date);
        time[1]=dateFormat.format(new Date(date.getTime() + 6 * 24 * 60 * 60 * 1000));
        return time;
    }


    /**
     * 获取year年的周列表
     *
     * @param year
     * @return
     */
    public static List<Week> getWeeksByYear(int year) {
        ArrayList<Week> ww = new ArrayList<Week>();
        Week week = null;
        Date lastDayOfYear = getLastDayOfYear(year);
        boolean lastDayInYearLastWeek = isLastDayInYearLastWeek(lastDayOfYear);
        // Weeks with index 0 to 50 (51 weeks) are always added. For index 51 and 52, a week that
        // holds December 31 ends the loop. That week is added only when isLastDayInYearLastWeek is
        // true; any earlier week is added normally.
        for (int i = 0; i < 53; i++) {
            Date beginDate = getFirstDayOfWeek(year, i);
            Date endDate = getLastDayOfWeek(year, i);
            Calendar beginCal = Calendar.getInstance();
            beginCal.setTime(beginDate);
            Calendar endCal = Calendar.getInstance();
            endCal.setTime(endDate);
            String weekNum = String.valueOf(i + 1);
            // Pads to two digits: index 0 becomes "01", and index 9 becomes "10" with no padding.
            if (i < 9) {
                weekNum = "0" + (i + 1);
            }
            week = new Week();
            week.setBeginYear(beginCal.get(Calendar.YEAR));
            week.setEndYear(endCal.get(Calendar.YEAR));

            week.setWeekBegin(sdf.format(beginCal.getTime()));
            week.setWeekEnd(sdf.format(endCal.getTime()));
            week.setWeekNum(weekNum);
            if (i <= 50) {
                ww.add(week);
            }
            if (i > 50) {
                boolean flag = isEffectiveDate(lastDayOfYear, beginDate, endDate);
                if (flag) {
                    if (lastDayInYearLastWeek) {
                        //如果最后一天在本年最后一周内，那么再加入集合
                        ww.add(week);
                    }
                    break;
                } else {
                    ww.add(week);
                }
            }

        }

        return ww;
    }

    /**
     * The year is not used; the result is always twelve beans with month numbers from 12 down to
     * 1.
     */
    public static List<NowWeekBean> getMonthByYear(int year) {
        ArrayList<NowWeekBean> weeks = new ArrayList<>();
        for (int i = 12; i > 0; i--) {
            NowWeekBean weekBean = new NowWeekBean();
            weekBean.setMonthNum(i);
            weeks.add(weekBean);
        }
        return weeks;
    }

    /**
     * 根据日期判断所属年度
     * 注意：使用前请确保传入日期为周六，如果不是周六，先调用getFirstDayOfWeek（）方法获取日期对应当周周六的日期
     * @param calendar
     * @return
     */
    public static int getSelectYear(Calendar calendar) {
        int currentYear = calendar.get(Calendar.YEAR);
        int nextYear = currentYear + 1;
        int lastYear = currentYear - 1;
        // Checks the current year's range first, then the next year's and then the previous
        // year's. It returns 0 if the date lies in none of them. Each check rebuilds a full week
        // list.
        Date[] dates = getYearMinDayAndMasDay(currentYear);
        if (isEffectiveDate(calendar.getTime(), dates[0], dates[1])) {
            return currentYear;
        }
        Date[] dates1 = getYearMinDayAndMasDay(nextYear);
        if (isEffectiveDate(calendar.getTime(), dates1[0], dates1[1])) {
            return nextYear;
        }
        Date[] dates2 = getYearMinDayAndMasDay(lastYear);
        if (isEffectiveDate(calendar.getTime(), dates2[0], dates2[1])) {
            return lastYear;
        }
        return 0;
    }


    public static Date[] getYearMinDayAndMasDay(int year) {
        Date[] dates = new Date[2];
        // The list is never empty, because the first 51 weeks are always added.
        List<Week> weeksByYear = getWeeksByYear(year);
        Week firstWeek = weeksByYear.get(0);
        Week lastWeek = weeksByYear.get(weeksByYear.size() - 1);
        // 年度范围：第一周的开始日期到最后一周的结束日期
        Date weekBeginDate = firstWeek.getWeekBeginDate();
        Date weekEndDate = lastWeek.getWeekEndDate();
        dates[0] = weekBeginDate;
        dates[1] = weekEndDate;
        return dates;
    }



    public static String[] getWeekStartAndEndDay(Date date){
        String[] week=new String[2];
        // Both dates come from the Saturday-first week that contains date, formatted with the
        // slash pattern.
        Date weekStartDate = NewDateUtil.getFirstDayOfWeek(date);
        Date weekEndDate = NewDateUtil.getLastDayOfWeek(date);
        week[0]=sdf2.format(weekStartDate.getTime());
        week[1]=sdf2.format(weekEndDate.getTime());
        return week;
    }



}
