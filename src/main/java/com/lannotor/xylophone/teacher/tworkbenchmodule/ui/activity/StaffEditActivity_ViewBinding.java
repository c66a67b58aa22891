/*
 * Butterknife binding for StaffEditActivity. The constructor finds each annotated view by id in
 * the source view, casts it and stores it in the activity's fields, and wires tvRight,
 * staffeditConfirm and imgLeft to OnViewClick. The three clickable views are kept here so that
 * unbind can remove their listeners. unbind clears the activity's fields and listeners and may run
 * only once.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class StaffEditActivity_ViewBinding implements Unbinder {
  private StaffEditActivity target;

  private View tvRightView;
  private View staffeditConfirmView;
  private View imgLeftView;

  @UiThread
  public StaffEditActivity_ViewBinding(StaffEditActivity target) {
    // With no explicit source view, the views are looked up in the activity window's decor view,
    // so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffEditActivity_ViewBinding(final StaffEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text is used only in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'OnViewClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap on tvRight reaches OnViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.staff_nicknameText = Utils.findRequiredViewAsType(source, R.id.staff_nicknameText, "field 'staff_nicknameText'", TextView.class);
    target.staff_nameText = Utils.findRequiredViewAsType(source, R.id.staff_nameText, "field 'staff_nameText'", EditText.class);
    target.checkboxAdmin = Utils.findRequiredViewAsType(source, R.id.checkboxAdmin, "field 'checkboxAdmin'", CheckBox.class);
    target.checkboxMainTearcher = Utils.findRequiredViewAsType(source, R.id.checkboxMainTearcher, "field 'checkboxMainTearcher'", CheckBox.class);
    target.checkboxAccompany = Utils.findRequiredViewAsType(source, R.id.checkboxAccompany, "field 'checkboxAccompany'", CheckBox.class);
    target.checkboxSale = Utils.findRequiredViewAsType(source, R.id.checkboxSale, "field 'checkboxSale'", CheckBox.class);
    target.rbQuit = Utils.findRequiredViewAsType(source, R.id.rbQuit, "field 'rbQuit'", RadioButton.class);
    target.rbIncumbency = Utils.findRequiredViewAsType(source, R.id.rbIncumbency, "field 'rbIncumbency'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.staffeditConfirm, "field 'staffeditConfirm' and method 'OnViewClick'");
    target.staffeditConfirm = Utils.castView(view, R.id.staffeditConfirm, "field 'staffeditConfirm'", Button.class);
    staffeditConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.sataffEditIv = Utils.findRequiredViewAsType(source, R.id.sataffEditIv, "field 'sataffEditIv'", ImageView.class);
    target.staff_radioGroup = Utils.findRequiredViewAsType(source, R.id.staff_radioGroup, "field 'staff_radioGroup'", RadioGroup.class);
    target.staffeditLayout1 = Utils.findRequiredViewAsType(source, R.id.staffeditLayout1, "field 'staffeditLayout1'", LinearLayout.class);
    // imgLeft has no field in the activity and only its click is bound; OnViewClick finishes the
    // activity for it.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    StaffEditActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of working
    // on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references; any later use of them in the
    // activity would hit null.
    target.tvTitle = null;
    target.tvRight = null;
    target.staff_nicknameText = null;
    target.staff_nameText = null;
    target.checkboxAdmin = null;
    target.checkboxMainTearcher = null;
    target.checkboxAccompany = null;
    target.checkboxSale = null;
    target.rbQuit = null;
    target.rbIncumbency = null;
    target.staffeditConfirm = null;
    target.sataffEditIv = null;
    target.staff_radioGroup = null;
    target.staffeditLayout1 = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that reference
    // the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    staffeditConfirmView.setOnClickListener(null);
    staffeditConfirmView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
