/*
 * Wires an UploadMusicActivity's views and click handling. The constructor looks up required views
 * under a root view, stores them into the activity's fields, and sends clicks on three views to
 * the activity's onViewClick. unbind reverses this: it clears the activity fields and detaches the
 * listeners, and it may run only once per binding.
 */
package com.lannotor.xylophone.musicmodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.musicmodule.R;

public class UploadMusicActivity_ViewBinding implements Unbinder {
  private UploadMusicActivity target;

  /**
   * These three view references are kept only so unbind can detach their click listeners later.
   */
  private View tvSelectView;

  private View butSubView;

  private View imgLeftView;

  @UiThread
  public UploadMusicActivity_ViewBinding(UploadMusicActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set. Otherwise the required lookups throw, because those ids are missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadMusicActivity_ViewBinding(final UploadMusicActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSelect, "field 'tvSelect' and method 'onViewClick'");
    target.tvSelect = Utils.castView(view, R.id.tvSelect, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the clicked view, so
    // onViewClick must tell the three views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tvClassify, "field 'tvClassify'", TextView.class);
    target.tvMusicName = Utils.findRequiredViewAsType(source, R.id.tvMusicName, "field 'tvMusicName'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rvPhoto, "field 'rvPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.butSub, "field 'butSub' and method 'onViewClick'");
    target.butSub = Utils.castView(view, R.id.butSub, "field 'butSub'", Button.class);
    butSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // imgLeft has no field on the activity; only its click is bound, so this binding holds its
    // only reference.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'onViewClick'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadMusicActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSelect = null;
    target.tvClassify = null;
    target.tvMusicName = null;
    target.rvPhoto = null;
    target.butSub = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    butSubView.setOnClickListener(null);
    butSubView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
