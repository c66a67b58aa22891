package com.lannotor.xylophone.basemodule.module.teacher;

import java.io.Serializable;

/**
 * Holder of the course type: the course lists ({@code getCoursesChangeList}, {@code getCoursesArrangement}, ...)
 * are lists of CourseModule.Course.
 */
public class CourseModule {

    /**
     * One course of a student (a run of lessons at a weekly time), as the course lists return it; passed between
     * screens as the Serializable extra "course". fastjson serialises it into {@code coursesList}
     * (ParameterMap.updateCoursesList), so the getter names are the JSON keys.
     */
    public static class Course implements Serializable {

        private int id;
        /**
         * 1 offline (线下) course, 2 online (线上) course.
         */
        private int type;
        /**
         * "1" for a trial lesson (体验课).
         */
        private String orderType;
        private long orderId;
        private String coursesTitle;
        private String studentName;
        /**
         * The student's phone.
         */
        private String mobile;
        private int teacherId;
        private String teacherName;
        /**
         * The weekday label, e.g. "周一".
         */
        private String courseDateSetting;
        /**
         * yyyy-MM-dd.
         */
        private String coursesStartDate;
        /**
         * HH:mm:ss.
         */
        private String coursesStartTime;
        /**
         * HH:mm, the next lesson's start.
         */
        private String courseStartTime;
        /**
         * HH:mm, the next lesson's end.
         */
        private String courseEndTime;
        /**
         * Lessons to schedule, as text.
         */
        private String coursesCount;
        /**
         * Lessons left.
         */
        private int laveCoursesCount;
        /**
         * Minutes per lesson, as text.
         */
        private String coursesTime;
        private int kind;
        private String remark;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public String getCoursesTitle() {
            return coursesTitle;
        }

        public void setCoursesTitle(String coursesTitle) {
            this.coursesTitle = coursesTitle;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getCourseDateSetting() {
            return courseDateSetting;
        }

        public void setCourseDateSetting(String courseDateSetting) {
            this.courseDateSetting = courseDateSetting;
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

        public String getCourseStartTime() {
            return courseStartTime;
        }

        public void setCourseStartTime(String courseStartTime) {
            this.courseStartTime = courseStartTime;
        }

        public String getCourseEndTime() {
            return courseEndTime;
        }

        public void setCourseEndTime(String courseEndTime) {
            this.courseEndTime = courseEndTime;
        }

        public String getCoursesCount() {
            return coursesCount;
        }

        public void setCoursesCount(String coursesCount) {
            this.coursesCount = coursesCount;
        }

        public int getLaveCoursesCount() {
            return laveCoursesCount;
        }

        public void setLaveCoursesCount(int laveCoursesCount) {
            this.laveCoursesCount = laveCoursesCount;
        }

        public String getCoursesTime() {
            return coursesTime;
        }

        public void setCoursesTime(String coursesTime) {
            this.coursesTime = coursesTime;
        }

        public int getKind() {
            return kind;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
