/*
 * Connects PostponeDateActivity's annotated fields to views found under a root view. It routes
 * taps on the time text, the confirm button and the back icon to the activity's onViewClick. The
 * one-argument constructor uses the window's decor view as that root. unbind nulls the fields and
 * removes the listeners, and a second call throws IllegalStateException.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class PostponeDateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the bindings as released.
   */
  private PostponeDateActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View tvCurrTimeView;
  private View postponeDateButtonView;
  private View imgLeftView;

  @UiThread
  public PostponeDateActivity_ViewBinding(PostponeDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostponeDateActivity_ViewBinding(final PostponeDateActivity target, View source) {
    this.target = target;

    View view;
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.mCalendarView, "field 'mCalendarView'", CalendarView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.tvLessonDate = Utils.findRequiredViewAsType(source, R.id.tvLessonDate, "field 'tvLessonDate'", TextView.class);
    target.tvCurrWeek = Utils.findRequiredViewAsType(source, R.id.tvCurrWeek, "field 'tvCurrWeek'", TextView.class);
    // One lookup both fills the field and supplies the view for the listener; the description
    // string names the field and method in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.tvCurrTime, "field 'tvCurrTime' and method 'onViewClick'");
    target.tvCurrTime = Utils.castView(view, R.id.tvCurrTime, "field 'tvCurrTime'", TextView.class);
    tvCurrTimeView = view;
    // A debouncing listener drops taps that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.postponeDateButton, "field 'postponeDateButton' and method 'onViewClick'");
    target.postponeDateButton = Utils.castView(view, R.id.postponeDateButton, "field 'postponeDateButton'", Button.class);
    postponeDateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back icon has no field, so it is kept only to clear its listener later.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'onViewClick'");
    imgLeftView = view;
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
    PostponeDateActivity target = this.target;
    // Guards against a second unbind after the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvLessonDate = null;
    target.tvCurrWeek = null;
    target.tvCurrTime = null;
    target.postponeDateButton = null;

    // Removing listeners stops the views from holding the activity after release.
    tvCurrTimeView.setOnClickListener(null);
    tvCurrTimeView = null;
    postponeDateButtonView.setOnClickListener(null);
    postponeDateButtonView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
