/*
 * Holds one day's plan: an id, a studentId, an isFinish value kept as an int, and the list of
 * ContactPlanModule song entries for that plan. HomeIndexModule carries one of these as its
 * studentPlanVO. The getters hand back the stored references, so a caller that edits the list from
 * getPlanSongList changes this bean's own list.
 */
package com.lannotor.xylophone.basemodule.module.child;

import java.util.List;

public class DayContactPlanBean {

    private int id;
    private String studentId;
    /**
     * isFinish exists both here and on each ContactPlanModule entry; this class keeps them
     * independent and never derives one from the others.
     */
    private int isFinish;
    /**
     * Null until setPlanSongList is called; this class neither creates an empty list nor copies
     * the one it is given.
     */
    private List<ContactPlanModule> planSongList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public List<ContactPlanModule> getPlanSongList() {
        return planSongList;
    }

    public void setPlanSongList(List<ContactPlanModule> planSongList) {
        this.planSongList = planSongList;
    }

    /**
     * Private nested holder of per-song fields; because it is private, code outside
     * DayContactPlanBean cannot refer to it, and planSongList holds ContactPlanModule entries
     * instead.
     */
    private static class planSong {

        private String bookName;
        private int songId;
        private String songName;
        private int minute;
        private String skillfulExtent;
        private int finishMinute;
        /**
         * finishSection is a String in this holder, while ContactPlanModule stores its
         * finishSection as an int.
         */
        private String finishSection;
        private String songIndexName;
        private String songXmlUrl;
        private String studentId;
        private int isFinish;

        public int getSongId() {
            return songId;
        }

        public void setSongId(int songId) {
            this.songId = songId;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public String getSongName() {
            return songName;
        }

        public void setSongName(String songName) {
            this.songName = songName;
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public int getFinishMinute() {
            return finishMinute;
        }

        public void setFinishMinute(int finishMinute) {
            this.finishMinute = finishMinute;
        }

        public int getIsFinish() {
            return isFinish;
        }

        public void setIsFinish(int isFinish) {
            this.isFinish = isFinish;
        }

        public String getFinishSection() {
            return finishSection;
        }

        public void setFinishSection(String finishSection) {
            this.finishSection = finishSection;
        }

        public String getSkillfulExtent() {
            return skillfulExtent;
        }

        public void setSkillfulExtent(String skillfulExtent) {
            this.skillfulExtent = skillfulExtent;
        }

        public String getSongIndexName() {
            return songIndexName;
        }

        public void setSongIndexName(String songIndexName) {
            this.songIndexName = songIndexName;
        }

        public String getSongXmlUrl() {
            return songXmlUrl;
        }

        public void setSongXmlUrl(String songXmlUrl) {
            this.songXmlUrl = songXmlUrl;
        }
    }
}
