/*
 * Holds six fields describing one song, with one getter and one setter each. Values are stored and
 * returned as given, with no parsing of songXmlUrl and no checks of songFormat.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

public class MusicBean {
    private String songFormat;
    private String dataName;
    private String songXmlUrl;
    private String songIndexName;
    private String book;
    /**
     * songId is an int that reads 0 until set, while the five String fields read null.
     */
    private int songId;

    public String getSongFormat() {
        return songFormat;
    }

    public void setSongFormat(String songFormat) {
        this.songFormat = songFormat;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public String getSongXmlUrl() {
        return songXmlUrl;
    }

    public void setSongXmlUrl(String songXmlUrl) {
        this.songXmlUrl = songXmlUrl;
    }

    public String getSongIndexName() {
        return songIndexName;
    }

    public void setSongIndexName(String songIndexName) {
        this.songIndexName = songIndexName;
    }

    public String getBook() {
        return book;
    }

    public void setBook(String book) {
        this.book = book;
    }

    public int getSongId() {
        return songId;
    }

    public void setSongId(int songId) {
        this.songId = songId;
    }
}
