/*
 * Mutable data holder for one scheduled lesson entry, pairing student, teacher, course timing,
 * report and homework details, with no logic beyond direct field reads and writes. Several fields
 * come in near-duplicate pairs, such as courseDateId and coursesDateID or courseStartTime and
 * coursesStartTime. Each member of a pair is stored on its own, so a caller must write and read
 * the same member. Only the implicit no-argument constructor exists, so a new instance has every
 * reference field null and type at 0.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so Java computes the version from
 * the class structure; adding, removing or retyping a field changes it, and instances serialized
 * before the change then fail to deserialize.
 */
public class OrginalDateModule implements Serializable {

    /**
     * Boxed Integer, so it stays null until set; unboxing a null result from the getter into an
     * int throws NullPointerException.
     */
    private Integer courseDateId;
    /**
     * Primitive int defaults to 0, so a record whose type was never set cannot be told apart from
     * one explicitly set to 0.
     */
    private int type;
    /**
     * Separate from coursesStartTime; nothing here copies a value between the two, and the same
     * holds for courseEndTime and coursesEndTime.
     */
    private String courseStartTime;
    private String courseEndTime;
    private String studentIcon;
    private String studentName;
    private String courseId;
    /**
     * Separate from coursesTime below; each keeps only what its own setter was given.
     */
    private String courseTime;

    private String studentID;
    private String textbookName;
    private String practiceName;
    private Integer reportId;
    private String coursesDate;
    private String coursesStartDate;
    private String coursesTime;
    /**
     * String, unlike the Integer courseDateId, so the two ids cannot be compared with equals
     * without converting one of them.
     */
    private String coursesDateID;
    private String coursesStartTime;
    private String coursesEndTime;
    /**
     * studentAgree and teacherAgree are free Strings; no value range is enforced here, so any text
     * or null can be stored.
     */
    private String studentAgree;
    private String teacherAgree;

    private String orgID;
    private String teacherId;
    private String orderType;

    /**
     * Boxed like reportId, so null marks a homework id that was never set.
     */
    private Integer  homeWorkID;

    public Integer getCourseDateId() {
        return courseDateId;
    }

    public void setCourseDateId(Integer courseDateId) {
        this.courseDateId = courseDateId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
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

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public String getTextbookName() {
        return textbookName;
    }

    public void setTextbookName(String textbookName) {
        this.textbookName = textbookName;
    }

    public String getPracticeName() {
        return practiceName;
    }

    public void setPracticeName(String practiceName) {
        this.practiceName = practiceName;
    }

    public Integer getReportId() {
        return reportId;
    }

    public void setReportId(Integer reportId) {
        this.reportId = reportId;
    }

    public String getCoursesDate() {
        return coursesDate;
    }

    public void setCoursesDate(String coursesDate) {
        this.coursesDate = coursesDate;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getCoursesDateID() {
        return coursesDateID;
    }

    public void setCoursesDateID(String coursesDateID) {
        this.coursesDateID = coursesDateID;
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

    public String getCoursesEndTime() {
        return coursesEndTime;
    }

    public void setCoursesEndTime(String coursesEndTime) {
        this.coursesEndTime = coursesEndTime;
    }

    public String getCoursesTime() {
        return coursesTime;
    }

    public void setCoursesTime(String coursesTime) {
        this.coursesTime = coursesTime;
    }

    public String getStudentAgree() {
        return studentAgree;
    }

    public void setStudentAgree(String studentAgree) {
        this.studentAgree = studentAgree;
    }

    public String getTeacherAgree() {
        return teacherAgree;
    }

    public void setTeacherAgree(String teacherAgree) {
        this.teacherAgree = teacherAgree;
    }

    public String getOrgID() {
        return orgID;
    }

    public void setOrgID(String orgID) {
        this.orgID = orgID;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public Integer getHomeWorkID() {
        return homeWorkID;
    }

    public void setHomeWorkID(Integer homeWorkID) {
        this.homeWorkID = homeWorkID;
    }
}
