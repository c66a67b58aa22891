/*
 * Connects LoginActivity's fields and click handling to its layout. The constructor looks up each
 * id in the source view (the window's decor view by default), casts the view into the activity's
 * field, and gives every clickable view a debouncing listener that forwards to OnViewClick.
 * References to the clickable views are kept only so unbind can remove their listeners. unbind
 * clears the fields and listeners, and it may be called only once.
 */
package com.lannotor.xylophone.teacher.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.lannotor.xylophone.teacher.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each of these ten views is stored only so unbind can detach its click listener later.
   */
  private View tvAccountView;

  private View tvCodeView;

  private View imgVisibleView;

  private View butSendCodeView;

  private View butLoginView;

  private View imgLeftView;

  private View tvForgetView;

  private View agreementFontView;

  private View agreementFont4View;

  private View agreementFont2View;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit source the window's decor view is searched, so every bound id must be in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at once, and the description string names the field and method in that
    // error message.
    view = Utils.findRequiredView(source, R.id.tvAccount, "field 'tvAccount' and method 'OnViewClick'");
    target.tvAccount = Utils.castView(view, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    tvAccountView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one on any view it
    // wraps, which prevents double submissions such as two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // Views that are not clicked only fill a field, so no reference to them is kept.
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.llAccount, "field 'llAccount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'OnViewClick'");
    target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", LinearLayout.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", ZpPhoneEditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.edPassword, "field 'edPassword'", EditText.class);
    target.tvPwdHint = Utils.findRequiredViewAsType(source, R.id.tvPwdHint, "field 'tvPwdHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgVisible, "field 'imgVisible' and method 'OnViewClick'");
    target.imgVisible = Utils.castView(view, R.id.imgVisible, "field 'imgVisible'", ImageView.class);
    imgVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode, "field 'edCode'", EditText.class);
    target.tvCodeHint = Utils.findRequiredViewAsType(source, R.id.tvCodeHint, "field 'tvCodeHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.butSendCode, "field 'butSendCode' and method 'OnViewClick'");
    target.butSendCode = Utils.castView(view, R.id.butSendCode, "field 'butSendCode'", CountButton.class);
    butSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.butLogin, "field 'butLogin' and method 'OnViewClick'");
    target.butLogin = Utils.castView(view, R.id.butLogin, "field 'butLogin'", Button.class);
    butLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cbAgreement, "field 'cbAgreement'", CheckBox.class);
    // imgLeft and the views after it have a click binding but no field, so only the listener
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForget, "method 'OnViewClick'");
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreementFont, "method 'OnViewClick'");
    agreementFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreementFont4, "method 'OnViewClick'");
    agreementFont4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreementFont2, "method 'OnViewClick'");
    agreementFont2View = view;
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
    // Clearing target first means a second unbind call finds null and throws instead of acting
    // twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the layout; using a field afterwards
    // gives a NullPointerException.
    target.tvAccount = null;
    target.llAccount = null;
    target.tvCode = null;
    target.llCode = null;
    target.edPhone = null;
    target.edPassword = null;
    target.tvPwdHint = null;
    target.imgVisible = null;
    target.edCode = null;
    target.tvCodeHint = null;
    target.butSendCode = null;
    target.butLogin = null;
    target.cbAgreement = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener.
    tvAccountView.setOnClickListener(null);
    tvAccountView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    imgVisibleView.setOnClickListener(null);
    imgVisibleView = null;
    butSendCodeView.setOnClickListener(null);
    butSendCodeView = null;
    butLoginView.setOnClickListener(null);
    butLoginView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    agreementFontView.setOnClickListener(null);
    agreementFontView = null;
    agreementFont4View.setOnClickListener(null);
    agreementFont4View = null;
    agreementFont2View.setOnClickListener(null);
    agreementFont2View = null;
  }
}
