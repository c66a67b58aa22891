/*
 * Connects FragmentCompleted's rvCompleted field to the RecyclerView in the inflated layout and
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

public class FragmentCompleted_ViewBinding implements Unbinder {
  private FragmentCompleted target;

  @UiThread
  public FragmentCompleted_ViewBinding(FragmentCompleted target, View source) {
    this.target = target;

    // Fails, naming the quoted field, if the layout has no such view or it is not a RecyclerView.
    target.rvCompleted = Utils.findRequiredViewAsType(source, R.id.rvCompleted, "field 'rvCompleted'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCompleted target = this.target;
    // A repeated unbind throws. The target reference is dropped before its field is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCompleted = null;
  }
}
