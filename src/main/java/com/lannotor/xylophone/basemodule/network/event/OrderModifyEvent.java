package com.lannotor.xylophone.basemodule.network.event;

/**
 * EventBus event posted by Tools.initOptionsViews: the weekday chosen for a row of the order form.
 */
public class OrderModifyEvent {

    /**
     * The chosen weekday, e.g. "周一".
     */
    private String strText;
    /**
     * The row of the order form.
     */
    private int position;

    public OrderModifyEvent(String strText, int position) {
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
