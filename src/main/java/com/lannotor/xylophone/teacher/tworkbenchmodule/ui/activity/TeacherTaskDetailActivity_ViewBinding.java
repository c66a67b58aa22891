/*
 * Connects TeacherTaskDetailActivity's annotated fields to views in its layout and routes clicks
 * on the back image and the edit button to OnViewClick. The constructor looks up each required
 * view by id, and Utils fails if a view is missing or has the wrong type. It keeps the clickable
 * views so that unbind can detach their listeners. unbind nulls the activity's fields and
 * listeners and may run only once.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class TeacherTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the binding as already
   * released.
   */
  private TeacherTaskDetailActivity target;

  private View imgLeftView;

  private View editTaskBtView;

  @UiThread
  public TeacherTaskDetailActivity_ViewBinding(TeacherTaskDetailActivity target) {
    // Searches from the window's decor view, so any view in the activity's hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherTaskDetailActivity_ViewBinding(final TeacherTaskDetailActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // The edit button is both a field and a click source. It is fetched as a plain View, cast for
    // the field, and kept in editTaskBtView for unbind.
    view = Utils.findRequiredView(source, R.id.editTaskBt, "field 'editTaskBt' and method 'OnViewClick'");
    target.editTaskBt = Utils.castView(view, R.id.editTaskBt, "field 'editTaskBt'", Button.class);
    editTaskBtView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the view to
    // OnViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.operation_detail_time = Utils.findRequiredViewAsType(source, R.id.operation_detail_time, "field 'operation_detail_time'", TextView.class);
    target.operation_mode = Utils.findRequiredViewAsType(source, R.id.operation_mode, "field 'operation_mode'", TextView.class);
    target.operation_proficiency = Utils.findRequiredViewAsType(source, R.id.operation_proficiency, "field 'operation_proficiency'", TextView.class);
    target.operation_Chapter = Utils.findRequiredViewAsType(source, R.id.operation_Chapter, "field 'operation_Chapter'", TextView.class);
    target.operation_expect = Utils.findRequiredViewAsType(source, R.id.operation_expect, "field 'operation_expect'", TextView.class);
    target.operation_songRepositoryName = Utils.findRequiredViewAsType(source, R.id.operation_songRepositoryName, "field 'operation_songRepositoryName'", TextView.class);
    target.operation_songName = Utils.findRequiredViewAsType(source, R.id.operation_songName, "field 'operation_songName'", TextView.class);
    // imgLeft has no field, only a click handler, so it is kept solely in imgLeftView.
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
    TeacherTaskDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editTaskBt = null;
    target.operation_detail_time = null;
    target.operation_mode = null;
    target.operation_proficiency = null;
    target.operation_Chapter = null;
    target.operation_expect = null;
    target.operation_songRepositoryName = null;
    target.operation_songName = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    editTaskBtView.setOnClickListener(null);
    editTaskBtView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
