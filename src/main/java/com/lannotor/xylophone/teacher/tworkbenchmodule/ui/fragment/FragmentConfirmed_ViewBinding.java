/*
 * Connects FragmentConfirmed's rvConfirmed field to the RecyclerView in the inflated layout and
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

public class FragmentConfirmed_ViewBinding implements Unbinder {
  private FragmentConfirmed target;

  @UiThread
  public FragmentConfirmed_ViewBinding(FragmentConfirmed target, View source) {
    this.target = target;

    // Fails, naming the quoted field, if the layout has no such view or it is not a RecyclerView.
    target.rvConfirmed = Utils.findRequiredViewAsType(source, R.id.rvConfirmed, "field 'rvConfirmed'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentConfirmed target = this.target;
    // Unbinding twice throws. The target is forgotten before its field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvConfirmed = null;
  }
}
