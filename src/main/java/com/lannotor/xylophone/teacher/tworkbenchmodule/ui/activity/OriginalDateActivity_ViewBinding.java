/*
 * Connects OriginalDateActivity's annotated fields and click handler to views found under a root
 * view, and undoes that in unbind. Each required lookup fails with an exception naming the field
 * if the view is absent or of another type. course_submitCancel and imgLeft both route clicks to
 * onViewClick through a listener that drops rapid repeats.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class OriginalDateActivity_ViewBinding implements Unbinder {
  private OriginalDateActivity target;

  /**
   * Kept only so unbind can detach the listener set on that view.
   */
  private View view2131427468;

  private View view2131427589;

  @UiThread
  public OriginalDateActivity_ViewBinding(OriginalDateActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OriginalDateActivity_ViewBinding(final OriginalDateActivity target, View source) {
    this.target = target;

    View view;
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.mCalendarView, "field 'mCalendarView'", CalendarView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.tvLessonDate = Utils.findRequiredViewAsType(source, R.id.tvLessonDate, "field 'tvLessonDate'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.course_submitCancel, "field 'course_submitCancel' and method 'onViewClick'");
    target.course_submitCancel = Utils.castView(view, R.id.course_submitCancel, "field 'course_submitCancel'", Button.class);
    view2131427468 = view;
    // Both click listeners call the same onViewClick, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'onViewClick'");
    view2131427589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OriginalDateActivity target = this.target;
    // A second unbind throws; target is cleared before the fields, so this instance can't be
    // reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvLessonDate = null;
    target.recyclerView = null;
    target.course_submitCancel = null;
    target.llNoData = null;

    // Removing the listeners stops clicks on views that outlive the binding from reaching the
    // activity.
    view2131427468.setOnClickListener(null);
    view2131427468 = null;
    view2131427589.setOnClickListener(null);
    view2131427589 = null;
  }
}
