/*
 * Fills the fragment's list field from the view passed in and clears it on unbind, so the fragment
 * keeps no view reference after unbinding; the constructor must run first, and unbind works only
 * once per binding.
 */
package com.lannotor.xylophone.teacher.tmessagemodule.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tmessagemodule.R;

/**
 * Binds rvAlerts by id. A missing view or a wrong type throws at bind time.
 */
public class FragmentAlerts_ViewBinding implements Unbinder {
  private FragmentAlerts target;

  @UiThread
  public FragmentAlerts_ViewBinding(FragmentAlerts target, View source) {
    this.target = target;

    target.rvAlerts = Utils.findRequiredViewAsType(source, R.id.rvAlerts, "field 'rvAlerts'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAlerts target = this.target;
    // A second unbind finds the target already cleared and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAlerts = null;
  }
}
