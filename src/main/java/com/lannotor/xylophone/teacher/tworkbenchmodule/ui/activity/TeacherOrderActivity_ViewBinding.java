/*
 * Binds TeacherOrderActivity's title, tab layout and ViewPager from the window, and routes
 * debounced clicks on imgLeft to onViewClick. unbind clears the fields and removes the imgLeft
 * listener, and a second call throws.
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

public class TeacherOrderActivity_ViewBinding implements Unbinder {
  private TeacherOrderActivity target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View imgLeftView;

  @UiThread
  public TeacherOrderActivity_ViewBinding(TeacherOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherOrderActivity_ViewBinding(final TeacherOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tabOrder, "field 'tabOrder'", XTabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vpOrder, "field 'vpOrder'", ViewPager.class);
    // imgLeft is looked up only for its click handler; the activity has no field for it.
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
    TeacherOrderActivity target = this.target;
    // Fails if bindings were already cleared, so unbind runs at most once per instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabOrder = null;
    target.vpOrder = null;

    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
