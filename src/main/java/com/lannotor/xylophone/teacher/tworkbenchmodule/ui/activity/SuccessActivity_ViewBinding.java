/*
 * Wires SuccessActivity's tvSuccess and llWxShare views to its onViewClick, each through a
 * debouncing listener. Both views are kept so unbind can remove the listeners and drop the
 * activity reference.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class SuccessActivity_ViewBinding implements Unbinder {
  private SuccessActivity target;

  private View tvSuccessView;

  private View llWxShareView;

  @UiThread
  public SuccessActivity_ViewBinding(SuccessActivity target) {
    // Uses the window's decor view as the root, which requires the content view to be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
    this.target = target;

    View view;
    // Both views share the single handler, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.tvSuccess, "method 'onViewClick'");
    tvSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWxShare, "method 'onViewClick'");
    llWxShareView = view;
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
    SuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind throws instead of touching the already nulled view
    // fields.
    this.target = null;


    tvSuccessView.setOnClickListener(null);
    tvSuccessView = null;
    llWxShareView.setOnClickListener(null);
    llWxShareView = null;
  }
}
