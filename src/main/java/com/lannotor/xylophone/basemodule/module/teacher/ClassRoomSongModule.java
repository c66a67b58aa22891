package com.lannotor.xylophone.basemodule.module.teacher;

import java.util.List;

/**
 * The student's practice songs as the live classroom reads them ({@code getStudentPracticeByStudentId}), offered
 * in DialogSelectSong.
 */
public class ClassRoomSongModule {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One song: textbook and song name, and its score pages.
     */
    public static class ListBean {

        private String bookName;
        private String songName;
        /**
         * The score's page image URLs, comma separated.
         */
        private String songFormat;
        /**
         * Ticked in DialogSelectSong; not part of the reply.
         */
        private boolean check;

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

        public String getSongFormat() {
            return songFormat;
        }

        public void setSongFormat(String songFormat) {
            this.songFormat = songFormat;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
