// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Called on confirm with the chosen time; v is the view given to show(View), else null. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
