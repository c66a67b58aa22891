/*
 * Connects OrderDetailsActivity's annotated fields to views in its layout and routes taps on
 * tvRight, llShare, tvModify and imgLeft to onViewClick. The constructor looks each view up under
 * the given root and fails if one is missing. unbind later nulls the fields and removes the
 * listeners, and may run only once.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * The clickable views are kept so unbind can still remove their listeners after the activity's
   * fields are cleared.
   */
  private View tvRightView;
  private View llShareView;
  private View tvModifyView;
  private View imgLeftView;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // With no root given, views are searched from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // absent, so a layout lacking tvRight fails at bind time, not at first use.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops taps that arrive before clicks are re-enabled on the main
    // thread, then hands the view to onViewClick, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llCharge = Utils.findRequiredViewAsType(source, R.id.llCharge, "field 'llCharge'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'onViewClick'");
    target.llShare = Utils.castView(view, R.id.llShare, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvModify, "field 'tvModify' and method 'onViewClick'");
    target.tvModify = Utils.castView(view, R.id.tvModify, "field 'tvModify'", TextView.class);
    tvModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvYesPay = Utils.findRequiredViewAsType(source, R.id.tvYesPay, "field 'tvYesPay'", TextView.class);
    // imgLeft has no field in the activity, so only its view is kept, for unbinding.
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
    OrderDetailsActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.tvTitle = null;
    target.llCharge = null;
    target.llShare = null;
    target.rvItem = null;
    target.tvModify = null;
    target.tvYesPay = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    tvModifyView.setOnClickListener(null);
    tvModifyView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
