/*
 * Connects FragmentActivate's rvActivate field to the RecyclerView in the inflated layout and
 * clears it again on unbind.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class FragmentActivate_ViewBinding implements Unbinder {
  private FragmentActivate target;

  @UiThread
  public FragmentActivate_ViewBinding(FragmentActivate target, View source) {
    this.target = target;

    // Fails, naming the quoted field, if the layout has no such view or it is not a RecyclerView.
    target.rvActivate = Utils.findRequiredViewAsType(source, R.id.rvActivate, "field 'rvActivate'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentActivate target = this.target;
    // A second unbind throws instead of silently doing nothing. The reference is dropped before
    // the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActivate = null;
  }
}
