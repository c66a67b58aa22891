package com.lannotor.xylophone.basemodule.module.child;

/**
 * One span of valid playing within a play-along session (FollowActivity); fastjson turns it into an entry of
 * {@code practiceList} in {@code addPracticeRecord}, so the getter names are the JSON keys.
 */
public class PracticeBean {

    /**
     * Milliseconds since the epoch, as text.
     */
    private String validStartTime;
    private String validEndTime;

    public String getValidStartTime() {
        return validStartTime;
    }

    public void setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }
}
