/*
 * Wires TrackActivity's views by id when constructed and undoes that once in unbind. The
 * constructor writes the looked-up views straight into the activity's fields, so those fields must
 * be visible to this class. unbind clears the fields and the click listener.
 */
package com.lannotor.xylophone.musicmodule.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.musicmodule.R;

/**
 * Binds TrackActivity's title and song list, and sends the back tap to onViewClick.
 */
public class TrackActivity_ViewBinding implements Unbinder {
  private TrackActivity target;

  private View viewImgLeft;

  @UiThread
  public TrackActivity_ViewBinding(TrackActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackActivity_ViewBinding(final TrackActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvTrack = Utils.findRequiredViewAsType(source, R.id.rvTrack, "field 'rvTrack'", RecyclerView.class);
    // imgLeft has no field; it only gets the click handler.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'onViewClick'");
    viewImgLeft = view;
    // The debouncing listener ignores taps that come too close together, so a double tap calls
    // onViewClick once.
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
    TrackActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvTrack = null;

    // Removing the listener drops its reference to the activity.
    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
  }
}
