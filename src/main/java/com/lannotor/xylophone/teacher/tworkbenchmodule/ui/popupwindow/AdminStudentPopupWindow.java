/*
 * Adds nothing to PopupWindow, so it behaves exactly like its base class.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.popupwindow;

import android.widget.PopupWindow;

public class AdminStudentPopupWindow extends PopupWindow {

}
