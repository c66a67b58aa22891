/*
 * Binds class_recharge_next as both a field and a click source, and imgLeft as a click source
 * only; both call ClassRechargeActivity.onViewClick through debouncing listeners. unbind clears
 * the field and both listeners, and throws on a second call.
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

public class ClassRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ClassRechargeActivity target;

  private View view2131427434;

  private View view2131427589;

  @UiThread
  public ClassRechargeActivity_ViewBinding(ClassRechargeActivity target) {
    // Uses the window's decor view as the root, so the layout must already be attached when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRechargeActivity_ViewBinding(final ClassRechargeActivity target, View source) {
    this.target = target;

    View view;
    // The binding fails here if the layout lacks class_recharge_next or if that view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.class_recharge_next, "field 'class_recharge_next' and method 'onViewClick'");
    target.class_recharge_next = Utils.castView(view, R.id.class_recharge_next, "field 'class_recharge_next'", TextView.class);
    view2131427434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // imgLeft is looked up only to attach its click and is kept here just for unbind.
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
    ClassRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field is cleared before the listeners are detached and the held views dropped.
    target.class_recharge_next = null;

    view2131427434.setOnClickListener(null);
    view2131427434 = null;
    view2131427589.setOnClickListener(null);
    view2131427589 = null;
  }
}
