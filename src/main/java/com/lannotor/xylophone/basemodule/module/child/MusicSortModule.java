/*
 * Describes a song entry that sorts by its pinyin spelling. The full constructor stores the
 * fields, asks Cn2Spell.getPinYin for the spelling of name and derives firstLetter from it;
 * compareTo then orders entries by those two derived values.
 */
package com.lannotor.xylophone.basemodule.module.child;

import com.lannotor.xylophone.basemodule.ui.view.lettersort.Cn2Spell;

import java.util.Locale;

public class MusicSortModule implements Comparable<MusicSortModule> {

    private Integer id;
    private String name;//歌曲
    private String shortName;
    private String bookName;//书名
    private int chapterCount;//总章节
    private String musicPhoto;
    private String fileXml;
    private String pinyin;
    /**
     * Set by the full constructor to a single uppercase letter from A to Z or to "#"; left null by
     * the no-argument constructor.
     */
    private String firstLetter;

    public String getFileXml() {
        return fileXml;
    }

    public void setFileXml(String fileXml) {
        this.fileXml = fileXml;
    }

    /**
     * Leaves pinyin and firstLetter null, so compareTo on such an instance throws
     * NullPointerException; only the full constructor makes an instance sortable.
     */
    public MusicSortModule() {
    }

    public MusicSortModule(Integer id, String name, String bookName, Integer chapterCount, String musicPhoto,String fileXml) {
        this.id = id;
        this.name = name;
        this.bookName = bookName;
        // A null chapterCount throws NullPointerException here, because the Integer is unboxed
        // into the int field.
        this.chapterCount = chapterCount;
        this.musicPhoto = musicPhoto;
        this.fileXml = fileXml;

        pinyin = Cn2Spell.getPinYin(name);
        // Takes the first character of the spelling and uppercases it with Locale.ROOT, so "gequ"
        // gives "G"; an empty spelling makes substring(0, 1) throw
        // StringIndexOutOfBoundsException.
        firstLetter = pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
        // Anything outside A to Z, such as a leading digit "1", becomes "#".
        if (!firstLetter.matches("[A-Z]")) {
            firstLetter = "#";
        }

    }


    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getBookName() {
        return bookName;
    }

    public String getMusicPhoto() {
        return musicPhoto;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    /**
     * Entries with "#" go after all lettered entries: "#" against "A" returns 1 and "A" against
     * "#" returns -1. When both are "#" or both are letters, the pinyin strings decide
     * case-insensitively, so "Ba" and "ba" compare as 0.
     */
    @Override
    public int compareTo(MusicSortModule musicSortModule) {

        if (this.firstLetter.equals("#") && !musicSortModule.getFirstLetter().equals("#")) {
            return 1;
        } else if (!this.firstLetter.equals("#") && musicSortModule.getFirstLetter().equals("#")) {
            return -1;
        } else {
            return pinyin.compareToIgnoreCase(musicSortModule.getPinyin());
        }

    }
}
