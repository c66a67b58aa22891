/*
 * Binds StaffReplaceTearcherActivity's title and course list by id and forwards back-arrow clicks
 * to OnViewClick through a debouncing listener. unbind reverses this once and throws
 * IllegalStateException if called again.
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

public class StaffReplaceTearcherActivity_ViewBinding implements Unbinder {
  private StaffReplaceTearcherActivity target;

  private View imgLeftView;

  @UiThread
  public StaffReplaceTearcherActivity_ViewBinding(StaffReplaceTearcherActivity target) {
    // Searches the window's decor view, so this needs the activity's layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffReplaceTearcherActivity_ViewBinding(final StaffReplaceTearcherActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.replaceteacherRecyclerview = Utils.findRequiredViewAsType(source, R.id.replaceteacher_recyclerview, "field 'replaceteacherRecyclerview'", RecyclerView.class);
    // The back arrow is only given a click handler, so it is found without a cast and not stored
    // on the activity.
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
    StaffReplaceTearcherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail the check above instead of clearing twice.
    this.target = null;

    target.tvTitle = null;
    target.replaceteacherRecyclerview = null;

    // Detaching the listener releases the reference to the activity it captured.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
