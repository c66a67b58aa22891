/*
 * Connects StaffManageActivity's annotated fields to views found by id, and routes clicks on the
 * add icon and the back arrow to OnViewClick through debouncing listeners. unbind undoes this and
 * may run only once.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.basemodule.ui.view.lettersort.SideBar;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class StaffManageActivity_ViewBinding implements Unbinder {
  private StaffManageActivity target;

  private View ivRightView;
  private View imgLeftView;

  @UiThread
  public StaffManageActivity_ViewBinding(StaffManageActivity target) {
    // Looks views up in the window's decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffManageActivity_ViewBinding(final StaffManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // ivRight is both stored in a field and given a click listener, so it is found once and then
    // cast; the description text is what appears in the error if the view is missing or of the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'tvRight' and method 'OnViewClick'");
    target.tvRight = Utils.castView(view, R.id.ivRight, "field 'tvRight'", ImageView.class);
    // Kept so unbind can detach the listener later.
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.tearcherstudentRecyclerView = Utils.findRequiredViewAsType(source, R.id.tearcherstudentRecyclerView, "field 'tearcherstudentRecyclerView'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    // imgLeft only carries a click handler, so it is found without casting and no field on the
    // activity receives it.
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
    StaffManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail the null check above.
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tearcherstudentRecyclerView = null;
    target.sideBar = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // captured.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
