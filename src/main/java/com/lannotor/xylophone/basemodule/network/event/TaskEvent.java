package com.lannotor.xylophone.basemodule.network.event;

/**
 * EventBus event posted by Tools.initOptionsReleaseView: the hand or the target chosen for a task row of
 * TeacherReleaseTaskActivity.
 */
public class TaskEvent {

    /**
     * The chosen label, e.g. "左手" or "会唱".
     */
    private String name;
    /**
     * The task row.
     */
    private int position;
    /**
     * 1 hand (手势), 2 target (目标).
     */
    private int type;

    public TaskEvent(String name, int position, int type) {
        this.name = name;
        this.position = position;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }
}
