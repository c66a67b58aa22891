/*
 * Looks up the RecyclerView with id replaceteacher_recyclerview under a root view and stores it on
 * the activity's replaceteacher_recyclerview field, then clears that field on unbind; the
 * one-argument constructor uses the activity window's decor view as that root, so the layout must
 * already be set.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class TeaCurriculumAdjustmentActivity_ViewBinding implements Unbinder {
  private TeaCurriculumAdjustmentActivity target;

  @UiThread
  public TeaCurriculumAdjustmentActivity_ViewBinding(TeaCurriculumAdjustmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaCurriculumAdjustmentActivity_ViewBinding(TeaCurriculumAdjustmentActivity target,
      View source) {
    this.target = target;

    target.replaceteacher_recyclerview = Utils.findRequiredViewAsType(source, R.id.replaceteacher_recyclerview, "field 'replaceteacher_recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaCurriculumAdjustmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of running twice.
    this.target = null;

    target.replaceteacher_recyclerview = null;
  }
}
