/*
 * Holds fields for one song entry: five Strings, an int chapter count and two Integer ids. Each
 * has a getter and setter that store and return values unchanged, with no validation.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

public class MusicSearchModule {

    private String songFormat;
    private String dataName;
    private String songIndexName;
    private String fileXml;
    private String repositoryName;
    /**
     * chapterCount is a primitive int that reads 0 until set, with no range check.
     */
    private int chapterCount;
    /**
     * teachingID and musicID are public, so code can read or assign them directly and bypass the
     * accessors. As Integer they read null until set, and unboxing that to an int throws
     * NullPointerException.
     */
    public Integer teachingID;
    public Integer musicID;

    public Integer getTeachingID() {
        return teachingID;
    }

    public void setTeachingID(Integer teachingID) {
        this.teachingID = teachingID;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public Integer getMusicID() {
        return musicID;
    }

    public void setMusicID(Integer musicID) {
        this.musicID = musicID;
    }

    public String getRepositoryName() {
        return repositoryName;
    }

    public void setRepositoryName(String repositoryName) {
        this.repositoryName = repositoryName;
    }

    public String getSongFormat() {
        return songFormat;
    }

    public void setSongFormat(String songFormat) {
        this.songFormat = songFormat;
    }

    public String getFileXml() {
        return fileXml;
    }

    public void setFileXml(String fileXml) {
        this.fileXml = fileXml;
    }

    public String getSongIndexName() {
        return songIndexName;
    }

    public void setSongIndexName(String songIndexName) {
        this.songIndexName = songIndexName;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }
}
