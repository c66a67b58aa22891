/*
 * Wraps a list of TBean song records in the single field t, with a getter and setter for the list.
 * TBean is a static nested bean, so it can be built without a TrackModule instance. Each TBean
 * field is read and written directly by its own accessor, with no parsing or checks. Neither class
 * implements Serializable.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

import java.util.List;

/**
 * 谱
 * 老师
 */

public class TrackModule {


    /**
     * Null until setT is called. getT hands back this same list, so adding or removing items
     * through it changes this object's contents.
     */
    private List<TBean> t;

    public List<TBean> getT() {
        return t;
    }

    public void setT(List<TBean> t) {
        this.t = t;
    }

    /**
     * Static, so it holds no reference to an enclosing TrackModule and is created as new
     * TrackModule.TBean().
     */
    public static class TBean {
        /**
         * Kept as text; nothing here derives visitNo from id or any other field.
         */
        private String visitNo;
        private String songFormat;// ：格式,
        private String songIndexName;// ：歌名首字母,
        private String publishingTime;// ：入库时间,
        /**
         * The four track fields, songAnoTime and songFormList are Object, so they accept any
         * value, and callers must cast what they read back.
         */
        private Object songOne;// ：轨道1,
        private Object songTwo;// ：轨道2,
        private Object songThree;// ：轨道3,
        private Object songAno;// ：轨道4,
        private Object songAnoTime;// ：轨道4修改时间,
        private Object songFormList;// ：支持的文件格式,
        /**
         * id, repositoryId, chapterCount and uploaderId are ints, so they read 0 rather than null
         * when never set.
         */
        private int id;// ：id,
        private int repositoryId;// ：资源库id,
        private String fullName;// ：全名（歌名）,
        private String shortName;// ：缩写,
        private int chapterCount;// ：章节数,
        private String author;// ：作者,
        private String copyrightTime;// ：版权年份,
        private String publisher;// ：出版社,
        /**
         * The time and date fields here are Strings, stored exactly as given with no parsing or
         * format checks.
         */
        private String uploadTime;// ：上传时间,
        private int uploaderId;// ：上传人ID,
        private String updateTime;// ：修改时间,
        private String copyright;// ：著作权人,
        private String copyrightNature;// ：版权属性,
        private String remark;// ：备注,
        /**
         * Held as a plain String; nothing in this class parses it or checks that it is XML.
         */
        private String fileXml;
        public String getFileXml() {
            return fileXml;
        }

        public void setFileXml(String fileXml) {
            this.fileXml = fileXml;
        }

        public int getId() {
            return id;
        }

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

        /**
         * Returns the stored Object as it is; a caller must know its runtime type before casting.
         */
        public Object getSongOne() {
            return songOne;
        }

        public void setSongOne(Object songOne) {
            this.songOne = songOne;
        }

        public Object getSongTwo() {
            return songTwo;
        }

        public void setSongTwo(Object songTwo) {
            this.songTwo = songTwo;
        }

        public Object getSongThree() {
            return songThree;
        }

        public void setSongThree(Object songThree) {
            this.songThree = songThree;
        }

        public Object getSongAno() {
            return songAno;
        }

        public void setSongAno(Object songAno) {
            this.songAno = songAno;
        }

        public Object getSongAnoTime() {
            return songAnoTime;
        }

        public void setSongAnoTime(Object songAnoTime) {
            this.songAnoTime = songAnoTime;
        }

        /**
         * songFormList is an Object, not a List, so iterating it needs a cast to a type that
         * nothing in this class fixes.
         */
        public Object getSongFormList() {
            return songFormList;
        }

        public void setSongFormList(Object songFormList) {
            this.songFormList = songFormList;
        }
    }
}
