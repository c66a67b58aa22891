/*
 * Attaches a debounced click listener to TeacherViewReportActivity's back image that calls
 * OnViewClick. unbind removes the listener and throws if the binding was already cleared.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class TeacherViewReportActivity_ViewBinding implements Unbinder {
  private TeacherViewReportActivity target;

  private View imgLeftView;

  @UiThread
  public TeacherViewReportActivity_ViewBinding(TeacherViewReportActivity target) {
    // Uses the decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherViewReportActivity_ViewBinding(final TeacherViewReportActivity target,
      View source) {
    this.target = target;

    View view;
    // No fields are bound; the view is kept only so unbind can detach its listener.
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
    TeacherViewReportActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
