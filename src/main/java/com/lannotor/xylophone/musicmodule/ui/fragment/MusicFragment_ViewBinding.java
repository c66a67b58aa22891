/*
 * Looks up MusicFragment's views inside source, writes them into its fields and routes taps to
 * onViewClick through debouncing listeners. The three clickable views are also kept here, so
 * unbind can detach their listeners after clearing the fragment's fields. unbind can run once; a
 * second call throws.
 */
package com.lannotor.xylophone.musicmodule.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.learn.xtablayout.XTabLayout;
import com.lannotor.xylophone.musicmodule.R;

/**
 * Binds MusicFragment's tabs, pager, search box and upload entry, and sends the taps on the search
 * box, scan and upload to onViewClick.
 */
public class MusicFragment_ViewBinding implements Unbinder {
  private MusicFragment target;

  private View viewEdSearch;
  private View viewLlUpload;
  private View viewImgScan;

  @UiThread
  public MusicFragment_ViewBinding(final MusicFragment target, View source) {
    // Kept so that unbind clears the fields of this same fragment.
    this.target = target;

    View view;
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tabOrder, "field 'tabOrder'", XTabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vpOrder, "field 'vpOrder'", ViewPager.class);
    // One lookup serves both the field and the click listener; the cast fails at bind time if the
    // view is not an EditText.
    view = Utils.findRequiredView(source, R.id.edSearch, "field 'edSearch' and method 'onViewClick'");
    target.edSearch = Utils.castView(view, R.id.edSearch, "field 'edSearch'", EditText.class);
    viewEdSearch = view;
    // Tapping the search box reports to onViewClick just like the upload and scan views.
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
    // imgScan has no field; it only gets the click handler.
    view = Utils.findRequiredView(source, R.id.imgScan, "method 'onViewClick'");
    viewImgScan = view;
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
    MusicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.tabOrder = null;
    target.vpOrder = null;
    target.edSearch = null;
    target.llUpload = null;

    // The listeners are removed so the views no longer hold the fragment through their callbacks.
    viewEdSearch.setOnClickListener(null);
    viewEdSearch = null;
    viewLlUpload.setOnClickListener(null);
    viewLlUpload = null;
    viewImgScan.setOnClickListener(null);
    viewImgScan = null;
  }
}
