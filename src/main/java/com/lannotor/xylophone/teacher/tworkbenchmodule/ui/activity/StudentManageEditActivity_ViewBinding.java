/*
 * Connects StudentManageEditActivity's imgLeft view to its OnViewClick method and keeps that view
 * so unbind can detach the listener; no fields of the activity are filled.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class StudentManageEditActivity_ViewBinding implements Unbinder {
  private StudentManageEditActivity target;

  private View imgLeftView;

  @UiThread
  public StudentManageEditActivity_ViewBinding(StudentManageEditActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentManageEditActivity_ViewBinding(final StudentManageEditActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when imgLeft is absent from the layout, naming the bound method in
    // its message.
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
    StudentManageEditActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
