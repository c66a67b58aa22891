/*
 * Binds the course-details screen's views to the activity's fields and sends clicks on four of
 * them to its onViewClick method. The constructor looks up each view by id in the given root and
 * fails at once if a required view is missing or has the wrong type. It keeps the four clickable
 * views so that unbind can detach their listeners. unbind must be called exactly once: afterwards
 * the activity's view fields and this object's references are null, and a second call throws.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

/**
 * Holds what is needed to reverse the binding: the target activity and the views that were given
 * click listeners.
 */
public class CourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; null marks the binding as already
   * released.
   */
  private CourseDetailsActivity target;

  /**
   * The butInto view, kept only so unbind can remove its listener; the activity's own field is
   * cleared separately.
   */
  private View view662;

  /**
   * The tvCourseMod view, kept for the same listener cleanup in unbind.
   */
  private View view657;

  /**
   * The imgHint view, kept for the same listener cleanup in unbind.
   */
  private View view652;

  /**
   * The imgLeft view; it is stored only here because the activity has no field for it.
   */
  private View view7f0b0105;

  /**
   * Uses the window's decor view as the search root, so every id below must already be in the
   * activity's content when this runs.
   */
  @UiThread
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent from source or the view has another type, so a layout that drops one of these ids
    // fails at bind time instead of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvPractice = Utils.findRequiredViewAsType(source, R.id.rvPractice, "field 'rvPractice'", RecyclerView.class);
    target.newComplete = Utils.findRequiredViewAsType(source, R.id.newComplete, "field 'newComplete'", TextView.class);
    target.learning = Utils.findRequiredViewAsType(source, R.id.learning, "field 'learning'", TextView.class);
    target.effective = Utils.findRequiredViewAsType(source, R.id.effective, "field 'effective'", TextView.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.courseTitle, "field 'courseTitle'", TextView.class);
    target.bookName = Utils.findRequiredViewAsType(source, R.id.bookName, "field 'bookName'", TextView.class);
    target.songName = Utils.findRequiredViewAsType(source, R.id.songName, "field 'songName'", TextView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", TextView.class);
    target.studentIcon = Utils.findRequiredViewAsType(source, R.id.studentIcon, "field 'studentIcon'", ImageView.class);
    target.rvWeeks = Utils.findRequiredViewAsType(source, R.id.rvWeeks, "field 'rvWeeks'", RecyclerView.class);
    target.rvPracticeWeek = Utils.findRequiredViewAsType(source, R.id.rvPracticeWeek, "field 'rvPracticeWeek'", RecyclerView.class);
    // Clickable views are looked up once as plain View and then cast, so the same instance goes
    // into the activity field and gets the listener; the string names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.butInto, "field 'butInto' and method 'onViewClick'");
    target.butInto = Utils.castView(view, R.id.butInto, "field 'butInto'", Button.class);
    view662 = view;
    // The debouncing base class drops a click that comes before it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCourseMod, "field 'tvCourseMod' and method 'onViewClick'");
    target.tvCourseMod = Utils.castView(view, R.id.tvCourseMod, "field 'tvCourseMod'", TextView.class);
    view657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgHint, "field 'imgHint' and method 'onViewClick'");
    target.imgHint = Utils.castView(view, R.id.imgHint, "field 'imgHint'", ImageView.class);
    view652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.courses_layout = Utils.findRequiredViewAsType(source, R.id.courses_layout, "field 'courses_layout'", LinearLayout.class);
    target.rvTrackPractice = Utils.findRequiredViewAsType(source, R.id.rvTrackPractice, "field 'rvTrackPractice'", RecyclerView.class);
    // imgLeft is bound only for its click, which is why unbind nulls no imgLeft field but still
    // clears this listener.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'onViewClick'");
    view7f0b0105 = view;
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
    CourseDetailsActivity target = this.target;
    // Rejects a second unbind, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvPractice = null;
    target.newComplete = null;
    target.learning = null;
    target.effective = null;
    target.courseTitle = null;
    target.bookName = null;
    target.songName = null;
    target.studentName = null;
    target.studentIcon = null;
    target.rvWeeks = null;
    target.rvPracticeWeek = null;
    target.butInto = null;
    target.tvCourseMod = null;
    target.imgHint = null;
    target.courses_layout = null;
    target.rvTrackPractice = null;

    // Removing each listener drops the anonymous class that captures the activity; the stored view
    // reference is then released as well.
    view662.setOnClickListener(null);
    view662 = null;
    view657.setOnClickListener(null);
    view657 = null;
    view652.setOnClickListener(null);
    view652 = null;
    view7f0b0105.setOnClickListener(null);
    view7f0b0105 = null;
  }
}
