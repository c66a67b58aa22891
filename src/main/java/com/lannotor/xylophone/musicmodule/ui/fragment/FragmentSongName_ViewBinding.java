/*
 * Connects FragmentSongName's three view fields to the views with matching ids in the inflated
 * layout and clears those fields again on unbind.
 */
package com.lannotor.xylophone.musicmodule.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannotor.xylophone.basemodule.ui.view.lettersort.SideBar;
import com.lannotor.xylophone.musicmodule.R;

public class FragmentSongName_ViewBinding implements Unbinder {
  private FragmentSongName target;

  @UiThread
  public FragmentSongName_ViewBinding(FragmentSongName target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with the id is missing or has another type, so the
    // layout must contain all three ids.
    target.rlSongName = Utils.findRequiredViewAsType(source, R.id.rlSongName, "field 'rlSongName'", RelativeLayout.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.rvSongName = Utils.findRequiredViewAsType(source, R.id.rvSongName, "field 'rvSongName'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSongName target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSongName = null;
    target.sideBar = null;
    target.rvSongName = null;
  }
}
