package com.lannotor.xylophone.basemodule.module.teacher;

/**
 * One lesson time of an offline course being recorded (CourseRecordActivity); fastjson turns it into an entry of
 * {@code coursesList} (ParameterMap.getCoursesRecord), so the getter names are the JSON keys.
 */
public class CourseRecordBean {

    /**
     * Row label.
     */
    private String name;
    /**
     * The picked student's id, or "tel_" and the typed phone.
     */
    private String studentId;
    /**
     * Weekday label, e.g. "周一".
     */
    private String courseDateSetting;
    /**
     * HH:mm:ss.
     */
    private String coursesStartTime;
    /**
     * yyyy-MM-dd 00:00:00.
     */
    private String coursesStartDate;
    /**
     * Number of lessons.
     */
    private int coursesCount;
    /**
     * Minutes per lesson.
     */
    private int coursesTime;
    /**
     * "1" offline.
     */
    private String kind;
    private String type;
    /**
     * The teacher's shown name.
     */
    private String teacher;
    private int teacherId;
    /**
     * Row folded in the form.
     */
    private boolean hidden;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getCourseDateSetting() {
        return courseDateSetting;
    }

    public void setCourseDateSetting(String courseDateSetting) {
        this.courseDateSetting = courseDateSetting;
    }

    public String getCoursesStartTime() {
        return coursesStartTime;
    }

    public void setCoursesStartTime(String coursesStartTime) {
        this.coursesStartTime = coursesStartTime;
    }

    public String getCoursesStartDate() {
        return coursesStartDate;
    }

    public void setCoursesStartDate(String coursesStartDate) {
        this.coursesStartDate = coursesStartDate;
    }

    public int getCoursesCount() {
        return coursesCount;
    }

    public void setCoursesCount(int coursesCount) {
        this.coursesCount = coursesCount;
    }

    public int getCoursesTime() {
        return coursesTime;
    }

    public void setCoursesTime(int coursesTime) {
        this.coursesTime = coursesTime;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
