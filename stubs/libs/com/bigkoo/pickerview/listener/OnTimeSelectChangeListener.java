// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Called each time a wheel of the time picker moves. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
