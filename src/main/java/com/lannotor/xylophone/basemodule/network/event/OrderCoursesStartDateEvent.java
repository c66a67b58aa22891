package com.lannotor.xylophone.basemodule.network.event;

/**
 * EventBus event posted by Tools.initDatePickers: the start date chosen for a row of the order form.
 */
public class OrderCoursesStartDateEvent {

    /**
     * The chosen date, yyyy-MM-dd.
     */
    private String strText;
    /**
     * The row of the order form.
     */
    private int position;

    public OrderCoursesStartDateEvent(String strText, int position) {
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
