/*
 * Mutable record for a single course session, carrying ids, start date and time, status flags,
 * week, student and teacher names and several loosely typed extra values. Most accessors pass
 * fields through unchanged. getRemark and getOrderType instead replace a null or empty value with
 * a fixed default, so those two getters never return null even when the stored field is null.
 * Unlike the other models in this package that implement Serializable, this class does not.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

import android.text.TextUtils;

public class SingleCourseModule {

    private int id;
    /**
     * coursesId is a long, id and teacherId are int, and studentId is a String, so the ids in this
     * record do not share one type.
     */
    private long coursesId;
    private int teacherId;
    private String courseDateSetting;
    private String coursesStartDate;
    private String coursesStartTime;
    private String coursesTime;
    private String remark;
    private String createTime;
    private String updateTime;
    /**
     * deleteFlag and status are primitives that read as 0 until set.
     */
    private int deleteFlag;
    private int status;
    /**
     * Declared as Object, as are reportId through other below, so each holds whatever value is
     * stored; callers must check the runtime type before casting, or a ClassCastException follows.
     */
    private Object inStatusTime;
    private String week;
    private Object reportId;
    private Object taskId;
    private Object daOne;
    private Object daTwo;
    private Object daAno;
    private Object daTime;
    private Object other;
    private String studentId;
    private String studentName;
    private String studentIcon;
    private String teacherName;
    private String orderType;

    private String courseType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getCoursesId() {
        return coursesId;
    }

    public void setCoursesId(long coursesId) {
        this.coursesId = coursesId;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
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

    public String getCoursesTime() {
        return coursesTime;
    }

    public void setCoursesTime(String coursesTime) {
        this.coursesTime = coursesTime;
    }

    public String getRemark() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so both yield an empty
        // string; a single space has length 1 and comes back unchanged.
        if (TextUtils.isEmpty(remark))
            return "";
        return remark;
    }

    /**
     * Stores the argument as given, so the field itself may be null while getRemark still reports
     * an empty string.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getInStatusTime() {
        return inStatusTime;
    }

    public void setInStatusTime(Object inStatusTime) {
        this.inStatusTime = inStatusTime;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public Object getReportId() {
        return reportId;
    }

    public void setReportId(Object reportId) {
        this.reportId = reportId;
    }

    public Object getTaskId() {
        return taskId;
    }

    public void setTaskId(Object taskId) {
        this.taskId = taskId;
    }

    public Object getDaOne() {
        return daOne;
    }

    public void setDaOne(Object daOne) {
        this.daOne = daOne;
    }

    public Object getDaTwo() {
        return daTwo;
    }

    public void setDaTwo(Object daTwo) {
        this.daTwo = daTwo;
    }

    public Object getDaAno() {
        return daAno;
    }

    public void setDaAno(Object daAno) {
        this.daAno = daAno;
    }

    public Object getDaTime() {
        return daTime;
    }

    public void setDaTime(Object daTime) {
        this.daTime = daTime;
    }

    public Object getOther() {
        return other;
    }

    public void setOther(Object other) {
        this.other = other;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentIcon() {
        return studentIcon;
    }

    public void setStudentIcon(String studentIcon) {
        this.studentIcon = studentIcon;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getOrderType() {
        // A null or empty orderType reads as "2": a stored "1" is returned as "1", while null or
        // "" both give "2", so the result is never null.
        if (TextUtils.isEmpty(orderType)) return "2";
        return orderType;
    }

    /**
     * A null or empty string set here cannot be read back as such, because getOrderType then
     * reports "2" instead.
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }


    /**
     * Unlike orderType, no default is applied here, so courseType may come back null.
     */
    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }
}
