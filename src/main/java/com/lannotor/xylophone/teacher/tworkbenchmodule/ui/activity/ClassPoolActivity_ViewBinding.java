/*
 * Connects ClassPoolActivity to its layout. The constructor looks up each required view under the
 * given root, stores the typed ones in the activity's fields, and routes clicks on six views to
 * onViewClick through debouncing listeners. Each clickable view is also kept in a private field
 * here, so unbind can detach its listener later. unbind clears the activity's view fields and
 * those listeners; a second call throws because target is already null.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class ClassPoolActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as its already-cleared check.
   */
  private ClassPoolActivity target;

  /**
   * One field per clickable view, held only so that unbind can remove that view's listener.
   */
  private View view2131427441;

  private View view2131427444;

  private View view2131427440;

  private View view2131427589;

  private View view2131427447;

  private View view2131427446;

  @UiThread
  public ClassPoolActivity_ViewBinding(ClassPoolActivity target) {
    // Uses the window's decor view as the root, so the layout must already be attached when this
    // runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassPoolActivity_ViewBinding(final ClassPoolActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is found once, then cast to its field type. A
    // missing id or a wrong type fails the binding with the quoted description.
    view = Utils.findRequiredView(source, R.id.classpool_number_reduce, "field 'classpool_number_reduce' and method 'onViewClick'");
    target.classpool_number_reduce = Utils.castView(view, R.id.classpool_number_reduce, "field 'classpool_number_reduce'", ImageView.class);
    view2131427441 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views with no click handling are bound by type only, and nothing is kept here for them.
    target.classpool_number = Utils.findRequiredViewAsType(source, R.id.classpool_number, "field 'classpool_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.classpool_number_add, "field 'classpool_number_add' and method 'onViewClick'");
    target.classpool_number_add = Utils.castView(view, R.id.classpool_number_add, "field 'classpool_number_add'", ImageView.class);
    view2131427440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.classpool_big = Utils.findRequiredViewAsType(source, R.id.classpool_big, "field 'classpool_big'", TextView.class);
    target.classpool_hint_text = Utils.findRequiredViewAsType(source, R.id.classpool_hint_text, "field 'classpool_hint_text'", TextView.class);
    target.classpool_time = Utils.findRequiredViewAsType(source, R.id.classpool_time, "field 'classpool_time'", EditText.class);
    view = Utils.findRequiredView(source, R.id.classpool_submit, "field 'classpool_submit' and method 'onViewClick'");
    target.classpool_submit = Utils.castView(view, R.id.classpool_submit, "field 'classpool_submit'", Button.class);
    view2131427444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.sumclasspool_time = Utils.findRequiredViewAsType(source, R.id.sumclasspool_time, "field 'sumclasspool_time'", TextView.class);
    target.classpool_status = Utils.findRequiredViewAsType(source, R.id.classpool_status, "field 'classpool_status'", TextView.class);
    // imgLeft and the two time buttons have no activity field; they are looked up only to attach
    // the click, so only this class holds them.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'onViewClick'");
    view2131427589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classpool_time_add, "method 'onViewClick'");
    view2131427446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classpool_time_reduce, "method 'onViewClick'");
    view2131427447 = view;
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
    ClassPoolActivity target = this.target;
    // A repeated unbind fails here instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound view fields read as null.
    target.classpool_number_reduce = null;
    target.classpool_number = null;
    target.classpool_number_add = null;
    target.classpool_big = null;
    target.classpool_hint_text = null;
    target.classpool_time = null;
    target.classpool_submit = null;
    target.sumclasspool_time = null;
    target.classpool_status = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    view2131427441.setOnClickListener(null);
    view2131427441 = null;
    view2131427440.setOnClickListener(null);
    view2131427440 = null;
    view2131427444.setOnClickListener(null);
    view2131427444 = null;
    view2131427589.setOnClickListener(null);
    view2131427589 = null;
    view2131427446.setOnClickListener(null);
    view2131427446 = null;
    view2131427447.setOnClickListener(null);
    view2131427447 = null;
  }
}
