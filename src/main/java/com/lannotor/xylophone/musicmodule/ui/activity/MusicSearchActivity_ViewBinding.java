/*
 * Looks up MusicSearchActivity's views under a root view, stores five of them in its fields, and
 * sends taps on three more to its onViewClick. The one-argument constructor uses the activity
 * window's decor view as that root. The three tapped views are kept here so unbind can remove
 * their listeners. Call unbind only once: a second call throws IllegalStateException.
 */
package com.lannotor.xylophone.musicmodule.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.basemodule.ui.view.autoflow.AutoFlowLayout;
import com.lannotor.xylophone.musicmodule.R;

/**
 * Binds MusicSearchActivity's search box, results, hot and history words, and sends the taps on
 * back, clear history and cancel to onViewClick.
 */
public class MusicSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null is what marks the bindings as already cleared.
   */
  private MusicSearchActivity target;

  private View viewImgBack;
  private View viewImgRemove;
  private View viewTvCancel;

  @UiThread
  public MusicSearchActivity_ViewBinding(MusicSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicSearchActivity_ViewBinding(final MusicSearchActivity target, View source) {
    this.target = target;

    View view;
    // A lookup fails with an exception naming the field when the id is missing from the layout, so
    // each of these views must be in it.
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", EditText.class);
    target.rvSeachContent = Utils.findRequiredViewAsType(source, R.id.rvSeachContent, "field 'rvSeachContent'", RecyclerView.class);
    target.aflContent = Utils.findRequiredViewAsType(source, R.id.aflContent, "field 'aflContent'", AutoFlowLayout.class);
    target.aflHistory = Utils.findRequiredViewAsType(source, R.id.aflHistory, "field 'aflHistory'", AutoFlowLayout.class);
    target.llSeachHint = Utils.findRequiredViewAsType(source, R.id.llSeachHint, "field 'llSeachHint'", LinearLayout.class);
    // The three views below have no field; they only get the click handler.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClick'");
    viewImgBack = view;
    // All three taps go to the same onViewClick, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRemove, "method 'onViewClick'");
    viewImgRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClick'");
    viewTvCancel = view;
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
    // Copied to a local before the field is nulled, so the activity's fields can still be cleared
    // below.
    MusicSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.rvSeachContent = null;
    target.aflContent = null;
    target.aflHistory = null;
    target.llSeachHint = null;

    // Listeners are removed so these views no longer hold the activity through them.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgRemove.setOnClickListener(null);
    viewImgRemove = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
