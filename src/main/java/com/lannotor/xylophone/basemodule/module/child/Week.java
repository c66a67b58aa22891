package com.lannotor.xylophone.basemodule.module.child;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One week of a year's week list (NewDateUtil.getWeeksByYear): its number, and its first and last day as
 * "MM月dd日" with each day's year kept apart, since a week can span two years.
 */
public class Week {

    private int beginYear;
    private int endYear;
    /**
     * "MM月dd日".
     */
    private String weekBegin;
    private String weekEnd;
    /**
     * "01".."53".
     */
    private String weekNum;

    public int getBeginYear() {
        return beginYear;
    }

    public void setBeginYear(int beginYear) {
        this.beginYear = beginYear;
    }

    public int getEndYear() {
        return endYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public String getWeekBegin() {
        return weekBegin;
    }

    public void setWeekBegin(String weekBegin) {
        this.weekBegin = weekBegin;
    }

    public String getWeekEnd() {
        return weekEnd;
    }

    public void setWeekEnd(String weekEnd) {
        this.weekEnd = weekEnd;
    }

    public String getWeekNum() {
        return weekNum;
    }

    public void setWeekNum(String weekNum) {
        this.weekNum = weekNum;
    }

    /**
     * The first day of the week at 00:00, or null when weekBegin is unset or not "MM月dd日".
     */
    public Date getWeekBeginDate() {
        return toDate(beginYear, weekBegin);
    }

    /**
     * The last day of the week at 00:00, or null when weekEnd is unset or not "MM月dd日".
     */
    public Date getWeekEndDate() {
        return toDate(endYear, weekEnd);
    }

    private static Date toDate(int year, String monthDay) {
        if (monthDay == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM月dd日", Locale.CHINA).parse(year + "-" + monthDay);
        } catch (ParseException e) {
            return null;
        }
    }
}
