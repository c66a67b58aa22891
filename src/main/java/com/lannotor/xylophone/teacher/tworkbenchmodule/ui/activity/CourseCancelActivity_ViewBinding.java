/*
 * Binds CourseCancelActivity's fields and clicks for ButterKnife. The constructor looks up each
 * required view under the given root, assigns it to the activity's field, and wires imgLeft and
 * course_submitCancel to onViewClick through debouncing listeners. unbind reverses this once: it
 * nulls the fields, detaches both listeners and throws if called again.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class CourseCancelActivity_ViewBinding implements Unbinder {
  private CourseCancelActivity target;

  private View imgLeftView;

  private View submitCancelView;

  @UiThread
  public CourseCancelActivity_ViewBinding(CourseCancelActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCancelActivity_ViewBinding(final CourseCancelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onViewClick'");
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after the previous one, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'courseName'", TextView.class);
    target.courseType = Utils.findRequiredViewAsType(source, R.id.courseType, "field 'courseType'", TextView.class);
    target.courseSelectTea = Utils.findRequiredViewAsType(source, R.id.courseSelectTea, "field 'courseSelectTea'", TextView.class);
    target.tvCurrWeek = Utils.findRequiredViewAsType(source, R.id.tvCurrWeek, "field 'tvCurrWeek'", TextView.class);
    target.tvCurrTime = Utils.findRequiredViewAsType(source, R.id.tvCurrTime, "field 'tvCurrTime'", TextView.class);
    target.tvCurrDate = Utils.findRequiredViewAsType(source, R.id.tvCurrDate, "field 'tvCurrDate'", TextView.class);
    target.laveCoursesCount = Utils.findRequiredViewAsType(source, R.id.laveCoursesCount, "field 'laveCoursesCount'", TextView.class);
    target.coursesTime = Utils.findRequiredViewAsType(source, R.id.coursesTime, "field 'coursesTime'", TextView.class);
    target.tuihuiTv = Utils.findRequiredViewAsType(source, R.id.tuihuiTv, "field 'tuihuiTv'", TextView.class);
    target.course_detailIv = Utils.findRequiredViewAsType(source, R.id.course_detailIv, "field 'course_detailIv'", ImageView.class);
    target.xianxia_layout = Utils.findRequiredViewAsType(source, R.id.xianxia_layout, "field 'xianxia_layout'", LinearLayout.class);
    // The submit button has no field, so its view is kept in submitCancelView only so that unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.course_submitCancel, "method 'onViewClick'");
    submitCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCancelActivity target = this.target;
    // Clearing target first makes any second call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvTitle = null;
    target.courseName = null;
    target.courseType = null;
    target.courseSelectTea = null;
    target.tvCurrWeek = null;
    target.tvCurrTime = null;
    target.tvCurrDate = null;
    target.laveCoursesCount = null;
    target.coursesTime = null;
    target.tuihuiTv = null;
    target.course_detailIv = null;
    target.xianxia_layout = null;

    // Listeners are removed because each anonymous listener holds a reference to the activity.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    submitCancelView.setOnClickListener(null);
    submitCancelView = null;
  }
}
