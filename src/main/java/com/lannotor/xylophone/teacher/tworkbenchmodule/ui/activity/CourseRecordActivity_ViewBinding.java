/*
 * Connects CourseRecordActivity to its layout. The constructor looks up the title, the two student
 * text views, the add and send buttons and the course list under a root view, and stores them in
 * the activity's fields. It routes clicks on the student views, both buttons and the back image to
 * the activity's OnViewClick. All five share that one method, which picks its branch by view id.
 * unbind, allowed once, clears the fields and removes each listener.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class CourseRecordActivity_ViewBinding implements Unbinder {
  private CourseRecordActivity target;

  /**
   * Each *View field keeps the raw clicked view so unbind can remove its listener; imgLeftView is
   * the only one with no matching activity field.
   */
  private View tvAddStudentView;

  private View tvSelectStudentView;

  private View butAddView;

  private View butSendView;

  private View imgLeftView;

  @UiThread
  public CourseRecordActivity_ViewBinding(CourseRecordActivity target) {
    // Looks views up from the window's decor view, so the activity layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseRecordActivity_ViewBinding(final CourseRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // A missing view makes the required lookup fail at once, naming the quoted field and method in
    // its message, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tvAddStudent, "field 'tvAddStudent' and method 'OnViewClick'");
    target.tvAddStudent = Utils.castView(view, R.id.tvAddStudent, "field 'tvAddStudent'", TextView.class);
    tvAddStudentView = view;
    // Debounced so a rapid double tap on send or add does not trigger the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelectStudent, "field 'tvSelectStudent' and method 'OnViewClick'");
    target.tvSelectStudent = Utils.castView(view, R.id.tvSelectStudent, "field 'tvSelectStudent'", TextView.class);
    tvSelectStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.butAdd, "field 'butAdd' and method 'OnViewClick'");
    target.butAdd = Utils.castView(view, R.id.butAdd, "field 'butAdd'", Button.class);
    butAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.butSend, "field 'butSend' and method 'OnViewClick'");
    target.butSend = Utils.castView(view, R.id.butSend, "field 'butSend'", Button.class);
    butSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.rvCourseRecord = Utils.findRequiredViewAsType(source, R.id.rvCourseRecord, "field 'rvCourseRecord'", RecyclerView.class);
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
    CourseRecordActivity target = this.target;
    // Unbinding twice throws, so each binding must be paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAddStudent = null;
    target.tvSelectStudent = null;
    target.butAdd = null;
    target.butSend = null;
    target.rvCourseRecord = null;

    // Removing listeners breaks the path from the views back to the activity held by each
    // anonymous listener.
    tvAddStudentView.setOnClickListener(null);
    tvAddStudentView = null;
    tvSelectStudentView.setOnClickListener(null);
    tvSelectStudentView = null;
    butAddView.setOnClickListener(null);
    butAddView = null;
    butSendView.setOnClickListener(null);
    butSendView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
