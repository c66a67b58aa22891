/*
 * Sets the fragment's list field from the view passed in and nulls it on unbind, which may be
 * called only once; the binding holds the fragment only between these two calls.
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
 * Binds rvDetermined by id. A missing view or a wrong type throws at bind time.
 */
public class FragmentDetermined_ViewBinding implements Unbinder {
  private FragmentDetermined target;

  @UiThread
  public FragmentDetermined_ViewBinding(FragmentDetermined target, View source) {
    this.target = target;

    target.rvDetermined = Utils.findRequiredViewAsType(source, R.id.rvDetermined, "field 'rvDetermined'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDetermined target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the held target before the field means a repeated unbind hits the check above and
    // throws.
    this.target = null;

    target.rvDetermined = null;
  }
}
