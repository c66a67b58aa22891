/*
 * Looks up three views of the message page in the given view and stores them on the fragment, then
 * releases all three on unbind. The binding holds the fragment until unbind, and a second unbind
 * throws because the held reference is then null.
 */
package com.lannotor.xylophone.teacher.tmessagemodule.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.learn.xtablayout.XTabLayout;
import com.lannotor.xylophone.teacher.tmessagemodule.R;

/**
 * Binds the pager, its tab strip and the plain title. A missing view or a wrong type throws at bind time.
 */
public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // The lookups run in this order and each throws on failure, so a layout lacking an id stops
    // binding before the later fields are set.
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vpOrder, "field 'vpOrder'", ViewPager.class);
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tabOrder, "field 'tabOrder'", XTabLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpOrder = null;
    target.tabOrder = null;
    target.tvTitle = null;
  }
}
