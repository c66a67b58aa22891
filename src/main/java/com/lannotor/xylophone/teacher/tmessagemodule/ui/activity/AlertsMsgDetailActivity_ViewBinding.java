/*
 * Binds the detail screen's three TextViews and its back-image click into AlertsMsgDetailActivity,
 * and undoes both in unbind. The Butterknife required lookups throw if an id is missing or has the
 * wrong view type, which names the field or method in the error. Clicks pass through a debouncing
 * listener to OnViewClick. unbind may run only once per binding.
 */
package com.lannotor.xylophone.teacher.tmessagemodule.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tmessagemodule.R;

public class AlertsMsgDetailActivity_ViewBinding implements Unbinder {
  private AlertsMsgDetailActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View imgLeftView;

  @UiThread
  public AlertsMsgDetailActivity_ViewBinding(AlertsMsgDetailActivity target) {
    // The decor view is the root, so lookups search the whole window, and the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertsMsgDetailActivity_ViewBinding(final AlertsMsgDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.detail_content = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detail_content'", TextView.class);
    target.alertmsg_time = Utils.findRequiredViewAsType(source, R.id.alertmsg_time, "field 'alertmsg_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertsMsgDetailActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.detail_content = null;
    target.alertmsg_time = null;

    // Removing the listener stops it from holding the activity through target after unbinding.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
