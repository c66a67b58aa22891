/*
 * Connects OtherActivity to its inflated layout. The constructor stores tvCache in the activity
 * and puts a debouncing click listener on each of six views; every listener forwards to the same
 * OnViewClick, which tells them apart by view id. Each of those views is kept in its own field so
 * that unbind can remove its listener. unbind clears tvCache and all six listeners, and it throws
 * IllegalStateException if it is called a second time.
 */
package com.lannotor.xylophone.teacher.tminemodule.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tminemodule.R;

public class OtherActivity_ViewBinding implements Unbinder {
  private OtherActivity target;

  /**
   * Holds the imgLeft view.
   */
  private View view2131427492;

  /**
   * Holds the rlClean view.
   */
  private View view2131427654;

  /**
   * Holds the butExit view.
   */
  private View view2131427383;

  /**
   * Holds the agreementFont2 view.
   */
  private View view2131427360;

  /**
   * Holds the agreementFont4 view.
   */
  private View view2131427361;

  /**
   * Holds the agreementFont view.
   */
  private View view2131427359;

  @UiThread
  public OtherActivity_ViewBinding(OtherActivity target) {
    // Looks views up under the window's decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherActivity_ViewBinding(final OtherActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tvCache is missing from the layout or is not a TextView.
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tvCache, "field 'tvCache'", TextView.class);
    // Each of these views is required, so a layout without one of these ids fails here rather than
    // on a later tap.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
    view2131427492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlClean, "method 'OnViewClick'");
    view2131427654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.butExit, "method 'OnViewClick'");
    view2131427383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreementFont2, "method 'OnViewClick'");
    view2131427360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreementFont4, "method 'OnViewClick'");
    view2131427361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreementFont, "method 'OnViewClick'");
    view2131427359 = view;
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
    OtherActivity target = this.target;
    // A null target means bindings were already cleared; target is then set to null so that any
    // repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCache = null;

    // Each listener is removed before its field is cleared, so a view that outlives the binding no
    // longer calls into the activity.
    view2131427492.setOnClickListener(null);
    view2131427492 = null;
    view2131427654.setOnClickListener(null);
    view2131427654 = null;
    view2131427383.setOnClickListener(null);
    view2131427383 = null;
    view2131427360.setOnClickListener(null);
    view2131427360 = null;
    view2131427361.setOnClickListener(null);
    view2131427361 = null;
    view2131427359.setOnClickListener(null);
    view2131427359 = null;
  }
}
