/*
 * Connects MineOrderCurriculum to its inflated layout. The constructor looks up the title, hint
 * and checkbox views, stores them in the activity's fields, and puts a debouncing click listener
 * on imgLeft that forwards to OnViewClick. unbind undoes this once, and a second call throws
 * IllegalStateException.
 */
package com.lannotor.xylophone.teacher.tminemodule.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tminemodule.R;

public class MineOrderCurriculum_ViewBinding implements Unbinder {
  private MineOrderCurriculum target;

  /**
   * Keeps the imgLeft view so unbind can remove its listener.
   */
  private View view2131427492;

  @UiThread
  public MineOrderCurriculum_ViewBinding(MineOrderCurriculum target) {
    // Looks views up under the window's decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineOrderCurriculum_ViewBinding(final MineOrderCurriculum target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of the wrong type, and the quoted text
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.order_hint = Utils.findRequiredViewAsType(source, R.id.order_hint, "field 'order_hint'", TextView.class);
    target.order_checkbox = Utils.findRequiredViewAsType(source, R.id.order_checkbox, "field 'order_checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
    view2131427492 = view;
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
    MineOrderCurriculum target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that any repeat call reaches the exception above.
    this.target = null;

    target.tvTitle = null;
    target.order_hint = null;
    target.order_checkbox = null;

    view2131427492.setOnClickListener(null);
    view2131427492 = null;
  }
}
