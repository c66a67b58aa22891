/*
 * Connects FragmentClosed's rvClosed field to the RecyclerView in the inflated layout and clears
 * it again on unbind.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class FragmentClosed_ViewBinding implements Unbinder {
  private FragmentClosed target;

  @UiThread
  public FragmentClosed_ViewBinding(FragmentClosed target, View source) {
    this.target = target;

    // Fails, naming the quoted field, if the layout lacks this view or it is not a RecyclerView.
    target.rvClosed = Utils.findRequiredViewAsType(source, R.id.rvClosed, "field 'rvClosed'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentClosed target = this.target;
    // Calling unbind twice throws. The target is forgotten before its field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClosed = null;
  }
}
