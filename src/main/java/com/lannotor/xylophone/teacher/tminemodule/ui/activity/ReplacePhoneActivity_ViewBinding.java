/*
 * Connects ReplacePhoneActivity to its layout. The constructor looks up each annotated view by id
 * and stores it in the activity's field. It routes clicks on butSendCode, butNewCode, butConfirm
 * and imgLeft to OnViewClick through debouncing listeners. References to those four clickable
 * views are kept so unbind can detach their listeners and null the activity's fields. A missing id
 * or a view of the wrong type fails during construction, and unbind may run only once.
 */
package com.lannotor.xylophone.teacher.tminemodule.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.basemodule.ui.view.CountButton;
import com.lannotor.xylophone.basemodule.utils.ZpPhoneEditText;
import com.lannotor.xylophone.teacher.tminemodule.R;

public class ReplacePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check at the top of unbind uses this to reject a second call.
   */
  private ReplacePhoneActivity target;

  /**
   * Held only so unbind can remove the listener set on this view.
   */
  private View view2131427492;

  private View view2131427385;

  private View view2131427384;

  private View view2131427382;

  @UiThread
  public ReplacePhoneActivity_ViewBinding(ReplacePhoneActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplacePhoneActivity_ViewBinding(final ReplacePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode, "field 'edCode'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", ZpPhoneEditText.class);
    // Fetched as a plain View first because it both fills a field and receives a click listener.
    view = Utils.findRequiredView(source, R.id.butSendCode, "field 'butSendCode' and method 'OnViewClick'");
    target.butSendCode = Utils.castView(view, R.id.butSendCode, "field 'butSendCode'", CountButton.class);
    view2131427385 = view;
    // Debouncing ignores a second click that arrives before the first has been handled, so a quick
    // double tap reaches OnViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.edNewCode = Utils.findRequiredViewAsType(source, R.id.edNewCode, "field 'edNewCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.butNewCode, "field 'butNewCode' and method 'OnViewClick'");
    target.butNewCode = Utils.castView(view, R.id.butNewCode, "field 'butNewCode'", CountButton.class);
    view2131427384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.butConfirm, "field 'butConfirm' and method 'OnViewClick'");
    target.butConfirm = Utils.castView(view, R.id.butConfirm, "field 'butConfirm'", TextView.class);
    view2131427382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // imgLeft has no field in the activity; only its click is bound.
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
    ReplacePhoneActivity target = this.target;
    // Calling unbind twice throws here, rather than failing later on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edCode = null;
    target.edPhone = null;
    target.butSendCode = null;
    target.edNewCode = null;
    target.butNewCode = null;
    target.butConfirm = null;

    // Removing the listeners means these views no longer hold a reference to the activity.
    view2131427385.setOnClickListener(null);
    view2131427385 = null;
    view2131427384.setOnClickListener(null);
    view2131427384 = null;
    view2131427382.setOnClickListener(null);
    view2131427382 = null;
    view2131427492.setOnClickListener(null);
    view2131427492 = null;
  }
}
