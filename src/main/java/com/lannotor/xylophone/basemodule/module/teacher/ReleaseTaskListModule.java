/*
 * Carries a list of task entries, each a flat mutable record of chapter range, course start date
 * and time, instrument, proficiency, song, and student and teacher ids. The outer class only holds
 * the list. Every value lives in the nested TaskModule entries, which have no logic beyond field
 * reads and writes.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

import java.util.List;

public class ReleaseTaskListModule {

    /**
     * Null until setTaskList is called; getTaskList returns this same list object, so additions or
     * removals made through it change the content this holder reports.
     */
    private List<TaskModule> taskList;

    public List<TaskModule> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskModule> taskList) {
        this.taskList = taskList;
    }

    /**
     * Static nested class, so entries can be created without an outer ReleaseTaskListModule
     * instance and placed in any list.
     */
    public static class TaskModule {
        /**
         * Primitive, so a createType that was never set reads as 0, the same as an explicit 0.
         */
        private int createType;
        private String expect;
        private String mode;
        /**
         * Both chapter bounds are Strings; nothing here keeps startChapter at or below endChapter,
         * and neither is parsed as a number.
         */
        private String startChapter, endChapter;
        /**
         * Stored as a String id; this and the other reference fields stay null until their setters
         * run.
         */
        private String coursesDateId;
        private String coursesStartDate;
        private String coursesStartTime;
        private String musicalInstruments;
        private String proficiency;
        private String songId;
        private String qumuText;
        private String studentId;
        private String teacherId;

        /**
         * Defaults to false for a fresh entry; read through isGone() and written through
         * setGone(boolean).
         */
        private boolean isGone;
        /**
         * Defaults to 0 for a fresh entry; the class stores it without range checks, so negative
         * values are kept as given.
         */
        private int maxCount;


        public int getCreateType() {
            return createType;
        }

        public void setCreateType(int createType) {
            this.createType = createType;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        public boolean isGone() {
            return isGone;
        }

        public void setGone(boolean gone) {
            isGone = gone;
        }

        public String getStudentId() {
            return studentId;
        }

        public String getCoursesDateId() {
            return coursesDateId;
        }

        public void setCoursesDateId(String coursesDateId) {
            this.coursesDateId = coursesDateId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public String getSongId() {
            return songId;
        }

        public String getQumuText() {
            return qumuText;
        }

        public void setQumuText(String qumuText) {
            this.qumuText = qumuText;
        }

        public void setSongId(String songId) {
            this.songId = songId;
        }

        public String getMusicalInstruments() {
            return musicalInstruments;
        }

        public void setMusicalInstruments(String musicalInstruments) {
            this.musicalInstruments = musicalInstruments;
        }

        public String getCoursesStartDate() {
            return coursesStartDate;
        }

        public void setCoursesStartDate(String coursesStartDate) {
            this.coursesStartDate = coursesStartDate;
        }

        public String getCoursesStartTime() {
            return coursesStartTime;
        }

        public void setCoursesStartTime(String coursesStartTime) {
            this.coursesStartTime = coursesStartTime;
        }

        public String getStartChapter() {
            return startChapter;
        }

        public void setStartChapter(String startChapter) {
            this.startChapter = startChapter;
        }

        public String getEndChapter() {
            return endChapter;
        }

        public void setEndChapter(String endChapter) {
            this.endChapter = endChapter;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getProficiency() {
            return proficiency;
        }

        public void setProficiency(String proficiency) {
            this.proficiency = proficiency;
        }

        public String getExpect() {
            return expect;
        }

        public void setExpect(String expect) {
            this.expect = expect;
        }
    }
}
