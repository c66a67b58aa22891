package com.lannotor.xylophone.basemodule.network.event;

/**
 * EventBus event posted by Tools.initOptionsViewss: the lesson length chosen for a row of the order form.
 */
public class OrdergetCoursesTimeEvent {

    /**
     * The chosen length, e.g. "45分钟".
     */
    private String strText;
    /**
     * The row of the order form.
     */
    private int position;

    public OrdergetCoursesTimeEvent(String strText, int position) {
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
