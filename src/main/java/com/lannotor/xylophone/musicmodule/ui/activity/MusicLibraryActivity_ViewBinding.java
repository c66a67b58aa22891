/*
 * Connects MusicLibraryActivity to its layout. The constructor looks up each required view under a
 * root view, assigns the activity's fields, and routes clicks on the search box, scan icon, upload
 * row and back icon to onViewClick through debouncing listeners. unbind reverses this by nulling
 * the fields and detaching the four listeners, and it may run only once per binding.
 */
package com.lannotor.xylophone.musicmodule.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.learn.xtablayout.XTabLayout;
import com.lannotor.xylophone.musicmodule.R;

public class MusicLibraryActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks the bindings as already released.
   */
  private MusicLibraryActivity target;

  /**
   * The four clicked views are kept here only so unbind can remove their listeners.
   */
  private View viewEdSearch;
  private View viewImgScan;
  private View viewLlUpload;
  /**
   * imgLeft has no field on the activity, so this reference is the only one kept for it.
   */
  private View viewImgLeft;

  @UiThread
  public MusicLibraryActivity_ViewBinding(MusicLibraryActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicLibraryActivity_ViewBinding(final MusicLibraryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing, so the layout must
    // contain every id looked up in this constructor.
    view = Utils.findRequiredView(source, R.id.edSearch, "field 'edSearch' and method 'onViewClick'");
    target.edSearch = Utils.castView(view, R.id.edSearch, "field 'edSearch'", EditText.class);
    viewEdSearch = view;
    // The debouncing listener stops a rapid double tap from calling onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tabOrder, "field 'tabOrder'", XTabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vpOrder, "field 'vpOrder'", ViewPager.class);
    target.imgCamera = Utils.findRequiredViewAsType(source, R.id.imgCamera, "field 'imgCamera'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgScan, "field 'imgScan' and method 'onViewClick'");
    target.imgScan = Utils.castView(view, R.id.imgScan, "field 'imgScan'", ImageView.class);
    viewImgScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUpload, "field 'llUpload' and method 'onViewClick'");
    target.llUpload = Utils.castView(view, R.id.llUpload, "field 'llUpload'", LinearLayout.class);
    viewLlUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'onViewClick'");
    viewImgLeft = view;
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
    MusicLibraryActivity target = this.target;
    // A second unbind throws here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.tabOrder = null;
    target.vpOrder = null;
    target.imgCamera = null;
    target.imgScan = null;
    target.llUpload = null;

    viewEdSearch.setOnClickListener(null);
    viewEdSearch = null;
    viewImgScan.setOnClickListener(null);
    viewImgScan = null;
    viewLlUpload.setOnClickListener(null);
    viewLlUpload = null;
    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
  }
}
