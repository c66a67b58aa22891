/*
 * Connects CoursePostponeActivity's annotated fields to views in its layout and sends clicks on
 * the back icon, the next button and both date rows to the activity's onViewClick. The constructor
 * finds each view by id and fails at bind time if one is missing or has the wrong type. It keeps
 * the four clickable views so that unbind can detach their listeners. unbind clears every bound
 * field and listener once and throws if it is called again.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

/**
 * Carries the target activity and the four clickable views from construction until unbind.
 */
public class CoursePostponeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind relies on that to reject a second call.
   */
  private CoursePostponeActivity target;

  /**
   * The back icon, kept only so unbind can detach its listener.
   */
  private View view631;

  /**
   * The next button, kept for listener cleanup.
   */
  private View view636;

  /**
   * The original-date row, kept for listener cleanup.
   */
  private View view639;

  /**
   * The new-date row, kept for listener cleanup.
   */
  private View view640;

  /**
   * Searches the whole decor view, so the activity's content must be set before this runs.
   */
  @UiThread
  public CoursePostponeActivity_ViewBinding(CoursePostponeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursePostponeActivity_ViewBinding(final CoursePostponeActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once as View and cast afterwards, so the same instance is
    // stored in the activity field and given the listener.
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onViewClick'");
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    view631 = view;
    // All four listeners call the same onViewClick, which tells them apart by view id; the
    // debouncing base class ignores a click that comes before it re-enables itself on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Plain lookups throw IllegalStateException with the quoted field name when the id is missing
    // or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'courseName'", TextView.class);
    target.courseType = Utils.findRequiredViewAsType(source, R.id.courseType, "field 'courseType'", TextView.class);
    target.courseSelectTea = Utils.findRequiredViewAsType(source, R.id.courseSelectTea, "field 'courseSelectTea'", TextView.class);
    target.tvCurrWeek = Utils.findRequiredViewAsType(source, R.id.tvCurrWeek, "field 'tvCurrWeek'", TextView.class);
    target.tvCurrTime = Utils.findRequiredViewAsType(source, R.id.tvCurrTime, "field 'tvCurrTime'", TextView.class);
    target.laveCoursesCount = Utils.findRequiredViewAsType(source, R.id.laveCoursesCount, "field 'laveCoursesCount'", TextView.class);
    target.coursesTime = Utils.findRequiredViewAsType(source, R.id.coursesTime, "field 'coursesTime'", TextView.class);
    target.course_detailIv = Utils.findRequiredViewAsType(source, R.id.course_detailIv, "field 'course_detailIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.course_submitCancel, "field 'course_submitCancel' and method 'onViewClick'");
    target.course_submitCancel = Utils.castView(view, R.id.course_submitCancel, "field 'course_submitCancel'", Button.class);
    view636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.originaldate_layout, "field 'originaldate_layout' and method 'onViewClick'");
    target.originaldate_layout = Utils.castView(view, R.id.originaldate_layout, "field 'originaldate_layout'", RelativeLayout.class);
    view639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newdate_layout, "field 'newdate_layout' and method 'onViewClick'");
    target.newdate_layout = Utils.castView(view, R.id.newdate_layout, "field 'newdate_layout'", RelativeLayout.class);
    view640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These date and week labels are only bound here; the activity writes picker results into them
    // and reads their text when it moves to the confirmation screen.
    target.originaldate = Utils.findRequiredViewAsType(source, R.id.originaldate, "field 'originaldate'", TextView.class);
    target.originalWeek = Utils.findRequiredViewAsType(source, R.id.originalWeek, "field 'originalWeek'", TextView.class);
    target.newdate = Utils.findRequiredViewAsType(source, R.id.newdate, "field 'newdate'", TextView.class);
    target.newdateweek = Utils.findRequiredViewAsType(source, R.id.newdateweek, "field 'newdateweek'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePostponeActivity target = this.target;
    // A second unbind fails here because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity must not use its view fields, because each one is null.
    target.imgLeft = null;
    target.tvTitle = null;
    target.courseName = null;
    target.courseType = null;
    target.courseSelectTea = null;
    target.tvCurrWeek = null;
    target.tvCurrTime = null;
    target.laveCoursesCount = null;
    target.coursesTime = null;
    target.course_detailIv = null;
    target.course_submitCancel = null;
    target.originaldate_layout = null;
    target.newdate_layout = null;
    target.originaldate = null;
    target.originalWeek = null;
    target.newdate = null;
    target.newdateweek = null;

    // Detaching each listener drops the anonymous class that captures the activity; the stored
    // view reference is then released as well.
    view631.setOnClickListener(null);
    view631 = null;
    view636.setOnClickListener(null);
    view636 = null;
    view639.setOnClickListener(null);
    view639 = null;
    view640.setOnClickListener(null);
    view640 = null;
  }
}
