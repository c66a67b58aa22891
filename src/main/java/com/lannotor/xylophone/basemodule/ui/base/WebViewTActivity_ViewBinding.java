/*
 * Assigns WebViewTActivity's view fields from the views with matching IDs under a root view, and
 * routes clicks on imgLeft to OnViewClick through a debouncing listener. The one-argument
 * constructor uses the activity window's decor view as the root. unbind releases these references
 * and works only once; a second call throws IllegalStateException.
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

public class WebViewTActivity_ViewBinding implements Unbinder {
  private WebViewTActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View viewImgLeft;

  @UiThread
  public WebViewTActivity_ViewBinding(WebViewTActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewTActivity_ViewBinding(final WebViewTActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the ID is missing or the view has a
    // different type.
    target.rlShowTitle = Utils.findRequiredViewAsType(source, R.id.rlShowTitle, "field 'rlShowTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.rl_jilu_gone = Utils.findRequiredViewAsType(source, R.id.rl_jilu_gone, "field 'rl_jilu_gone'", RelativeLayout.class);
    target.but_Add = Utils.findRequiredViewAsType(source, R.id.but_Add, "field 'but_Add'", Button.class);
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
    viewImgLeft = view;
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
    WebViewTActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.rlShowTitle = null;
    target.tvTitle = null;
    target.progressBar = null;
    target.webView = null;
    target.rl_jilu_gone = null;
    target.but_Add = null;

    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
  }
}
