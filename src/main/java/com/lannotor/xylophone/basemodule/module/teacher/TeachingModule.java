package com.lannotor.xylophone.basemodule.module.teacher;

/**
 * Holder of the textbook type of the music library ({@code api/song/textBookListAndSearch}): lists of
 * TeachingModule.TBean.
 */
public class TeachingModule {

    /**
     * One textbook; also cached as JSON in UserSP ("Teaching").
     */
    public static class TBean {

        private int id;
        private String fullName;
        private String shortName;
        /**
         * Cover image URL.
         */
        private String songOne;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getSongOne() {
            return songOne;
        }

        public void setSongOne(String songOne) {
            this.songOne = songOne;
        }
    }
}
