/*
 * Collects a studentId, a planDate and a list of SongBean entries into one object, each field only
 * stored and returned through its getter and setter.
 */
package com.lannotor.xylophone.basemodule.module.child;

import java.util.List;

public class PlanAddBean {

    private String studentId;
    private String planDate;
    /**
     * Null until setSongList is called; the list passed in is kept as the same reference, not
     * copied.
     */
    private List<SongBean> songList;

    public String getPlanDate() {
        return planDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public List<SongBean> getSongList() {
        return songList;
    }

    public void setSongList(List<SongBean> songList) {
        this.songList = songList;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    /**
     * Per-song part of the plan. minute, section and songId are Strings here although
     * ContactPlanModule holds the same-named values as ints, so moving values between them needs
     * parsing or formatting; planDayId is already an int.
     */
    public static class SongBean {

        private String minute;
        private String section;
        private String songId;
        private int planDayId;

        public String getMinute() {
            return minute;
        }

        public void setMinute(String minute) {
            this.minute = minute;
        }

        public int getPlanDayId() {
            return planDayId;
        }

        public void setPlanDayId(int planDayId) {
            this.planDayId = planDayId;
        }

        public String getSection() {
            return section;
        }

        public void setSection(String section) {
            this.section = section;
        }

        public String getSongId() {
            return songId;
        }

        public void setSongId(String songId) {
            this.songId = songId;
        }
    }
}
