/*
 * Connects StaffDetailActivity to its layout. The constructor looks up each annotated view by id
 * and stores it in the activity's matching field. Four views send their clicks to the activity's
 * OnViewClick through debouncing listeners, and those views are kept here so unbind can later
 * remove the listeners. unbind then clears every field it set and may run only once.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class StaffDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means unbind has already run.
   */
  private StaffDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener; these four views are not otherwise used
   * after the constructor.
   */
  private View staffdetailBtView;
  private View relationTvView;
  private View imgLeftView;
  private View ivStaffPhoneView;

  @UiThread
  public StaffDetailActivity_ViewBinding(StaffDetailActivity target) {
    // Without an explicit root, the whole window decor view is searched, so every bound id must be
    // present in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffDetailActivity_ViewBinding(StaffDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that names the field if the id is missing or
    // the view has a different type, so layout changes surface as soon as the screen opens.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.nicknameText = Utils.findRequiredViewAsType(source, R.id.nicknameText, "field 'nicknameText'", TextView.class);
    target.guanlianshijianText = Utils.findRequiredViewAsType(source, R.id.guanlianshijianText, "field 'guanlianshijianText'", TextView.class);
    target.contactinformationTexe = Utils.findRequiredViewAsType(source, R.id.contactinformationTexe, "field 'contactinformationTexe'", TextView.class);
    target.incumbencyText = Utils.findRequiredViewAsType(source, R.id.incumbencyText, "field 'incumbencyText'", TextView.class);
    target.birthdayText = Utils.findRequiredViewAsType(source, R.id.birthdayText, "field 'birthdayText'", TextView.class);
    target.occupationText = Utils.findRequiredViewAsType(source, R.id.occupationText, "field 'occupationText'", TextView.class);
    target.staff_detailone_number = Utils.findRequiredViewAsType(source, R.id.staff_detailone_number, "field 'staff_detailone_number'", TextView.class);
    target.staff_detailAll_number = Utils.findRequiredViewAsType(source, R.id.staff_detailAll_number, "field 'staff_detailAll_number'", TextView.class);
    target.staff_detailtwo_number = Utils.findRequiredViewAsType(source, R.id.staff_detailtwo_number, "field 'staff_detailtwo_number'", TextView.class);
    target.staff_detail_istearLayout = Utils.findRequiredViewAsType(source, R.id.staff_detail_istearLayout, "field 'staff_detail_istearLayout'", LinearLayout.class);
    target.staff_img = Utils.findRequiredViewAsType(source, R.id.staff_img, "field 'staff_img'", ImageView.class);
    // A view that is both a field and a click target is found once, cast for the field and then
    // given the listener, so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.staffdetailBt, "field 'staffdetailBt' and method 'OnViewClick'");
    target.staffdetailBt = Utils.castView(view, R.id.staffdetailBt, "field 'staffdetailBt'", Button.class);
    staffdetailBtView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a double tap opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relationTv, "field 'relationTv' and method 'OnViewClick'");
    target.relationTv = Utils.castView(view, R.id.relationTv, "field 'relationTv'", TextView.class);
    relationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.relationRecyclerView = Utils.findRequiredViewAsType(source, R.id.relationRecyclerView, "field 'relationRecyclerView'", RecyclerView.class);
    target.studentSum = Utils.findRequiredViewAsType(source, R.id.studentSum, "field 'studentSum'", TextView.class);
    target.guanlian_layout = Utils.findRequiredViewAsType(source, R.id.guanlian_layout, "field 'guanlian_layout'", LinearLayout.class);
    // The back and phone icons have click handling but no field in the activity, so only the
    // listener is attached and the view is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_staff_phone, "method 'OnViewClick'");
    ivStaffPhoneView = view;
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
    StaffDetailActivity target = this.target;
    // A second unbind call throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the null check above sees that this binding has already been released.
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.nicknameText = null;
    target.guanlianshijianText = null;
    target.contactinformationTexe = null;
    target.incumbencyText = null;
    target.birthdayText = null;
    target.occupationText = null;
    target.staff_detailone_number = null;
    target.staff_detailAll_number = null;
    target.staff_detailtwo_number = null;
    target.staff_detail_istearLayout = null;
    target.staff_img = null;
    target.staffdetailBt = null;
    target.relationTv = null;
    target.relationRecyclerView = null;
    target.studentSum = null;
    target.guanlian_layout = null;

    // Removing the listeners drops the anonymous objects that refer to the activity, so the views
    // no longer keep it reachable.
    staffdetailBtView.setOnClickListener(null);
    staffdetailBtView = null;
    relationTvView.setOnClickListener(null);
    relationTvView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    ivStaffPhoneView.setOnClickListener(null);
    ivStaffPhoneView = null;
  }
}
