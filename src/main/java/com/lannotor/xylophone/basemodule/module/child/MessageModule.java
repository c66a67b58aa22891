/*
 * Holds one page of the teacher's notices as read from a reply: the outer object only wraps the
 * list, and each ListBean carries one notice's id, read flag, sending organisation, title, HTML
 * body and creation time. Only ListBean is Serializable, so a single notice can be handed to
 * another screen while the page holder stays in the list screen.
 */
package com.lannotor.xylophone.basemodule.module.child;

import java.io.Serializable;
import java.util.List;

/**
 * The teacher's notice list (FragmentAlerts): one page of messages, each a ListBean.
 */
public class MessageModule {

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
     * One notice; passed to AlertsMsgDetailActivity as the Serializable extra "teaCherDetail".
     */
    public static class ListBean implements Serializable {

        /**
         * An int, so it reads 0 when the reply had no id.
         */
        private int id;
        /**
         * 0 unread (the adapter shows the red dot), anything else read.
         */
        private int isRead;
        private String orgName;
        private String title;
        /**
         * HTML.
         */
        private String content;
        /**
         * Kept as the text it was set with; nothing here parses it as a date.
         */
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
