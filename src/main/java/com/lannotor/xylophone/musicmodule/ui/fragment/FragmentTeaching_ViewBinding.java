/*
 * Assigns FragmentTeaching's list view from the inflated layout by id and clears it again on
 * unbind.
 */
package com.lannotor.xylophone.musicmodule.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannotor.xylophone.musicmodule.R;

public class FragmentTeaching_ViewBinding implements Unbinder {
  private FragmentTeaching target;

  @UiThread
  public FragmentTeaching_ViewBinding(FragmentTeaching target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a RecyclerView.
    target.rvTextbook = Utils.findRequiredViewAsType(source, R.id.rvTextbook, "field 'rvTextbook'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentTeaching target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTextbook = null;
  }
}
