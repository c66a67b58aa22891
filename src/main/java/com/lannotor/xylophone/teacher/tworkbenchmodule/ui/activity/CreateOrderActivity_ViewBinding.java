/*
 * Connects CreateOrderActivity to its layout: it finds the title text, the tab bar and the pager
 * under a root view and stores them in the activity, then sends clicks on the back image to
 * onViewClick. unbind, which may run only once, clears those fields and removes the click
 * listener.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.learn.xtablayout.XTabLayout;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  private CreateOrderActivity target;

  /**
   * Kept only so unbind can remove the back image's listener; the activity has no field for it.
   */
  private View imgLeftView;

  @UiThread
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tabOrder, "field 'tabOrder'", XTabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vpOrder, "field 'vpOrder'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'onViewClick'");
    imgLeftView = view;
    // Debounced, so a quick double tap on back is handled once.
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
    CreateOrderActivity target = this.target;
    // Throws on a second call rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabOrder = null;
    target.vpOrder = null;

    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
