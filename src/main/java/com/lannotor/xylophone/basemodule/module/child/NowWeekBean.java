package com.lannotor.xylophone.basemodule.module.child;

/**
 * Student app: one month of the practice calendar (NewDateUtil.getMonthByYear, {@code getNowWeek}).
 */
public class NowWeekBean {

    /**
     * 1..12.
     */
    private int monthNum;

    public int getMonthNum() {
        return monthNum;
    }

    public void setMonthNum(int monthNum) {
        this.monthNum = monthNum;
    }
}
