/*
 * Carries one teacher message as a Serializable bean. Its scalar fields describe the student,
 * teacher, sponsor and course, and coursesDates holds the detailed TMessageListModule entries.
 * Every accessor reads or writes one field directly, and toString builds a one-line text dump of
 * most fields. Serializing an instance also serializes the coursesDates list and its entries, so
 * the list itself must be a Serializable implementation such as ArrayList.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

import java.io.Serializable;
import java.util.List;

/**
 * 老师消息
 */

public class TMessageModule implements Serializable {

    /**
     * The identifiers here, including coursesId and coursesDateId, are Strings, while
     * TMessageListModule uses int and long ids, so cross-matching needs a conversion.
     */
    private String studentId;
    private String studentName;
    private String studentIcon;
    private String sponsorName;
    /**
     * orderType, coursesType and flag are ints that read 0 until set; the setters enforce no
     * range.
     */
    private int orderType;
    private String teacherId;
    private String teacherName;
    private String teacherIcon;
    private String coursesId;
    private String coursesDateId;
    private int coursesType;
    private String coursesCreateTime;
    private String coursesStartDate;
    private String coursesStartTime;
    /**
     * These agreement fields are Strings here but Object in TMessageListModule, so moving a value
     * from a detail entry into them needs a cast or toString.
     */
    private String studentAgree;
    private String teacherAgree;
    private int flag;
    private String coursesTime;
    private String userPhone;
    /**
     * Reads false until set, as does teacher below.
     */
    private boolean actionButtons;
    /**
     * Null until set. getCoursesDates returns this same list, so changes made through it change
     * this message.
     */
    private List<TMessageListModule> coursesDates;
    private String sponsorIcon;

    private String coursesCount;

    public boolean isActionButtons() {
        return actionButtons;
    }

    public void setActionButtons(boolean actionButtons) {
        this.actionButtons = actionButtons;
    }

    private boolean teacher;

    public boolean isTeacher() {
        return teacher;
    }

    public void setTeacher(boolean teacher) {
        this.teacher = teacher;
    }

    public String getSponsorIcon() {
        return sponsorIcon;
    }

    public void setSponsorIcon(String sponsorIcon) {
        this.sponsorIcon = sponsorIcon;
    }

    /**
     * Prints 20 fields in declaration order but leaves out sponsorIcon, coursesCount,
     * actionButtons and teacher, so two messages that differ only in those print the same.
     */
    @Override
    public String toString() {
        // String values are wrapped in single quotes except studentAgree and teacherAgree, and a
        // null field prints as the text null. coursesDates goes through List.toString, which calls
        // each entry's toString; TMessageListModule does not override it, so each entry shows as
        // its fully qualified class name, an @ and hex digits.
        return "TMessageModule{" +
                "studentId='" + studentId + '\'' +
                ", studentName='" + studentName + '\'' +
                ", studentIcon='" + studentIcon + '\'' +
                ", sponsorName='" + sponsorName + '\'' +
                ", orderType=" + orderType +
                ", teacherId='" + teacherId + '\'' +
                ", teacherName='" + teacherName + '\'' +
                ", teacherIcon='" + teacherIcon + '\'' +
                ", coursesId='" + coursesId + '\'' +
                ", coursesDateId='" + coursesDateId + '\'' +
                ", coursesType=" + coursesType +
                ", coursesCreateTime='" + coursesCreateTime + '\'' +
                ", coursesStartDate='" + coursesStartDate + '\'' +
                ", coursesStartTime='" + coursesStartTime + '\'' +
                ", studentAgree=" + studentAgree +
                ", teacherAgree=" + teacherAgree +
                ", flag=" + flag +
                ", coursesTime='" + coursesTime + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", coursesDates=" + coursesDates +
                '}';
    }

    public String getCoursesCount() {
        return coursesCount;
    }

    public void setCoursesCount(String coursesCount) {
        this.coursesCount = coursesCount;
    }

    public String getCoursesTime() {
        return coursesTime;
    }

    public void setCoursesTime(String coursesTime) {
        this.coursesTime = coursesTime;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public void setSponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }

    /**
     * Takes a String, but getTeacherIcon is declared to return Object, so callers must cast the
     * result back to String to use it as text.
     */
    public void setTeacherIcon(String teacherIcon) {
        this.teacherIcon = teacherIcon;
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

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    /**
     * Returns the String reference stored by setTeacherIcon, typed only as Object.
     */
    public Object getTeacherIcon() {
        return teacherIcon;
    }

    public String getCoursesId() {
        return coursesId;
    }

    public void setCoursesId(String coursesId) {
        this.coursesId = coursesId;
    }

    public String getCoursesDateId() {
        return coursesDateId;
    }

    public void setCoursesDateId(String coursesDateId) {
        this.coursesDateId = coursesDateId;
    }

    public int getCoursesType() {
        return coursesType;
    }

    public void setCoursesType(int coursesType) {
        this.coursesType = coursesType;
    }

    public String getCoursesCreateTime() {
        return coursesCreateTime;
    }

    public void setCoursesCreateTime(String coursesCreateTime) {
        this.coursesCreateTime = coursesCreateTime;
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

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public List<TMessageListModule> getCoursesDates() {
        return coursesDates;
    }

    public void setCoursesDates(List<TMessageListModule> coursesDates) {
        this.coursesDates = coursesDates;
    }
}
