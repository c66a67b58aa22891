/*
 * Binds WorkMsgActivity's title, content and time text fields to their layout views and routes
 * back-image clicks, debounced, to OnViewClick. unbind nulls those fields and removes the
 * listener, and a second call throws because target is already null.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class WorkMsgActivity_ViewBinding implements Unbinder {
  private WorkMsgActivity target;

  private View imgLeftView;

  @UiThread
  public WorkMsgActivity_ViewBinding(WorkMsgActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkMsgActivity_ViewBinding(final WorkMsgActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.detail_content = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detail_content'", TextView.class);
    target.alertmsg_time = Utils.findRequiredViewAsType(source, R.id.alertmsg_time, "field 'alertmsg_time'", TextView.class);
    // imgLeft is bound only for its click, so the view is kept in imgLeftView rather than in a
    // field.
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
    WorkMsgActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.detail_content = null;
    target.alertmsg_time = null;

    // Removing the listener drops its reference to the activity.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
