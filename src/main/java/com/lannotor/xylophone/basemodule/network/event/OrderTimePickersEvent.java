package com.lannotor.xylophone.basemodule.network.event;

/**
 * EventBus event posted by Tools.initTimePickers: the start time chosen for a row of the order form.
 */
public class OrderTimePickersEvent {

    /**
     * The chosen time, HH:mm.
     */
    private String strText;
    /**
     * The row of the order form.
     */
    private int position;

    public OrderTimePickersEvent(String strText, int position) {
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
