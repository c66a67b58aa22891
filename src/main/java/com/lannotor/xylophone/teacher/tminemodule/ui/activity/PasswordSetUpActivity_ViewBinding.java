/*
 * Butter Knife binding for PasswordSetUpActivity. The constructor looks up each annotated view in
 * the source view, casts it to its declared type and stores it in the activity field. It also
 * attaches a DebouncingOnClickListener that forwards to OnViewClick on five clickable views. Those
 * views are kept in their own fields so unbind can detach the listeners after nulling the activity
 * fields. The one-argument constructor binds against the window's decor view, so the layout must
 * already be set.
 */
package com.lannotor.xylophone.teacher.tminemodule.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.basemodule.ui.view.CountButton;
import com.lannotor.xylophone.basemodule.utils.ZpPhoneEditText;
import com.lannotor.xylophone.teacher.tminemodule.R;

public class PasswordSetUpActivity_ViewBinding implements Unbinder {
  private PasswordSetUpActivity target;

  /**
   * Held only so unbind can clear the listener. imgLeft has no activity field, so imgLeftClick is
   * its only reference here.
   */
  private View imgVisibleClick;

  private View imgShowPwdClick;

  private View butSendCodeClick;

  private View butConfirmClick;

  private View imgLeftClick;

  @UiThread
  public PasswordSetUpActivity_ViewBinding(PasswordSetUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordSetUpActivity_ViewBinding(final PasswordSetUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing from source or
    // the view is not of the given class. The layout and the field types must therefore stay in
    // step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvShowPhone = Utils.findRequiredViewAsType(source, R.id.tvShowPhone, "field 'tvShowPhone'", TextView.class);
    target.llInputPhone = Utils.findRequiredViewAsType(source, R.id.llInputPhone, "field 'llInputPhone'", LinearLayout.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", ZpPhoneEditText.class);
    target.edNewPassword = Utils.findRequiredViewAsType(source, R.id.edNewPassword, "field 'edNewPassword'", EditText.class);
    // Each clickable view is fetched once as a plain View, cast for the field, and given a
    // listener on the same instance. The debouncing listener ignores clicks that arrive before the
    // previous one is released, so a quick double tap does not run OnViewClick twice.
    view = Utils.findRequiredView(source, R.id.imgVisible, "field 'imgVisible' and method 'OnViewClick'");
    target.imgVisible = Utils.castView(view, R.id.imgVisible, "field 'imgVisible'", ImageView.class);
    imgVisibleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.edAgainPwd = Utils.findRequiredViewAsType(source, R.id.edAgainPwd, "field 'edAgainPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgShowPwd, "field 'imgShowPwd' and method 'OnViewClick'");
    target.imgShowPwd = Utils.castView(view, R.id.imgShowPwd, "field 'imgShowPwd'", ImageView.class);
    imgShowPwdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.butSendCode, "field 'butSendCode' and method 'OnViewClick'");
    target.butSendCode = Utils.castView(view, R.id.butSendCode, "field 'butSendCode'", CountButton.class);
    butSendCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode, "field 'edCode'", EditText.class);
    target.tvCodeHint = Utils.findRequiredViewAsType(source, R.id.tvCodeHint, "field 'tvCodeHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.butConfirm, "field 'butConfirm' and method 'OnViewClick'");
    target.butConfirm = Utils.castView(view, R.id.butConfirm, "field 'butConfirm'", TextView.class);
    butConfirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // imgLeft is wired only for clicks; OnViewClick finishes the activity when it is tapped.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
    imgLeftClick = view;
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
    // A second call finds target null and throws, so unbind may run only once per binding.
    PasswordSetUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvShowPhone = null;
    target.llInputPhone = null;
    target.edPhone = null;
    target.edNewPassword = null;
    target.imgVisible = null;
    target.edAgainPwd = null;
    target.imgShowPwd = null;
    target.butSendCode = null;
    target.edCode = null;
    target.tvCodeHint = null;
    target.butConfirm = null;

    // Removing the listeners drops their captured reference to the activity.
    imgVisibleClick.setOnClickListener(null);
    imgVisibleClick = null;
    imgShowPwdClick.setOnClickListener(null);
    imgShowPwdClick = null;
    butSendCodeClick.setOnClickListener(null);
    butSendCodeClick = null;
    butConfirmClick.setOnClickListener(null);
    butConfirmClick = null;
    imgLeftClick.setOnClickListener(null);
    imgLeftClick = null;
  }
}
