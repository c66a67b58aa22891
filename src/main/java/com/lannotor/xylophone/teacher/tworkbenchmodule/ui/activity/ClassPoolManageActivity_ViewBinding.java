/*
 * Binds ClassPoolManageActivity's four view fields from the given root. Clicks on the phone icon,
 * the recharge row and imgLeft go to onViewClick through debouncing listeners. These three
 * clickable views are kept here so unbind can drop their listeners after clearing the activity
 * fields; unbind throws if called twice.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class ClassPoolManageActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null marks the bindings as cleared.
   */
  private ClassPoolManageActivity target;

  /**
   * Held only so that unbind can remove this view's listener.
   */
  private View view2131427437;

  private View view2131427442;

  private View view2131427589;

  @UiThread
  public ClassPoolManageActivity_ViewBinding(ClassPoolManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassPoolManageActivity_ViewBinding(final ClassPoolManageActivity target, View source) {
    this.target = target;

    View view;
    // The phone icon is both a field and a click source, so it is looked up once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.classpool_iv, "field 'classpool_iv' and method 'onViewClick'");
    target.classpool_iv = Utils.castView(view, R.id.classpool_iv, "field 'classpool_iv'", ImageView.class);
    view2131427437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The dial action reads class_phone; a layout without this id fails the binding here.
    target.class_phone = Utils.findRequiredViewAsType(source, R.id.class_phone, "field 'class_phone'", TextView.class);
    target.sumclasspool_time = Utils.findRequiredViewAsType(source, R.id.sumclasspool_time, "field 'sumclasspool_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.classpool_recharge_layout, "field 'classpool_recharge_layout' and method 'onViewClick'");
    target.classpool_recharge_layout = Utils.castView(view, R.id.classpool_recharge_layout, "field 'classpool_recharge_layout'", LinearLayout.class);
    view2131427442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // imgLeft is bound for its click alone and gets no activity field.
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
    ClassPoolManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields first, then the listeners; the held views stay referenced until their
    // listener is removed.
    target.classpool_iv = null;
    target.class_phone = null;
    target.sumclasspool_time = null;
    target.classpool_recharge_layout = null;

    view2131427437.setOnClickListener(null);
    view2131427437 = null;
    view2131427442.setOnClickListener(null);
    view2131427442 = null;
    view2131427589.setOnClickListener(null);
    view2131427589 = null;
  }
}
