/*
 * Binds RelationStudentActivity's title and list fields to views under a root view and routes
 * back-icon taps to OnViewClick. unbind nulls the fields and removes the listener, and it may run
 * only once.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class RelationStudentActivity_ViewBinding implements Unbinder {
  private RelationStudentActivity target;

  /**
   * The back icon has no field, so it is kept only to clear its listener.
   */
  private View imgLeftView;

  @UiThread
  public RelationStudentActivity_ViewBinding(RelationStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelationStudentActivity_ViewBinding(final RelationStudentActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.relationRecyclerView = Utils.findRequiredViewAsType(source, R.id.relationRecyclerView, "field 'relationRecyclerView'", RecyclerView.class);
    // Throws if the layout lacks imgLeft, naming the method in the message.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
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
    RelationStudentActivity target = this.target;
    // A second unbind fails here because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.relationRecyclerView = null;

    // Removing the listener stops the icon from holding the activity after release.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
