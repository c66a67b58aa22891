/*
 * Holds a student's practice songs as read from a reply: the outer object wraps the list, and each
 * ListBean names the textbook and the song, and says where its score XML is. The class only holds
 * data and has no logic; DialogFollow shows the entries.
 */
package com.lannotor.xylophone.basemodule.module.child;

import java.util.List;

/**
 * A student's practice songs ({@code api/student/practice/getStudentPracticeByStudentId}), listed in DialogFollow.
 */
public class PracticeFragmentModule {

    /**
     * Null until setList is called, so callers should check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One practice song: its textbook, the song, and where its score XML is.
     */
    public static class ListBean {

        private String bookName;
        private String songName;
        private String songIndexName;
        /**
         * The song id is an int, so it reads 0 when unset, while studentId below is text.
         */
        private int songId;
        /**
         * Kept as text, unlike the int songId.
         */
        private String studentId;
        /**
         * A plain string with no checks; whoever loads the score must handle a null or empty
         * value.
         */
        private String songXmlUrl;

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public String getSongName() {
            return songName;
        }

        public void setSongName(String songName) {
            this.songName = songName;
        }

        public String getSongIndexName() {
            return songIndexName;
        }

        public void setSongIndexName(String songIndexName) {
            this.songIndexName = songIndexName;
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

        public String getSongXmlUrl() {
            return songXmlUrl;
        }

        public void setSongXmlUrl(String songXmlUrl) {
            this.songXmlUrl = songXmlUrl;
        }
    }
}
