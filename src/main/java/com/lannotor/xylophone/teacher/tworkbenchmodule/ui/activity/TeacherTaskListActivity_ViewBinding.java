/*
 * Binds TeacherTaskListActivity's RecyclerView, title, name and avatar fields to views in its
 * layout and sends back-image clicks, debounced, to OnViewClick. unbind nulls those fields,
 * removes the listener, and throws if the binding was already cleared.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class TeacherTaskListActivity_ViewBinding implements Unbinder {
  private TeacherTaskListActivity target;

  private View imgLeftView;

  @UiThread
  public TeacherTaskListActivity_ViewBinding(TeacherTaskListActivity target) {
    // Searches from the window's decor view, covering the activity's whole hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherTaskListActivity_ViewBinding(final TeacherTaskListActivity target, View source) {
    this.target = target;

    target.tasklistRecyclerView = Utils.findRequiredViewAsType(source, R.id.tasklistRecyclerView, "field 'tasklistRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.operation_name = Utils.findRequiredViewAsType(source, R.id.operation_name, "field 'operation_name'", TextView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'headIv'", ImageView.class);
    // imgLeft is the only view given a click listener here, and it is kept in imgLeftView so
    // unbind can remove it.
    View view = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherTaskListActivity target = this.target;
    // Clearing target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tasklistRecyclerView = null;
    target.tvTitle = null;
    target.operation_name = null;
    target.headIv = null;

    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
