/*
 * Connects OrdersChangeActivity's annotated fields to the views of its layout and sends taps on
 * tvMainLesson, tvSparringLesson, tvDate, tvTime, butSend and imgLeft to onViewClick. The fields
 * stay null until the constructor runs, and each lookup throws IllegalStateException naming the
 * field when its id is missing. unbind reverses this once: it nulls the activity's eight fields,
 * removes the six listeners and throws if called again.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class OrdersChangeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks bindings already released.
   */
  private OrdersChangeActivity target;

  /**
   * Kept only so unbind can detach their listeners.
   */
  private View tvMainLessonView;
  private View tvSparringLessonView;
  private View tvDateView;
  private View tvTimeView;
  private View butSendView;
  private View imgLeftView;

  @UiThread
  public OrdersChangeActivity_ViewBinding(OrdersChangeActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrdersChangeActivity_ViewBinding(final OrdersChangeActivity target, View source) {
    this.target = target;

    View view;
    // tvTitle, edTime and tvTeacher are looked up and cast in one step and get no click listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMainLesson, "field 'tvMainLesson' and method 'onViewClick'");
    target.tvMainLesson = Utils.castView(view, R.id.tvMainLesson, "field 'tvMainLesson'", TextView.class);
    tvMainLessonView = view;
    // Each listener forwards the tapped view, and onViewClick branches on its id. The debouncing
    // base drops taps that come before clicks are re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSparringLesson, "field 'tvSparringLesson' and method 'onViewClick'");
    target.tvSparringLesson = Utils.castView(view, R.id.tvSparringLesson, "field 'tvSparringLesson'", TextView.class);
    tvSparringLessonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // edTime gets no click handler; the activity adds its own text watcher to it.
    target.edTime = Utils.findRequiredViewAsType(source, R.id.edTime, "field 'edTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'onViewClick'");
    target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onViewClick'");
    target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tvTeacher, "field 'tvTeacher'", TextView.class);
    view = Utils.findRequiredView(source, R.id.butSend, "field 'butSend' and method 'onViewClick'");
    // castView throws if the found view is not a Button, naming butSend in the message.
    target.butSend = Utils.castView(view, R.id.butSend, "field 'butSend'", Button.class);
    butSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // imgLeft is bound only for its click, with no activity field.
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
    OrdersChangeActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the activity sees null in these fields.
    target.tvTitle = null;
    target.tvMainLesson = null;
    target.tvSparringLesson = null;
    target.edTime = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvTeacher = null;
    target.butSend = null;

    // Detaching the listeners removes the views' references to the activity.
    tvMainLessonView.setOnClickListener(null);
    tvMainLessonView = null;
    tvSparringLessonView.setOnClickListener(null);
    tvSparringLessonView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    butSendView.setOnClickListener(null);
    butSendView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
