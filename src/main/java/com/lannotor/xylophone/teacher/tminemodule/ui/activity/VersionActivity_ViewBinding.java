/*
 * Connects VersionActivity to its layout. The constructor finds each annotated view by id and
 * stores it in the activity. It routes clicks on butUpdate, imgLeft and imgLogo to OnViewClick
 * through debouncing listeners. The three clickable views are also kept so unbind can detach their
 * listeners and clear the activity's fields. Lookup fails during construction if an id is missing
 * or its view has the wrong type, and unbind may run only once.
 */
package com.lannotor.xylophone.teacher.tminemodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tminemodule.R;

public class VersionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private VersionActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View view2131427386;

  private View view2131427492;

  private View view2131427493;

  @UiThread
  public VersionActivity_ViewBinding(VersionActivity target) {
    // Uses the window's decor view, so binding must come after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VersionActivity_ViewBinding(final VersionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNowVersion = Utils.findRequiredViewAsType(source, R.id.tvNowVersion, "field 'tvNowVersion'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.flVersion = Utils.findRequiredViewAsType(source, R.id.flVersion, "field 'flVersion'", FrameLayout.class);
    target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tvNewVersion, "field 'tvNewVersion'", TextView.class);
    target.tvVersionContent = Utils.findRequiredViewAsType(source, R.id.tvVersionContent, "field 'tvVersionContent'", TextView.class);
    // Looked up once as a View because it serves both as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.butUpdate, "field 'butUpdate' and method 'OnViewClick'");
    target.butUpdate = Utils.castView(view, R.id.butUpdate, "field 'butUpdate'", Button.class);
    view2131427386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // imgLeft and imgLogo fill no field; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
    view2131427492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLogo, "method 'OnViewClick'");
    view2131427493 = view;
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
    VersionActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNowVersion = null;
    target.tvVersion = null;
    target.flVersion = null;
    target.tvNewVersion = null;
    target.tvVersionContent = null;
    target.butUpdate = null;

    // Detaching the listeners means these views no longer hold a reference to the activity.
    view2131427386.setOnClickListener(null);
    view2131427386 = null;
    view2131427492.setOnClickListener(null);
    view2131427492 = null;
    view2131427493.setOnClickListener(null);
    view2131427493 = null;
  }
}
