/*
 * Connects PersonalCenterActivity's bound fields and its click handler to views in the layout. The
 * constructor looks each view up by id, casts it to the field's type and stores it in the
 * activity; the clickable ones also get a listener forwarding to OnViewClick and are remembered in
 * this object's own fields. unbind reverses this: it nulls the activity's fields and removes each
 * listener it set, and it can succeed only once.
 */
package com.lannotor.xylophone.teacher.tminemodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tminemodule.R;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  private PersonalCenterActivity target;

  private View flEditPhoto;

  private View tvManChild;

  private View tvWoManChild;

  private View tvDate;

  private View butConfirm;

  private View imgLeft;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Binds against the activity's window decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // findRequiredView throws if the id is missing from the layout; the description names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.flEditPhoto, "field 'flEditPhoto' and method 'OnViewClick'");
    target.flEditPhoto = Utils.castView(view, R.id.flEditPhoto, "field 'flEditPhoto'", FrameLayout.class);
    flEditPhoto = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap doesn't run OnViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.imgHeadPhoto = Utils.findRequiredViewAsType(source, R.id.imgHeadPhoto, "field 'imgHeadPhoto'", ImageView.class);
    target.edUserName = Utils.findRequiredViewAsType(source, R.id.edUserName, "field 'edUserName'", EditText.class);
    target.edNickName = Utils.findRequiredViewAsType(source, R.id.edNickName, "field 'edNickName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvManChild, "field 'tvManChild' and method 'OnViewClick'");
    target.tvManChild = Utils.castView(view, R.id.tvManChild, "field 'tvManChild'", TextView.class);
    tvManChild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWoManChild, "field 'tvWoManChild' and method 'OnViewClick'");
    target.tvWoManChild = Utils.castView(view, R.id.tvWoManChild, "field 'tvWoManChild'", TextView.class);
    tvWoManChild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'OnViewClick'");
    target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    tvDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.edAddres = Utils.findRequiredViewAsType(source, R.id.edAddres, "field 'edAddres'", EditText.class);
    view = Utils.findRequiredView(source, R.id.butConfirm, "field 'butConfirm' and method 'OnViewClick'");
    target.butConfirm = Utils.castView(view, R.id.butConfirm, "field 'butConfirm'", Button.class);
    butConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // imgLeft has no field in the activity, so it is looked up only to attach the click listener
    // and is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
    imgLeft = view;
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
    PersonalCenterActivity target = this.target;
    // Clearing target first makes a second call throw instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.flEditPhoto = null;
    target.imgHeadPhoto = null;
    target.edUserName = null;
    target.edNickName = null;
    target.edPhone = null;
    target.tvManChild = null;
    target.tvWoManChild = null;
    target.tvDate = null;
    target.edAddres = null;
    target.butConfirm = null;

    // Each listener is removed so the views stop holding the anonymous listeners, which reference
    // the activity.
    flEditPhoto.setOnClickListener(null);
    flEditPhoto = null;
    tvManChild.setOnClickListener(null);
    tvManChild = null;
    tvWoManChild.setOnClickListener(null);
    tvWoManChild = null;
    tvDate.setOnClickListener(null);
    tvDate = null;
    butConfirm.setOnClickListener(null);
    butConfirm = null;
    imgLeft.setOnClickListener(null);
    imgLeft = null;
  }
}
