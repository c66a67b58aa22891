/*
 * Binds TeacherStudentManageActivity's title, right-hand text, recycler view and side bar to its
 * fields, and sends clicks on tvRight and imgLeft to OnViewClick through debouncing listeners. The
 * two clicked views are kept privately so unbind can remove their listeners. unbind clears
 * everything and throws if it is called twice.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.basemodule.ui.view.lettersort.SideBar;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class TeacherStudentManageActivity_ViewBinding implements Unbinder {
  private TeacherStudentManageActivity target;

  private View tvRightView;

  private View imgLeftView;

  /**
   * Searches from the decor view, so the activity's layout must already be set, or the required
   * lookups throw.
   */
  @UiThread
  public TeacherStudentManageActivity_ViewBinding(TeacherStudentManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherStudentManageActivity_ViewBinding(final TeacherStudentManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'OnViewClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.tearcherStudentRecyclerView = Utils.findRequiredViewAsType(source, R.id.tearcherstudentRecyclerView, "field 'tearcherStudentRecyclerView'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    // imgLeft has no field on the activity; this private reference is the only one unbind can use
    // to clear its listener.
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
    TeacherStudentManageActivity target = this.target;
    // A null target means unbind already ran, and a repeat call fails here instead of on the
    // nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tearcherStudentRecyclerView = null;
    target.sideBar = null;

    // Removing the listeners drops their captured activity reference from views that may outlive
    // it.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
