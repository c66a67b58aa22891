/*
 * Binds ClassRechargeTwoActivity's views. The previous-step and submit TextViews are looked up and
 * stored in the activity's fields. Together with imgLeft, they each get a debounced click listener
 * that calls onViewClick, where the activity decides what each id does. The binder holds each of
 * the three views itself, so unbind can strip the listeners and null the activity fields, dropping
 * the chain from the views back to the activity.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class ClassRechargeTwoActivity_ViewBinding implements Unbinder {
  private ClassRechargeTwoActivity target;

  private View view2131427852;

  private View view2131427853;

  private View view2131427589;

  @UiThread
  public ClassRechargeTwoActivity_ViewBinding(ClassRechargeTwoActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set;
    // otherwise findRequiredView throws for the first missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRechargeTwoActivity_ViewBinding(final ClassRechargeTwoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.recharge_two_previousstep, "field 'recharge_two_previousstep' and method 'onViewClick'");
    target.recharge_two_previousstep = Utils.castView(view, R.id.recharge_two_previousstep, "field 'recharge_two_previousstep'", TextView.class);
    view2131427852 = view;
    // The debounced listener ignores a repeat click that arrives before the previous one has
    // finished dispatching, so a quick double tap on submit normally reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_two_submit, "field 'recharge_two_submit' and method 'onViewClick'");
    target.recharge_two_submit = Utils.castView(view, R.id.recharge_two_submit, "field 'recharge_two_submit'", TextView.class);
    view2131427853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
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
    ClassRechargeTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recharge_two_previousstep = null;
    target.recharge_two_submit = null;

    view2131427852.setOnClickListener(null);
    view2131427852 = null;
    view2131427853.setOnClickListener(null);
    view2131427853 = null;
    view2131427589.setOnClickListener(null);
    view2131427589 = null;
  }
}
