/*
 * Holds a practice summary whose ids, newSection and hours are kept as text, plus one PracticeBean
 * per song in songCountList. HomeIndexModule carries one of these as practiceInfoVO. All values
 * are plain fields behind getters and setters, with nothing computed or checked between them.
 */
package com.lannotor.xylophone.basemodule.module.child;

import java.util.List;

public class PracticeCalendarModule {

    private String studentPracticeId;
    private String studentId;
    /**
     * songId is a String here but an int in each PracticeBean, so matching the summary to an entry
     * needs Integer.parseInt or String.valueOf, and parseInt throws NumberFormatException on
     * non-numeric text.
     */
    private String songId;
    private String newSection;
    /**
     * hours is text; this class enforces no unit or numeric form.
     */
    private String hours;
    /**
     * Null until setSongCountList is called; the getter returns the stored list itself, not a
     * copy.
     */
    private List<PracticeBean> songCountList;

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentPracticeId() {
        return studentPracticeId;
    }

    public void setStudentPracticeId(String studentPracticeId) {
        this.studentPracticeId = studentPracticeId;
    }

    public String getNewSection() {
        return newSection;
    }

    public void setNewSection(String newSection) {
        this.newSection = newSection;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public List<PracticeBean> getSongCountList() {
        return songCountList;
    }

    public void setSongCountList(List<PracticeBean> songCountList) {
        this.songCountList = songCountList;
    }

    /**
     * Static, so it can be built without an enclosing PracticeCalendarModule. It holds three
     * section values of different types: sectionNew as a String, and sectionPlan and section as
     * ints that default to 0.
     */
    public static class PracticeBean {

        private String studentId;
        private int songId;
        private String songName;
        private String sectionNew;
        private int minute;
        private int sectionPlan;
        private int section;
        /**
         * effectiveMinute is stored apart from minute; nothing here ties one to the other or
         * bounds either.
         */
        private int effectiveMinute;
        private String bookName;
        private String songIndexName;
        private String songXmlUrl;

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

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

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

        public String getSongName() {
            return songName;
        }

        public void setSongName(String songName) {
            this.songName = songName;
        }

        public String getSectionNew() {
            return sectionNew;
        }

        public void setSectionNew(String sectionNew) {
            this.sectionNew = sectionNew;
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public int getSectionPlan() {
            return sectionPlan;
        }

        public void setSectionPlan(int sectionPlan) {
            this.sectionPlan = sectionPlan;
        }

        public int getSection() {
            return section;
        }

        public void setSection(int section) {
            this.section = section;
        }

        public int getEffectiveMinute() {
            return effectiveMinute;
        }

        public void setEffectiveMinute(int effectiveMinute) {
            this.effectiveMinute = effectiveMinute;
        }
    }
}
