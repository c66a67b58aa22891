/*
 * Connects StudentManageActivity to its layout. The constructor looks up the title text, the
 * ivRight image, the student RecyclerView and the letter SideBar in the source view and writes
 * them into the activity's fields. It also hooks the ivRight and imgLeft views to the activity's
 * OnViewClick. Both clickable views are kept here so unbind can detach their listeners; unbind
 * must follow construction and may run only once.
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

public class StudentManageActivity_ViewBinding implements Unbinder {
  private StudentManageActivity target;

  private View ivRightView;

  private View imgLeftView;

  @UiThread
  public StudentManageActivity_ViewBinding(StudentManageActivity target) {
    // Uses the activity window's decor view as the search root, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentManageActivity_ViewBinding(final StudentManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The view with id ivRight is fetched once and used both for the tvRight field, cast to
    // ImageView, and for the click listener.
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'tvRight' and method 'OnViewClick'");
    target.tvRight = Utils.castView(view, R.id.ivRight, "field 'tvRight'", ImageView.class);
    ivRightView = view;
    // The debouncing listener suppresses rapid repeat taps before they reach OnViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.studentRecyclerView = Utils.findRequiredViewAsType(source, R.id.studentRecyclerView, "field 'studentRecyclerView'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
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
    StudentManageActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.studentRecyclerView = null;
    target.sideBar = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
