/*
 * Binds WebViewActivity's annotated views. The constructor looks up each view id in the source
 * view and assigns it to the matching activity field, and routes clicks on imgLeft to OnViewClick.
 * unbind reverses this by nulling those fields and detaching the listener, and it may run only
 * once per binding.
 */
package com.lannotor.xylophone.basemodule.ui.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.basemodule.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View imgLeftView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.rlShowTitle = Utils.findRequiredViewAsType(source, R.id.rlShowTitle, "field 'rlShowTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.rl_jilu_gone = Utils.findRequiredViewAsType(source, R.id.rl_jilu_gone, "field 'rl_jilu_gone'", RelativeLayout.class);
    target.but_Add = Utils.findRequiredViewAsType(source, R.id.but_Add, "field 'but_Add'", Button.class);
    // Kept in a field so unbind can remove the listener later.
    imgLeftView = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
    // The debouncing listener filters out rapid repeated clicks before calling OnViewClick.
    imgLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlShowTitle = null;
    target.tvTitle = null;
    target.progressBar = null;
    target.webView = null;
    target.rl_jilu_gone = null;
    target.but_Add = null;

    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
