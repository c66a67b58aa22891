/*
 * Connects CoursePostponeConfirmActivity to its layout. The constructor looks up the day, week and
 * time text views, the confirm button and the title bar views under a root view, and stores them
 * in the activity's fields. It then wires clicks on the confirm button and the back image to the
 * activity's onViewClick. Both clicks go to the same method, so the activity tells them apart by
 * view id. unbind reverses this work once, dropping the field references and the two click
 * listeners.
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

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class CoursePostponeConfirmActivity_ViewBinding implements Unbinder {
  private CoursePostponeConfirmActivity target;

  /**
   * Kept only so unbind can detach its listener; imgLeftView plays the same role for the back
   * image, which has no field in the activity.
   */
  private View confirmBtView;

  private View imgLeftView;

  @UiThread
  public CoursePostponeConfirmActivity_ViewBinding(CoursePostponeConfirmActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursePostponeConfirmActivity_ViewBinding(final CoursePostponeConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.postpone_confirm_original_day = Utils.findRequiredViewAsType(source, R.id.postpone_confirm_original_day, "field 'postpone_confirm_original_day'", TextView.class);
    target.postpone_confirm_original_week = Utils.findRequiredViewAsType(source, R.id.postpone_confirm_original_week, "field 'postpone_confirm_original_week'", TextView.class);
    target.postpone_confirm_new_day = Utils.findRequiredViewAsType(source, R.id.postpone_confirm_new_day, "field 'postpone_confirm_new_day'", TextView.class);
    target.postpone_confirm_new_week = Utils.findRequiredViewAsType(source, R.id.postpone_confirm_new_week, "field 'postpone_confirm_new_week'", TextView.class);
    target.postpone_confirm_new_time = Utils.findRequiredViewAsType(source, R.id.postpone_confirm_new_time, "field 'postpone_confirm_new_time'", TextView.class);
    // Looked up as a plain View first so the same reference can be cast into the field and also
    // kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.confirmBt, "field 'confirmBt' and method 'onViewClick'");
    target.confirmBt = Utils.castView(view, R.id.confirmBt, "field 'confirmBt'", Button.class);
    confirmBtView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap does not confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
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
    CoursePostponeConfirmActivity target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postpone_confirm_original_day = null;
    target.postpone_confirm_original_week = null;
    target.postpone_confirm_new_day = null;
    target.postpone_confirm_new_week = null;
    target.postpone_confirm_new_time = null;
    target.confirmBt = null;
    target.tvTitle = null;
    target.tvRight = null;

    // Clearing the listeners drops the anonymous classes that still hold the activity, so the
    // views no longer keep it reachable.
    confirmBtView.setOnClickListener(null);
    confirmBtView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
