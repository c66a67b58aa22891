/*
 * Connects FragmentCourse's rvActivate field to the RecyclerView with id rvCourse and clears it
 * again on unbind.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class FragmentCourse_ViewBinding implements Unbinder {
  private FragmentCourse target;

  @UiThread
  public FragmentCourse_ViewBinding(FragmentCourse target, View source) {
    this.target = target;

    // Fails, naming the quoted field, if the layout has no such view or it is not a RecyclerView.
    target.rvActivate = Utils.findRequiredViewAsType(source, R.id.rvCourse, "field 'rvActivate'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCourse target = this.target;
    // A second unbind throws. The target is dropped before its field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActivate = null;
  }
}
