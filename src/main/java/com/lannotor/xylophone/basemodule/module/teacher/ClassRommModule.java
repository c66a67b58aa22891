/*
 * Holds one class room session's ids, token and video account as seven mutable fields. Each field
 * has its own getter and setter, with no checks, so values come back exactly as they were stored.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

public class ClassRommModule {

    private String studentUuid;
    private String teacherUuid;
    /**
     * Both int ids read 0 until a setter runs, while the String fields read null. A caller cannot
     * tell an unset int id from a stored 0.
     */
    private int courseDateId;
    private int roomId;
    private String roomToken;
    private String roomUuid;
    /**
     * 云对讲账号
     */
    private String videoAccount;

    public String getStudentUuid() {
        return studentUuid;
    }

    public void setStudentUuid(String studentUuid) {
        this.studentUuid = studentUuid;
    }

    public String getTeacherUuid() {
        return teacherUuid;
    }

    public void setTeacherUuid(String teacherUuid) {
        this.teacherUuid = teacherUuid;
    }

    public int getCourseDateId() {
        return courseDateId;
    }

    public void setCourseDateId(int courseDateId) {
        this.courseDateId = courseDateId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public void setRoomToken(String roomToken) {
        this.roomToken = roomToken;
    }

    public String getRoomUuid() {
        return roomUuid;
    }

    public void setRoomUuid(String roomUuid) {
        this.roomUuid = roomUuid;
    }

    public String getVideoAccount() {
        return videoAccount;
    }

    public void setVideoAccount(String videoAccount) {
        this.videoAccount = videoAccount;
    }
}
