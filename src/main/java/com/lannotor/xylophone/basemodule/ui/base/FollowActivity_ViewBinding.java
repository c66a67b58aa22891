/*
 * Connects FollowActivity's view fields to their views and routes clicks on the left image to
 * OnViewClick. The constructor looks up each required view in the given source and throws if one
 * is missing. unbind nulls those fields and removes the listener; it may be called only once.
 */
package com.lannotor.xylophone.basemodule.ui.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.basemodule.R;

public class FollowActivity_ViewBinding implements Unbinder {
  private FollowActivity target;

  private View viewSource;

  @UiThread
  public FollowActivity_ViewBinding(FollowActivity target) {
    // The window's decor view is the lookup root, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowActivity_ViewBinding(final FollowActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent or the view has the
    // wrong type.
    target.rlShowTitle = Utils.findRequiredViewAsType(source, R.id.rlShowTitle, "field 'rlShowTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.rl_jilu_gone = Utils.findRequiredViewAsType(source, R.id.rl_jilu_gone, "field 'rl_jilu_gone'", RelativeLayout.class);
    // imgLeft is bound only for its click, not stored in a field, so its view is kept here to
    // detach the listener later.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
    this.viewSource = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled.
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
    FollowActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlShowTitle = null;
    target.tvTitle = null;
    target.progressBar = null;
    target.webView = null;
    target.rl_jilu_gone = null;

    // The listener is removed so the view no longer calls back into the released activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
