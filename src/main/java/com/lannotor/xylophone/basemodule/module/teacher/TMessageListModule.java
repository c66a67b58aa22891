/*
 * Holds one entry of a teacher message as a mutable bean. Each private field has a public getter
 * and setter that read or write it directly, with no checks, conversion or copying. Instances sit
 * in TMessageModule's coursesDates list, and the class implements Serializable so that whole
 * structure can go through Java serialization. The class ties no fields together, so a caller that
 * needs two of them to agree must keep that itself.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

import java.io.Serializable;

/**
 * 老师消息详情
 */

public class TMessageListModule  implements Serializable {

    /**
     * Primitive int, so an entry whose id was never set reads as 0 rather than null, and a caller
     * cannot tell an unset id from a real 0.
     */
    private int id;
    /**
     * Kept as a long here, while TMessageModule keeps its coursesId as a String, so matching an
     * entry to its parent message needs a conversion, e.g. the text "42" against 42L.
     */
    private long coursesId;
    /**
     * Typed Object, like the other Object fields below: it accepts any value and reads back null
     * until set. Any non-null value must itself be Serializable, or serializing the entry throws
     * NotSerializableException.
     */
    private Object teacherId;
    /**
     * The schedule fields are plain Strings; no date or time format is checked or parsed here.
     */
    private String courseDateSetting;
    private String coursesStartDate;
    private String coursesStartTime;
    private String coursesTime;
    private Object remark;
    private String createTime;
    private Object updateTime;
    /**
     * deleteFlag and status are ints that read 0 until set, and their setters accept any value.
     */
    private int deleteFlag;
    private int status;
    private Object inStatusTime;
    private String week;
    private Object reportId;
    private Object taskId;
    private Object daOne;
    private Object daTwo;
    private Object daAno;
    private Object daTime;
    private Object other;
    /**
     * The before-prefixed fields share names with teacherId, courseDateSetting, coursesStartDate,
     * coursesStartTime, coursesCount and coursesTime, plus beforeType. All of them are Object, so
     * nothing checks them against the String or long types of the fields whose names they share.
     */
    private Object beforeTeacherId;
    private Object beforeType;
    private Object beforeCourseDateSetting;
    private Object beforeCoursesStartDate;
    private Object beforeCoursesStartTime;
    private Object beforeCoursesCount;
    private Object beforeCoursesTime;
    /**
     * teacherAgree and studentAgree are Object, while adminAgree below is an int that reads 0 when
     * unset; TMessageModule keeps its own agreement fields as Strings.
     */
    private Object teacherAgree;
    private Object studentAgree;
    private int adminAgree;
    /**
     * Kept as a String while beforeCoursesCount is an Object, so comparing the two needs a
     * conversion on at least one side.
     */
    private String coursesCount;

    /**
     * Each getter returns the stored reference itself, so a mutable Object passed to a setter can
     * still be changed by whoever else holds it.
     */
    public String getCoursesCount() {
        return coursesCount;
    }

    public void setCoursesCount(String coursesCount) {
        this.coursesCount = coursesCount;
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

    public Object getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(Object teacherId) {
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

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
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

    public Object getBeforeTeacherId() {
        return beforeTeacherId;
    }

    public void setBeforeTeacherId(Object beforeTeacherId) {
        this.beforeTeacherId = beforeTeacherId;
    }

    public Object getBeforeType() {
        return beforeType;
    }

    public void setBeforeType(Object beforeType) {
        this.beforeType = beforeType;
    }

    public Object getBeforeCourseDateSetting() {
        return beforeCourseDateSetting;
    }

    public void setBeforeCourseDateSetting(Object beforeCourseDateSetting) {
        this.beforeCourseDateSetting = beforeCourseDateSetting;
    }

    public Object getBeforeCoursesStartDate() {
        return beforeCoursesStartDate;
    }

    public void setBeforeCoursesStartDate(Object beforeCoursesStartDate) {
        this.beforeCoursesStartDate = beforeCoursesStartDate;
    }

    public Object getBeforeCoursesStartTime() {
        return beforeCoursesStartTime;
    }

    public void setBeforeCoursesStartTime(Object beforeCoursesStartTime) {
        this.beforeCoursesStartTime = beforeCoursesStartTime;
    }

    public Object getBeforeCoursesCount() {
        return beforeCoursesCount;
    }

    public void setBeforeCoursesCount(Object beforeCoursesCount) {
        this.beforeCoursesCount = beforeCoursesCount;
    }

    public Object getBeforeCoursesTime() {
        return beforeCoursesTime;
    }

    public void setBeforeCoursesTime(Object beforeCoursesTime) {
        this.beforeCoursesTime = beforeCoursesTime;
    }

    public Object getTeacherAgree() {
        return teacherAgree;
    }

    public void setTeacherAgree(Object teacherAgree) {
        this.teacherAgree = teacherAgree;
    }

    public Object getStudentAgree() {
        return studentAgree;
    }

    public void setStudentAgree(Object studentAgree) {
        this.studentAgree = studentAgree;
    }

    public int getAdminAgree() {
        return adminAgree;
    }

    /**
     * Accepts any int; nothing restricts adminAgree to particular values.
     */
    public void setAdminAgree(int adminAgree) {
        this.adminAgree = adminAgree;
    }
}
