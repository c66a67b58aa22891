/*
 * Holds one course entry with student and teacher ids, date and time values, and three further
 * values kept as raw Strings. Nothing is parsed or checked: each setter stores its argument and
 * each getter returns it unchanged.
 */
package com.lannotor.xylophone.basemodule.module.child;

public class ReleaseTaskModule {

    /**
     * studentId and teacherId are ints that default to 0, while reportId is a String, so an unset
     * numeric id cannot be told apart from a real 0.
     */
    private int studentId;
    private int courseDateId;
    /**
     * courseDate, courseDateSetting and startTime are plain text with no date or time format
     * checked here, and courseTime is an int whose unit the code does not state.
     */
    private String courseDate;
    private String courseDateSetting;
    private String startTime;
    private int courseTime;
    private int teacherId;
    private String teacherName;
    private String icon;
    private String reportId;
    /**
     * mainCourseInfoVO, practiceCourseCourseInfoVO and taskList are typed as String, so this class
     * exposes no structure for them and callers get back exactly the text that was stored.
     */
    private String mainCourseInfoVO;
    private String practiceCourseCourseInfoVO;
    private String taskList;

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public int getCourseDateId() {
        return courseDateId;
    }

    public void setCourseDateId(int courseDateId) {
        this.courseDateId = courseDateId;
    }

    public String getCourseDate() {
        return courseDate;
    }

    public void setCourseDate(String courseDate) {
        this.courseDate = courseDate;
    }

    public String getCourseDateSetting() {
        return courseDateSetting;
    }

    public void setCourseDateSetting(String courseDateSetting) {
        this.courseDateSetting = courseDateSetting;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(int courseTime) {
        this.courseTime = courseTime;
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getMainCourseInfoVO() {
        return mainCourseInfoVO;
    }

    public void setMainCourseInfoVO(String mainCourseInfoVO) {
        this.mainCourseInfoVO = mainCourseInfoVO;
    }

    public String getPracticeCourseCourseInfoVO() {
        return practiceCourseCourseInfoVO;
    }

    public void setPracticeCourseCourseInfoVO(String practiceCourseCourseInfoVO) {
        this.practiceCourseCourseInfoVO = practiceCourseCourseInfoVO;
    }

    public String getTaskList() {
        return taskList;
    }

    public void setTaskList(String taskList) {
        this.taskList = taskList;
    }
}
