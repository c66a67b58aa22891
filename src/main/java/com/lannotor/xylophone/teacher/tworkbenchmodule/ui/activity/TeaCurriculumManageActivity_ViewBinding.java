/*
 * Binds TeaCurriculumManageActivity's annotated view fields to views in the activity window and
 * routes clicks on tvRight, title_contactIv and imgLeft to its OnViewClick. The constructor looks
 * up every view and fails if a required one is missing. unbind clears the fields and listeners,
 * and a second call throws.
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

public class TeaCurriculumManageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; the null check there makes unbinding a one-time operation.
   */
  private TeaCurriculumManageActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View tvRightView;

  private View contactIvView;

  private View imgLeftView;

  @UiThread
  public TeaCurriculumManageActivity_ViewBinding(TeaCurriculumManageActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaCurriculumManageActivity_ViewBinding(final TeaCurriculumManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The lookup throws if the id is absent, naming both the field and the method in the message.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'OnViewClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.headIv = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'headIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_contactIv, "field 'title_contactIv' and method 'OnViewClick'");
    target.title_contactIv = Utils.castView(view, R.id.title_contactIv, "field 'title_contactIv'", ImageView.class);
    contactIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.tearcherstudentRecyclerView = Utils.findRequiredViewAsType(source, R.id.tearcherstudentRecyclerView, "field 'tearcherstudentRecyclerView'", RecyclerView.class);
    target.operation_name = Utils.findRequiredViewAsType(source, R.id.operation_name, "field 'operation_name'", TextView.class);
    // imgLeft has no field in the activity; only its click listener is stored, for removal later.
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
    TeaCurriculumManageActivity target = this.target;
    // Guards against a double unbind, which would otherwise fail with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.headIv = null;
    target.title_contactIv = null;
    target.tearcherstudentRecyclerView = null;
    target.operation_name = null;

    // Removing the listeners drops their references to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    contactIvView.setOnClickListener(null);
    contactIvView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
