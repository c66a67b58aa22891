/*
 * Holds one workbench notice: a title, an HTML body and its creation time as text, each null until
 * set. It is Serializable, so the whole notice travels between screens in one piece.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

import java.io.Serializable;

/**
 * The workbench notice ({@code api/teacher/message/queryWorkMessage}); passed to WorkMsgActivity as the
 * Serializable extra "workQueryMsgModule".
 */
public class WorkQueryMsgModule implements Serializable {

    private String title;
    /**
     * HTML.
     */
    private String content;
    private String createTime;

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
