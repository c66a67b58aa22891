/*
 * Holds isRead and isReadNum as Strings with plain accessors; both stay null until set and are
 * kept as text, not as a boolean or number.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

public class TWorkMsgModule {

    private String isRead;
    private String isReadNum;

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getIsReadNum() {
        return isReadNum;
    }

    public void setIsReadNum(String isReadNum) {
        this.isReadNum = isReadNum;
    }
}
