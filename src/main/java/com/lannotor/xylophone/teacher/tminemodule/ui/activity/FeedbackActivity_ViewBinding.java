/*
 * Binds FeedbackActivity's six view fields and routes clicks on tvPeople, tvOther, butConfirm and
 * the back image to OnViewClick. Views that are both fields and click targets are found once, cast
 * to their field type, and also kept here so unbind can detach their listeners. tvAi and
 * edFeedBack are fields only, and the back image is a click target only. unbind clears the fields
 * first, then the listeners, and works only once.
 */
package com.lannotor.xylophone.teacher.tminemodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tminemodule.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View tvPeopleView;
  private View tvOtherView;
  private View butConfirmView;
  private View imgLeftView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the root, so every id must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAi = Utils.findRequiredViewAsType(source, R.id.tvAi, "field 'tvAi'", TextView.class);
    // The description names both the field and the method, and appears in the exception message if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.tvPeople, "field 'tvPeople' and method 'OnViewClick'");
    // castView throws if the found view is not a TextView.
    target.tvPeople = Utils.castView(view, R.id.tvPeople, "field 'tvPeople'", TextView.class);
    tvPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOther, "field 'tvOther' and method 'OnViewClick'");
    target.tvOther = Utils.castView(view, R.id.tvOther, "field 'tvOther'", TextView.class);
    tvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.edFeedBack = Utils.findRequiredViewAsType(source, R.id.edFeedBack, "field 'edFeedBack'", EditText.class);
    view = Utils.findRequiredView(source, R.id.butConfirm, "field 'butConfirm' and method 'OnViewClick'");
    target.butConfirm = Utils.castView(view, R.id.butConfirm, "field 'butConfirm'", Button.class);
    butConfirmView = view;
    // Debounced, so a quick double tap on confirm calls OnViewClick once and sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
    imgLeftView = view;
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
    FeedbackActivity target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAi = null;
    target.tvPeople = null;
    target.tvOther = null;
    target.edFeedBack = null;
    target.butConfirm = null;

    // Listeners are removed so these views no longer call into the unbound activity.
    tvPeopleView.setOnClickListener(null);
    tvPeopleView = null;
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
    butConfirmView.setOnClickListener(null);
    butConfirmView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
