package com.lannotor.xylophone.basemodule.network.event;

/**
 * EventBus event posted by Tools.initOptionsView2s: the lesson count chosen for a row of the order form.
 */
public class OrderCoursesCountEvent {

    /**
     * The chosen count, e.g. "30堂".
     */
    private String strText;
    /**
     * The row of the order form.
     */
    private int position;

    public OrderCoursesCountEvent(String strText, int position) {
        this.strText = strText;
        this.position = position;
    }

    public String getStrText() {
        return strText;
    }

    public int getPosition() {
        return position;
    }
}
