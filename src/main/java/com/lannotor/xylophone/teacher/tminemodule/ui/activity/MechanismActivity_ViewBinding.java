/*
 * Connects MechanismActivity's view fields and its OnViewClick handler to the layout. The
 * constructor finds each required view in source and casts it into the matching activity field.
 * Five clickable views also get a DebouncingOnClickListener that forwards to OnViewClick, and the
 * view is kept in a field. unbind reverses all of this: it clears target, nulls every view field
 * and removes the listeners through those kept views. A second unbind call throws.
 */
package com.lannotor.xylophone.teacher.tminemodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.basemodule.utils.ZpPhoneEditText;
import com.lannotor.xylophone.teacher.tminemodule.R;

public class MechanismActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which later calls use as their guard.
   */
  private MechanismActivity target;

  /**
   * This field and the four below hold the clicked views so unbind can remove their listeners.
   * imgLeft has no activity field, so it is reachable only this way.
   */
  private View view2131427376;

  private View view2131427523;

  private View view2131427518;

  private View view2131427438;

  private View view2131427492;

  @UiThread
  public MechanismActivity_ViewBinding(MechanismActivity target) {
    // Uses the window's decor view as source, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MechanismActivity_ViewBinding(final MechanismActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the view is absent. The activity therefore cannot bind
    // against a layout that lacks any of these ids.
    view = Utils.findRequiredView(source, R.id.bt_mechanism_complete, "field 'bt_mechanism_complete' and method 'OnViewClick'");
    // Checks that the found view is a Button before assigning it to the field.
    target.bt_mechanism_complete = Utils.castView(view, R.id.bt_mechanism_complete, "field 'bt_mechanism_complete'", Button.class);
    view2131427376 = view;
    // Filters rapid repeat clicks, then hands the view to OnViewClick, which tells targets apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'iv_logo' and method 'OnViewClick'");
    target.iv_logo = Utils.castView(view, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    view2131427523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etBrandName = Utils.findRequiredViewAsType(source, R.id.etBrandName, "field 'etBrandName'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.et_region, "field 'address'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_Telephone = Utils.findRequiredViewAsType(source, R.id.et_Telephone, "field 'et_Telephone'", ZpPhoneEditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.mechanism_type = Utils.findRequiredViewAsType(source, R.id.mechanism_type, "field 'mechanism_type'", TextView.class);
    target.mechanism_type_hint = Utils.findRequiredViewAsType(source, R.id.mechanism_type_hint, "field 'mechanism_type_hint'", TextView.class);
    target.mechanism_type_layout = Utils.findRequiredViewAsType(source, R.id.mechanism_type_layout, "field 'mechanism_type_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_big_zhizhao, "field 'iv_big_zhizhao' and method 'OnViewClick'");
    target.iv_big_zhizhao = Utils.castView(view, R.id.iv_big_zhizhao, "field 'iv_big_zhizhao'", ImageView.class);
    view2131427518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_apply_type, "field 'et_apply_type' and method 'OnViewClick'");
    target.et_apply_type = Utils.castView(view, R.id.et_apply_type, "field 'et_apply_type'", TextView.class);
    view2131427438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.examine_layout = Utils.findRequiredViewAsType(source, R.id.examine_layout, "field 'examine_layout'", RelativeLayout.class);
    target.et_m_f = Utils.findRequiredViewAsType(source, R.id.et_m_f, "field 'et_m_f'", EditText.class);
    target.iv_mechanism_stats = Utils.findRequiredViewAsType(source, R.id.iv_mechanism_stats, "field 'iv_mechanism_stats'", ImageView.class);
    // Needed only for its click listener, so it is stored solely in a view field.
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
    MechanismActivity target = this.target;
    // Stops a second unbind from nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target first, so later unbind calls hit the guard above.
    this.target = null;

    target.bt_mechanism_complete = null;
    target.iv_logo = null;
    target.tvTitle = null;
    target.etBrandName = null;
    target.address = null;
    target.et_name = null;
    target.et_Telephone = null;
    target.et_email = null;
    target.mechanism_type = null;
    target.mechanism_type_hint = null;
    target.mechanism_type_layout = null;
    target.iv_big_zhizhao = null;
    target.et_apply_type = null;
    target.examine_layout = null;
    target.et_m_f = null;
    target.iv_mechanism_stats = null;

    // Removes the listeners so the views no longer hold callbacks that reference the activity.
    view2131427376.setOnClickListener(null);
    view2131427376 = null;
    view2131427523.setOnClickListener(null);
    view2131427523 = null;
    view2131427518.setOnClickListener(null);
    view2131427518 = null;
    view2131427438.setOnClickListener(null);
    view2131427438 = null;
    view2131427492.setOnClickListener(null);
    view2131427492 = null;
  }
}
