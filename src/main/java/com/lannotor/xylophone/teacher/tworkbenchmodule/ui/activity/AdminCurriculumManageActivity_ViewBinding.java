/*
 * Connects the curriculum activity to its layout in the Butter Knife style. The constructor finds
 * each required view under the source root, assigns it to the activity's field, and routes clicks
 * on tvRight, title_contactIv and imgLeft to OnViewClick through debouncing listeners. unbind
 * reverses this: it nulls the fields, detaches the listeners and refuses a second call.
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

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class AdminCurriculumManageActivity_ViewBinding implements Unbinder {
  private AdminCurriculumManageActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View tvRightView;
  private View titleContactView;
  private View imgLeftView;

  @UiThread
  public AdminCurriculumManageActivity_ViewBinding(AdminCurriculumManageActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminCurriculumManageActivity_ViewBinding(final AdminCurriculumManageActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws at once if the id is missing or the view has another type; the quoted text names the
    // field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'OnViewClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive while a click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.headIv = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'headIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_contactIv, "field 'title_contactIv' and method 'OnViewClick'");
    target.title_contactIv = Utils.castView(view, R.id.title_contactIv, "field 'title_contactIv'", ImageView.class);
    titleContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.tearcherstudentRecyclerView = Utils.findRequiredViewAsType(source, R.id.tearcherstudentRecyclerView, "field 'tearcherstudentRecyclerView'", RecyclerView.class);
    target.operation_name = Utils.findRequiredViewAsType(source, R.id.operation_name, "field 'operation_name'", TextView.class);
    // imgLeft is bound for its click only; it has no field on the activity.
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
    AdminCurriculumManageActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.headIv = null;
    target.title_contactIv = null;
    target.tearcherstudentRecyclerView = null;
    target.operation_name = null;

    // Removing the listeners releases their references to the activity before the views are let
    // go.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    titleContactView.setOnClickListener(null);
    titleContactView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
