/*
 * Holds one song entry of a plan as plain fields, each read and written only through its own
 * getter and setter, with no checks or conversion. Planned amounts sit beside achieved ones
 * (minute with finishMinute, section with finishSection). DayContactPlanBean gathers these entries
 * in its planSongList.
 */
package com.lannotor.xylophone.basemodule.module.child;

public class ContactPlanModule {

    private String bookName;
    /**
     * finishMinute and finishSection are ints that default to 0, so an entry whose values were
     * never set reads as zero progress rather than as missing.
     */
    private int finishMinute;
    private int finishSection;
    private int id;
    /**
     * Stored as an int, not a boolean; nothing in this class limits which values it may take.
     */
    private int isFinish;
    private int minute;
    private int section;
    private String skillfulExtent;
    private int songId;
    private String songName;
    /**
     * studentId is a String here while id and songId are ints; TaskWeekModule and
     * ReleaseTaskModule type studentId as an int, so matching across them needs a conversion.
     */
    private String studentId;
    /**
     * planDate is kept as text; no date format is parsed or checked here.
     */
    private String planDate;
    private String songIndexName;
    private String songXmlUrl;

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlanDate() {
        return planDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public int getSongId() {
        return songId;
    }

    public void setSongId(int songId) {
        this.songId = songId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getFinishMinute() {
        return finishMinute;
    }

    public void setFinishMinute(int finishMinute) {
        this.finishMinute = finishMinute;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public int getFinishSection() {
        return finishSection;
    }

    public void setFinishSection(int finishSection) {
        this.finishSection = finishSection;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public String getSkillfulExtent() {
        return skillfulExtent;
    }

    public void setSkillfulExtent(String skillfulExtent) {
        this.skillfulExtent = skillfulExtent;
    }

    public String getSongIndexName() {
        return songIndexName;
    }

    public void setSongIndexName(String songIndexName) {
        this.songIndexName = songIndexName;
    }

    public String getSongXmlUrl() {
        return songXmlUrl;
    }

    public void setSongXmlUrl(String songXmlUrl) {
        this.songXmlUrl = songXmlUrl;
    }
}
