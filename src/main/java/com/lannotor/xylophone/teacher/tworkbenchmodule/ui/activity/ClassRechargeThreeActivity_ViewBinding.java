/*
 * Wires ClassRechargeThreeActivity to its layout. The constructor looks up the submit TextView and
 * the imgLeft view, and stores the submit view in the activity's field. It gives both views a
 * debounced listener that forwards to the activity's onViewClick. It keeps its own references to
 * those two views so unbind can later detach the listeners; unbind may run only once, and
 * afterwards the activity's field is null again.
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

public class ClassRechargeThreeActivity_ViewBinding implements Unbinder {
  private ClassRechargeThreeActivity target;

  /**
   * Keeps the submit view so unbind can remove its listener even after the activity field has been
   * cleared.
   */
  private View view2131427846;

  private View view2131427589;

  @UiThread
  public ClassRechargeThreeActivity_ViewBinding(ClassRechargeThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRechargeThreeActivity_ViewBinding(final ClassRechargeThreeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names what
    // needed the view.
    view = Utils.findRequiredView(source, R.id.recharge_three_submit, "field 'recharge_three_submit' and method 'onViewClick'");
    target.recharge_three_submit = Utils.castView(view, R.id.recharge_three_submit, "field 'recharge_three_submit'", TextView.class);
    view2131427846 = view;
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
    ClassRechargeThreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above.
    this.target = null;

    target.recharge_three_submit = null;

    view2131427846.setOnClickListener(null);
    view2131427846 = null;
    view2131427589.setOnClickListener(null);
    view2131427589 = null;
  }
}
