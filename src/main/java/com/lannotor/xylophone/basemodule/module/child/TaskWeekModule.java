/*
 * Holds one task setting: course date and week text, ids, an instrument code, a chapter range from
 * startChapter to endChapter, and a taskList of any type. Implementing Serializable lets instances
 * pass through Java object serialization as a whole. Each field is stored and returned as given,
 * with no check between related values such as the two chapter bounds.
 */
package com.lannotor.xylophone.basemodule.module.child;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a field changes it, and older serialized copies then fail to deserialize with
 * InvalidClassException.
 */
public class TaskWeekModule implements Serializable {

    private String coursesStartDate;
    private String week;
    private int taskId;
    private int studentId;
    /**
     * songRepositoryId is a String while songId and taskId are ints, so code that compares or
     * converts these ids needs different handling for each.
     */
    private String songRepositoryId;
    private int coursesDateId;
    /**
     * These five settings are int codes that default to 0; this class defines no named constants
     * or allowed ranges for them.
     */
    private int proficiency;   //熟练度
    private int musicalInstruments;       //乐器
    private int createType;    //课件类型
    private int startChapter;  //开始章节
    private int mode;          //模式
    private String coursesStartTime;
    /**
     * expect is kept as free text; nothing here parses or limits it.
     */
    private String expect;
    private int songId;
    private String songName;
    private int endChapter;
    private String songRepositoryName;
    /**
     * Typed as Object; serializing this bean succeeds only if the value stored here is null or
     * itself serializable, otherwise writeObject throws NotSerializableException.
     */
    private Object taskList;

    public int getSongId() {
        return songId;
    }

    public void setSongId(int songId) {
        this.songId = songId;
    }

    public int getCoursesDateId() {
        return coursesDateId;
    }

    public void setCoursesDateId(int coursesDateId) {
        this.coursesDateId = coursesDateId;
    }

    public String getCoursesStartTime() {
        return coursesStartTime;
    }

    public void setCoursesStartTime(String coursesStartTime) {
        this.coursesStartTime = coursesStartTime;
    }

    public int getMusicalInstruments() {
        return musicalInstruments;
    }

    public void setMusicalInstruments(int musicalInstruments) {
        this.musicalInstruments = musicalInstruments;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public String getSongRepositoryId() {
        return songRepositoryId;
    }

    public void setSongRepositoryId(String songRepositoryId) {
        this.songRepositoryId = songRepositoryId;
    }

    public int getCreateType() {
        return createType;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getProficiency() {
        return proficiency;
    }

    public void setProficiency(int proficiency) {
        this.proficiency = proficiency;
    }

    public String getExpect() {
        return expect;
    }

    public void setExpect(String expect) {
        this.expect = expect;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public int getStartChapter() {
        return startChapter;
    }

    public void setStartChapter(int startChapter) {
        this.startChapter = startChapter;
    }

    public int getEndChapter() {
        return endChapter;
    }

    public void setEndChapter(int endChapter) {
        this.endChapter = endChapter;
    }

    public String getSongRepositoryName() {
        return songRepositoryName;
    }

    public void setSongRepositoryName(String songRepositoryName) {
        this.songRepositoryName = songRepositoryName;
    }

    public String getCoursesStartDate() {
        return coursesStartDate;
    }

    public void setCoursesStartDate(String coursesStartDate) {
        this.coursesStartDate = coursesStartDate;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public Object getTaskList() {
        return taskList;
    }

    public void setTaskList(Object taskList) {
        this.taskList = taskList;
    }
}
