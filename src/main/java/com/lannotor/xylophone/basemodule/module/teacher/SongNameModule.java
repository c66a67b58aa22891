package com.lannotor.xylophone.basemodule.module.teacher;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, but the field t is typed as the List interface, so serialization only succeeds
 * when the list actually stored is a serializable implementation holding TBean entries.
 */
public class SongNameModule implements Serializable {

    /**
     * Defaults to false, so a holder whose flag was never set reads as unsuccessful.
     */
    private boolean success;
    /**
     * Null until setT runs; getT returns this same list, so callers that modify it modify this
     * holder's content.
     */
    private List<TBean> t;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<TBean> getT() {
        return t;
    }

    public void setT(List<TBean> t) {
        this.t = t;
    }

    /**
     * Static nested and Serializable, so entries can be created and serialized without an outer
     * SongNameModule instance.
     */
    public static class TBean implements Serializable {

        private String repositoryName;
        /**
         * id, repositoryId, chapterCount and uploaderId are primitive ints that read as 0 until
         * set, while every other field is a String that starts null.
         */
        private int id;
        private int repositoryId;
        private String fullName;
        private String shortName;
        private int chapterCount;
        private String author;
        private String copyrightTime;
        private String publisher;
        private String uploadTime;
        private int uploaderId;
        private String updateTime;
        private String copyright;
        private String copyrightNature;
        private String remark;
        /**
         * Held as a String, so no numeric parsing or range check happens here.
         */
        private String visitNo;
        private String songFormat;
        private String songIndexName;
        private String publishingTime;
        /**
         * songOne, songTwo, songThree and songAno are independent Strings; nothing here links or
         * orders them.
         */
        private String songOne;
        private String songTwo;
        private String songThree;
        private String songAno;
        private String songAnoTime;
        /**
         * songFormList is a single String, not a List, so any structure inside it is left for
         * callers to parse.
         */
        private String songFormList;
        private String fileXml;

        /**
         * Builds the text by plain concatenation: String fields are wrapped in single quotes, and
         * a null one prints as the word null inside them, while int fields print bare. For
         * example, id 7 with fullName null yields "id=7" and "fullName='null'" in the output. The
         * output omits songIndexName and lists fileXml after songAno rather than in declaration
         * order, so searching these dumps for songIndexName finds nothing.
         */
        @Override
        public String toString() {
            return "TBean{" +
                    "repositoryName='" + repositoryName + '\'' +
                    ", id=" + id +
                    ", repositoryId=" + repositoryId +
                    ", fullName='" + fullName + '\'' +
                    ", shortName='" + shortName + '\'' +
                    ", chapterCount=" + chapterCount +
                    ", author='" + author + '\'' +
                    ", copyrightTime='" + copyrightTime + '\'' +
                    ", publisher='" + publisher + '\'' +
                    ", uploadTime='" + uploadTime + '\'' +
                    ", uploaderId=" + uploaderId +
                    ", updateTime='" + updateTime + '\'' +
                    ", copyright='" + copyright + '\'' +
                    ", copyrightNature='" + copyrightNature + '\'' +
                    ", remark='" + remark + '\'' +
                    ", visitNo='" + visitNo + '\'' +
                    ", songFormat='" + songFormat + '\'' +
                    ", publishingTime='" + publishingTime + '\'' +
                    ", songOne='" + songOne + '\'' +
                    ", songTwo='" + songTwo + '\'' +
                    ", songThree='" + songThree + '\'' +
                    ", songAno='" + songAno + '\'' +
                    ", fileXml='" + fileXml + '\'' +
                    ", songAnoTime='" + songAnoTime + '\'' +
                    ", songFormList='" + songFormList + '\'' +
                    '}';
        }

        /**
         * Returns the stored string unchanged, null included; like the other TBean getters, it
         * passes back exactly what setFileXml stored, with no trimming or default.
         */
        public String getFileXml() {
            return fileXml;
        }

        public void setFileXml(String fileXml) {
            this.fileXml = fileXml;
        }

        public String getRepositoryName() {
            return repositoryName;
        }

        public void setRepositoryName(String repositoryName) {
            this.repositoryName = repositoryName;
        }

        public int getId() {
            return id;
        }

        /**
         * Accepts any int, including 0 or a negative value, with no check against other entries,
         * so duplicate ids within one list are possible.
         */
        public void setId(int id) {
            this.id = id;
        }

        public int getRepositoryId() {
            return repositoryId;
        }

        public void setRepositoryId(int repositoryId) {
            this.repositoryId = repositoryId;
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

        public int getChapterCount() {
            return chapterCount;
        }

        public void setChapterCount(int chapterCount) {
            this.chapterCount = chapterCount;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getCopyrightTime() {
            return copyrightTime;
        }

        public void setCopyrightTime(String copyrightTime) {
            this.copyrightTime = copyrightTime;
        }

        public String getPublisher() {
            return publisher;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public String getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }

        public int getUploaderId() {
            return uploaderId;
        }

        public void setUploaderId(int uploaderId) {
            this.uploaderId = uploaderId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCopyright() {
            return copyright;
        }

        public void setCopyright(String copyright) {
            this.copyright = copyright;
        }

        public String getCopyrightNature() {
            return copyrightNature;
        }

        public void setCopyrightNature(String copyrightNature) {
            this.copyrightNature = copyrightNature;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getVisitNo() {
            return visitNo;
        }

        public void setVisitNo(String visitNo) {
            this.visitNo = visitNo;
        }

        public String getSongFormat() {
            return songFormat;
        }

        public void setSongFormat(String songFormat) {
            this.songFormat = songFormat;
        }

        public String getSongIndexName() {
            return songIndexName;
        }

        public void setSongIndexName(String songIndexName) {
            this.songIndexName = songIndexName;
        }

        public String getPublishingTime() {
            return publishingTime;
        }

        public void setPublishingTime(String publishingTime) {
            this.publishingTime = publishingTime;
        }

        public String getSongOne() {
            return songOne;
        }

        public void setSongOne(String songOne) {
            this.songOne = songOne;
        }

        public String getSongTwo() {
            return songTwo;
        }

        public void setSongTwo(String songTwo) {
            this.songTwo = songTwo;
        }

        public String getSongThree() {
            return songThree;
        }

        public void setSongThree(String songThree) {
            this.songThree = songThree;
        }

        public String getSongAno() {
            return songAno;
        }

        public void setSongAno(String songAno) {
            this.songAno = songAno;
        }

        public String getSongAnoTime() {
            return songAnoTime;
        }

        public void setSongAnoTime(String songAnoTime) {
            this.songAnoTime = songAnoTime;
        }

        public String getSongFormList() {
            return songFormList;
        }

        public void setSongFormList(String songFormList) {
            this.songFormList = songFormList;
        }
    }
}
