/*
 * Binds AdminStudentManageActivity's title, right icon, student list and side bar to its fields,
 * and sends clicks on the right icon and imgLeft to OnViewClick. The constructor performs the
 * lookups and sets up the listeners. unbind clears the fields and listeners, and throws if called
 * a second time.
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

public class AdminStudentManageActivity_ViewBinding implements Unbinder {
  private AdminStudentManageActivity target;

  private View tvRightViewRef;

  private View imgLeftViewRef;

  @UiThread
  public AdminStudentManageActivity_ViewBinding(AdminStudentManageActivity target) {
    // Searches the whole window through its decor view, so the content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminStudentManageActivity_ViewBinding(final AdminStudentManageActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // The field named tvRight is bound to the ivRight id and cast to ImageView, matching the
    // activity's @BindView(R2.id.ivRight).
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'tvRight' and method 'OnViewClick'");
    target.tvRight = Utils.castView(view, R.id.ivRight, "field 'tvRight'", ImageView.class);
    tvRightViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.studentRecyclerView = Utils.findRequiredViewAsType(source, R.id.studentRecyclerView, "field 'studentRecyclerView'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    // imgLeft has no field; its reference exists only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
    imgLeftViewRef = view;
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
    AdminStudentManageActivity target = this.target;
    // The null check makes a second unbind throw instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.studentRecyclerView = null;
    target.sideBar = null;

    // Listeners are removed after the fields are nulled, so the captured target is no longer
    // reachable from these views.
    tvRightViewRef.setOnClickListener(null);
    tvRightViewRef = null;
    imgLeftViewRef.setOnClickListener(null);
    imgLeftViewRef = null;
  }
}
