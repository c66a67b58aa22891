package com.lannotor.xylophone.basemodule.module.teacher;

import java.io.Serializable;

/**
 * One student of the organisation or of a teacher ({@code getStuByOrg}, {@code getStuByTeacher}); passed between
 * screens as the Serializable extra "studentDetail" (as a StudentBean).
 */
public class Student implements Serializable {

    private int id;
    private String name;
    private String nickName;
    private String mobile;
    /**
     * Avatar URL.
     */
    private String icon;
    private String goal;
    private String goalDate;
    /**
     * Offline (main) lessons bought.
     */
    private int coursesCount;
    /**
     * Offline (main) lessons left.
     */
    private int laveCoursesCount;
    /**
     * Online (sparring) lessons bought.
     */
    private int sparringCoursesCount;
    /**
     * Online (sparring) lessons left.
     */
    private int sparringLaveCoursesCount;
    /**
     * Homework still to assign (the list's 发布作业 button); 0 none.
     */
    private int taskOperate;
    /**
     * Lesson reports still to write (the list's 创建报告 button); 0 none.
     */
    private int reportOperate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getGoalDate() {
        return goalDate;
    }

    public void setGoalDate(String goalDate) {
        this.goalDate = goalDate;
    }

    public int getCoursesCount() {
        return coursesCount;
    }

    public void setCoursesCount(int coursesCount) {
        this.coursesCount = coursesCount;
    }

    public int getLaveCoursesCount() {
        return laveCoursesCount;
    }

    public void setLaveCoursesCount(int laveCoursesCount) {
        this.laveCoursesCount = laveCoursesCount;
    }

    public int getSparringCoursesCount() {
        return sparringCoursesCount;
    }

    public void setSparringCoursesCount(int sparringCoursesCount) {
        this.sparringCoursesCount = sparringCoursesCount;
    }

    public int getSparringLaveCoursesCount() {
        return sparringLaveCoursesCount;
    }

    public void setSparringLaveCoursesCount(int sparringLaveCoursesCount) {
        this.sparringLaveCoursesCount = sparringLaveCoursesCount;
    }

    public int getTaskOperate() {
        return taskOperate;
    }

    public void setTaskOperate(int taskOperate) {
        this.taskOperate = taskOperate;
    }

    public int getReportOperate() {
        return reportOperate;
    }

    public void setReportOperate(int reportOperate) {
        this.reportOperate = reportOperate;
    }
}
