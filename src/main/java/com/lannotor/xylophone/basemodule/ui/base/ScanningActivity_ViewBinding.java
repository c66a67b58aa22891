/*
 * Connects ScanningActivity's view fields to their views and routes clicks on the right text, the
 * torch label and the left image to setViewClick. Binding looks up each required view in the
 * source and fails on a missing id or a wrong type. unbind nulls the four fields and detaches all
 * three click listeners, and may run only once.
 */
package com.lannotor.xylophone.basemodule.ui.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.lannotor.xylophone.basemodule.R;

public class ScanningActivity_ViewBinding implements Unbinder {
  private ScanningActivity target;

  private View viewTvRight;

  private View viewTvSwitchLamp;

  private View viewImgLeft;

  @UiThread
  public ScanningActivity_ViewBinding(ScanningActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanningActivity_ViewBinding(final ScanningActivity target, View source) {
    this.target = target;

    View view;
    target.mZBarView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mZBarView'", ZBarView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the click; the description names both so a failure
    // message identifies them.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'setViewClick'");
    // castView checks that the found view is a TextView before assigning the field.
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    // Clicks pass the clicked view to setViewClick, which tells them apart by id; debouncing drops
    // overlapping clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSwitchLamp, "field 'tvSwitchLamp' and method 'setViewClick'");
    target.tvSwitchLamp = Utils.castView(view, R.id.tvSwitchLamp, "field 'tvSwitchLamp'", TextView.class);
    viewTvSwitchLamp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    // imgLeft has no field, so only its view is kept for clearing the listener.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'setViewClick'");
    viewImgLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanningActivity target = this.target;
    // Calling unbind a second time throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZBarView = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvSwitchLamp = null;

    // Each listener is removed so the views stop referring to the released activity.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvSwitchLamp.setOnClickListener(null);
    viewTvSwitchLamp = null;
    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
  }
}
