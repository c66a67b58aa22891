/*
 * Binds the name TextView and the list RecyclerView of TeacherOperationListActivity from its
 * window, and clears both fields on unbind. A second unbind throws.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class TeacherOperationListActivity_ViewBinding implements Unbinder {
  private TeacherOperationListActivity target;

  @UiThread
  public TeacherOperationListActivity_ViewBinding(TeacherOperationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherOperationListActivity_ViewBinding(TeacherOperationListActivity target,
      View source) {
    this.target = target;

    target.operation_name = Utils.findRequiredViewAsType(source, R.id.operation_name, "field 'operation_name'", TextView.class);
    // The layout id recyclerView fills the field operationRecyclerView; the two names differ.
    target.operationRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'operationRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherOperationListActivity target = this.target;
    // The target is cleared first, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.operation_name = null;
    target.operationRecyclerView = null;
  }
}
