/*
 * Holds a list of course entries, each a TBean of plain fields with getters and setters and no
 * validation. Three id fields start at -1 instead of 0, and the rest use Java defaults. Every
 * getter returns the stored value unchanged, so String fields can read null.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

import java.util.List;

public class CurriculumModule {

    /**
     * Null until setT runs, and getT hands out this same list, so changes made through it affect
     * this object.
     */
    private List<TBean> t;

    public List<TBean> getT() {
        return t;
    }

    public void setT(List<TBean> t) {
        this.t = t;
    }

    public static class TBean {

        /**
         * Starts at -1, as do reportId and homeworkId, so reading -1 means no value was set,
         * unless -1 itself was stored. A 0 can only come from a setter.
         */
        private int coursesDatesId = -1;
        private String coursesId;
        private String coursesDate;
        private String coursesCount;
        //0-上课，1-请假
        private int coursesKind;
        /**
         * coursesType and the coursesKind above are ints that read 0 until set; no check limits
         * them to known values.
         */
        private int coursesType;
        private String courseTime;
        /**
         * startDate and endDate are Strings stored without parsing, so no code here checks that
         * startDate comes before endDate.
         */
        private String startDate;
        private String endDate;
        private String teacherPath;
        private String teacherId;
        private String teacherName;
        private int reportId = -1;
        private int homeworkId = -1;

        public String getCourseTime() {
            return courseTime;
        }

        public void setCourseTime(String courseTime) {
            this.courseTime = courseTime;
        }

        public int getHomeworkId() {
            return homeworkId;
        }

        public void setHomeworkId(int homeworkId) {
            this.homeworkId = homeworkId;
        }

        public int getReportId() {
            return reportId;
        }

        public void setReportId(int reportId) {
            this.reportId = reportId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public int getCoursesDatesId() {
            return coursesDatesId;
        }

        public void setCoursesDatesId(int coursesDatesId) {
            this.coursesDatesId = coursesDatesId;
        }

        public int getCoursesKind() {
            return coursesKind;
        }

        public void setCoursesKind(int coursesKind) {
            this.coursesKind = coursesKind;
        }

        /**
         * setStartDate, setEndDate and setTeacherId sit apart from their getters further down, but
         * each pair still reads and writes the same field.
         */
        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public String getCoursesId() {
            return coursesId;
        }

        public void setCoursesId(String coursesId) {
            this.coursesId = coursesId;
        }

        public String getTeacherPath() {
            return teacherPath;
        }

        public void setTeacherPath(String teacherPath) {
            this.teacherPath = teacherPath;
        }

        public int getCoursesType() {
            return coursesType;
        }

        public void setCoursesType(int coursesType) {
            this.coursesType = coursesType;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public String getCoursesDate() {
            return coursesDate;
        }

        public void setCoursesDate(String coursesDate) {
            this.coursesDate = coursesDate;
        }

        public String getCoursesCount() {
            return coursesCount;
        }

        public void setCoursesCount(String coursesCount) {
            this.coursesCount = coursesCount;
        }

        public String getStartDate() {
            return startDate;
        }

    }
}
