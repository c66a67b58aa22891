/*
 * Holds a list of schedule entries, each a TBean with ids, times, names and cancel flags, mostly
 * as String fields. Nine getters turn a null or empty field into "" through TextUtils.isEmpty,
 * while the rest return the field as stored, so only some reads are free of null. Setters store
 * the argument unchanged, so the field itself can still be null.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

import android.text.TextUtils;

import java.util.List;

public class CurriculumDataModule {


    /**
     * Null until setT runs; getT returns this same list reference, not a copy.
     */
    private List<TBean> t;

    public List<TBean> getT() {
        return t;
    }

    public void setT(List<TBean> t) {
        this.t = t;
    }

    /**
     * A static nested class, so entries can be created without a CurriculumDataModule.
     * coursesStartTime/coursesEndTime and courseStartTime/courseEndTime are four separate fields,
     * and only the latter pair gets the empty-string fallback.
     */
    public static class TBean {

        /**
         * 课程日期id
         */
        private Integer courseDateId;
        /**
         * 开始时间
         */
        private String coursesStartTime;
        /**
         * 结束时间
         */
        private String coursesEndTime;
        /**
         * 课程时间
         */
        private String coursesDate;
        /**
         * 教师ID
         */
        private String teacherId;
        /**
         * 0=未预约 1=系统预约 2=自主预约/作业类型 ,只针对作业类型型
         */
        private String orderType;
        /**
         * 1=课程类型 2=作业类型 3=陪练类型
         */
        private int type;
        /**
         * 课程开始时间
         */
        private String courseStartTime;
        /**
         * 课程结束时间
         */
        private String courseEndTime;

        /**
         * 学生姓名
         */
        private String studentName;
        /**
         * 学生头像
         */
        private String studentIcon;
        /**
         * 教材名称
         */
        private String textbookName;

        /**
         * 点歌版名称
         */
        private String practiceName;
        /**
         * 报告id
         */
        private Integer reportId;
        /**
         * 作业id
         */
        private Integer homeWorkID;

        /**
         * 课程ID
         */
        private String courseId;

        /**
         * 课时
         */
        private String courseTime;

        /***
         * 学生id
         */
        private String studentID;
        /**
         * 预约课程日期 2018 12 10
         */
        private String coursesStartDate;

        /**
         * 预约课程日期课程时间
         */
        private String coursesTime;

        /**
         * 作业Id
         */
        private String coursesDateID;
        /**
         * 教师是否同意取消 0 1
         */
        private String teacherAgree;
        /**
         * 学生是否同意取消 0 1
         */
        private String studentAgree;
        /**
         * 机构id
         */
        private String orgID;
        /**
         * 课程类型
         */
        private String courseType;

        /**
         * This getter returns the raw field and can yield null when nothing was set. The same
         * holds for the getters of teacherAgree, studentAgree, orgID, courseTime, courseId,
         * studentID, coursesStartDate, coursesTime and coursesDateID.
         */
        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public String getTeacherAgree() {
            return teacherAgree;
        }

        public void setTeacherAgree(String teacherAgree) {
            this.teacherAgree = teacherAgree;
        }

        public String getStudentAgree() {
            return studentAgree;
        }

        public void setStudentAgree(String studentAgree) {
            this.studentAgree = studentAgree;
        }

        public String getOrgID() {
            return orgID;
        }

        public void setOrgID(String orgID) {
            this.orgID = orgID;
        }

        public String getCourseTime() {
            return courseTime;
        }

        public void setCourseTime(String courseTime) {
            this.courseTime = courseTime;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        /**
         * getStudentID and setStudentID are split apart by other accessors, but both read and
         * write the same studentID field.
         */
        public String getStudentID() {
            return studentID;
        }

        public String getCoursesStartDate() {
            return coursesStartDate;
        }

        public void setCoursesStartDate(String coursesStartDate) {
            this.coursesStartDate = coursesStartDate;
        }

        public String getCoursesTime() {
            return coursesTime;
        }

        public void setCoursesTime(String coursesTime) {
            this.coursesTime = coursesTime;
        }

        public String getCoursesDateID() {
            return coursesDateID;
        }

        public void setCoursesDateID(String coursesDateID) {
            this.coursesDateID = coursesDateID;
        }

        public void setStudentID(String studentID) {
            this.studentID = studentID;
        }

        /**
         * courseDateId is a boxed Integer, so it reads null until set, and assigning the result to
         * an int throws NullPointerException. reportId and homeWorkID behave the same way.
         */
        public Integer getCourseDateId() {
            return courseDateId;
        }

        public void setCourseDateId(Integer courseDateId) {
            this.courseDateId = courseDateId;
        }

        /**
         * Returns coursesStartTime as stored, unlike getCourseStartTime, which maps null to "".
         */
        public String getCoursesStartTime() {
            return coursesStartTime;
        }

        public void setCoursesStartTime(String coursesStartTime) {
            this.coursesStartTime = coursesStartTime;
        }

        public String getCoursesEndTime() {
            return coursesEndTime;
        }

        public void setCoursesEndTime(String coursesEndTime) {
            this.coursesEndTime = coursesEndTime;
        }

        /**
         * TextUtils.isEmpty is true for null and for a zero-length string, so both come back as
         * "". Any other value, even " " with a single space, is returned unchanged. For example,
         * setOrderType(null) then getOrderType() gives "", while setOrderType("2") gives "2".
         */
        public String getOrderType() {
            if (TextUtils.isEmpty(orderType)) {
                return "";
            } else {
                return orderType;
            }
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        /**
         * type is a primitive int, so it reads 0 until setType runs, and 0 is not among the values
         * named in the field comment.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Same fallback as getOrderType: a null or empty courseStartTime reads as "", so callers
         * can compare or concatenate it without a null check.
         */
        public String getCourseStartTime() {
            if (TextUtils.isEmpty(courseStartTime)) {
                return "";
            } else {
                return courseStartTime;
            }
        }

        public void setCourseStartTime(String courseStartTime) {
            this.courseStartTime = courseStartTime;
        }

        public String getCourseEndTime() {
            if (TextUtils.isEmpty(courseEndTime)) {
                return "";
            } else {
                return courseEndTime;
            }
        }

        public void setCourseEndTime(String courseEndTime) {
            this.courseEndTime = courseEndTime;
        }

        /**
         * A null name comes back as "", so string concatenation with the result never produces the
         * text null.
         */
        public String getStudentName() {
            if (TextUtils.isEmpty(studentName)) {
                return "";
            } else {
                return studentName;
            }
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getStudentIcon() {
            if (TextUtils.isEmpty(studentIcon)) {
                return "";
            } else {
                return studentIcon;
            }
        }

        public void setStudentIcon(String studentIcon) {
            this.studentIcon = studentIcon;
        }

        public String getTextbookName() {
            if (TextUtils.isEmpty(textbookName)) {
                return "";
            } else {
                return textbookName;
            }
        }

        public void setTextbookName(String textbookName) {
            this.textbookName = textbookName;
        }

        public String getPracticeName() {
            if (TextUtils.isEmpty(practiceName)) {
                return "";
            } else {
                return practiceName;
            }
        }

        public void setPracticeName(String practiceName) {
            this.practiceName = practiceName;
        }

        /**
         * Unlike the String getters with a fallback, this returns the Integer as stored, null
         * included.
         */
        public Integer getReportId() {
            return reportId;
        }

        public void setReportId(Integer reportId) {
            this.reportId = reportId;
        }

        /**
         * coursesDate gets the empty-string fallback, while the similar coursesStartDate getter
         * does not.
         */
        public String getCoursesDate() {
            if (TextUtils.isEmpty(coursesDate)) {
                return "";
            } else {
                return coursesDate;
            }
        }

        public void setCoursesDate(String coursesDate) {
            this.coursesDate = coursesDate;
        }


        /**
         * teacherId is a String here, and its getter maps null or empty to "", so an absent id and
         * an empty id read the same.
         */
        public String getTeacherId() {
            if (TextUtils.isEmpty(teacherId)) {
                return "";
            } else {
                return teacherId;
            }
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public Integer getHomeWorkID() {
            return homeWorkID;
        }

        public void setHomeWorkID(Integer homeWorkID) {
            this.homeWorkID = homeWorkID;
        }
    }
}
