/*
 * Holds one teacher task record as a mutable bean with direct getters and setters and no
 * validation. Its fields largely share names with TMessageListModule, but here the optional ones
 * are Strings rather than Object. It adds type, coursesStartTimeStr and studentId, and has no
 * before-prefixed, agreement or coursesCount fields. Unlike TMessageListModule it does not
 * implement Serializable, so it cannot go through Java serialization.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

/**
 * 老师作品
 */

public class TearcherReleaseTaskModule {

    /**
     * An int that reads 0 until set; setType accepts any value.
     */
    private int type;

    private int id;
    /**
     * A long that reads 0 until set; TMessageModule keeps its coursesId as a String, so moving
     * values between them needs a conversion.
     */
    private long coursesId;
    /**
     * A String here but an Object in TMessageListModule, so filling this from that class needs a
     * cast or toString.
     */
    private String teacherId;
    private String courseDateSetting;
    private String coursesStartDate;
    private String coursesStartTime;
    /**
     * coursesTime, coursesStartTime and coursesStartTimeStr are independent fields. Setting one
     * never updates another, so a caller that fills more than one must keep them consistent.
     */
    private String coursesTime;
    private String coursesStartTimeStr;
    private String remark;
    private String createTime;
    private String updateTime;
    /**
     * deleteFlag and status read 0 until set, and their setters do no range checks.
     */
    private int deleteFlag;
    private int status;
    private String inStatusTime;
    private String week;
    private String reportId;
    private String taskId;
    private String daOne;
    private String daTwo;
    private String daAno;
    private String daTime;
    private String other;
    private String studentId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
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
        return remark;
    }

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

    public String getInStatusTime() {
        return inStatusTime;
    }

    public void setInStatusTime(String inStatusTime) {
        this.inStatusTime = inStatusTime;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getDaOne() {
        return daOne;
    }

    public void setDaOne(String daOne) {
        this.daOne = daOne;
    }

    public String getDaTwo() {
        return daTwo;
    }

    public void setDaTwo(String daTwo) {
        this.daTwo = daTwo;
    }

    public String getDaAno() {
        return daAno;
    }

    public void setDaAno(String daAno) {
        this.daAno = daAno;
    }

    public String getDaTime() {
        return daTime;
    }

    public void setDaTime(String daTime) {
        this.daTime = daTime;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    /**
     * Returns only what setCoursesStartTimeStr stored; the value is not derived from
     * coursesStartTime or coursesStartDate.
     */
    public String getCoursesStartTimeStr() {
        return coursesStartTimeStr;
    }

    public void setCoursesStartTimeStr(String coursesStartTimeStr) {
        this.coursesStartTimeStr = coursesStartTimeStr;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
