/*
 * Connects TeaCurriculumDetailActivity's annotated fields and its OnViewClick handler to the views
 * of a root view: each field view is found by id, checked against its declared type and stored on
 * the activity. Nine views get a debouncing click listener that forwards to OnViewClick, and each
 * is also kept in a field of this class so unbind can detach its listener. The imgLeft,
 * ivCurriculumSelectTear, ivShengyu and coursesTimeIv views are found only for clicks and are not
 * stored on the activity. unbind reverses both steps exactly once, nulling the activity fields and
 * the listeners.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class TeaCurriculumDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private TeaCurriculumDetailActivity target;

  /**
   * Kept only so unbind can remove the listeners set in the constructor.
   */
  private View curriculumDetailConfirmView;
  private View tvCurrIntervalView;
  private View tvCurrWeekView;
  private View tvCurrTimeView;
  private View tvCurrDateView;
  private View imgLeftView;
  private View ivCurriculumSelectTearView;
  private View ivShengyuView;
  private View coursesTimeIvView;

  @UiThread
  public TeaCurriculumDetailActivity_ViewBinding(TeaCurriculumDetailActivity target) {
    // Binds against the whole window, so the layout must already be set or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaCurriculumDetailActivity_ViewBinding(TeaCurriculumDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // A view that is both a field and a click target is looked up once and then cast, so the same
    // instance gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.curriculum_detail_confirm, "field 'curriculum_detail_confirm' and method 'OnViewClick'");
    target.curriculum_detail_confirm = Utils.castView(view, R.id.curriculum_detail_confirm, "field 'curriculum_detail_confirm'", Button.class);
    curriculumDetailConfirmView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the reset it
    // posts, so quick repeat taps reach OnViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view unchanged; OnViewClick tells them apart by id.
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCurrInterval, "field 'tvCurrInterval' and method 'OnViewClick'");
    target.tvCurrInterval = Utils.castView(view, R.id.tvCurrInterval, "field 'tvCurrInterval'", TextView.class);
    tvCurrIntervalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCurrWeek, "field 'tvCurrWeek' and method 'OnViewClick'");
    target.tvCurrWeek = Utils.castView(view, R.id.tvCurrWeek, "field 'tvCurrWeek'", TextView.class);
    tvCurrWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCurrTime, "field 'tvCurrTime' and method 'OnViewClick'");
    target.tvCurrTime = Utils.castView(view, R.id.tvCurrTime, "field 'tvCurrTime'", TextView.class);
    tvCurrTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCurrDate, "field 'tvCurrDate' and method 'OnViewClick'");
    target.tvCurrDate = Utils.castView(view, R.id.tvCurrDate, "field 'tvCurrDate'", TextView.class);
    tvCurrDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // The studentName field is bound to the operation_name id, so field name and layout id differ
    // here.
    target.studentName = Utils.findRequiredViewAsType(source, R.id.operation_name, "field 'studentName'", TextView.class);
    target.operationType = Utils.findRequiredViewAsType(source, R.id.operationType, "field 'operationType'", TextView.class);
    target.curriculumDetail_TearcherName = Utils.findRequiredViewAsType(source, R.id.curriculumDetail_TearcherName, "field 'curriculumDetail_TearcherName'", TextView.class);
    target.laveCoursesCount = Utils.findRequiredViewAsType(source, R.id.laveCoursesCount, "field 'laveCoursesCount'", TextView.class);
    target.coursesTime = Utils.findRequiredViewAsType(source, R.id.coursesTime, "field 'coursesTime'", TextView.class);
    target.curriculum_detailIv = Utils.findRequiredViewAsType(source, R.id.curriculum_detailIv, "field 'curriculum_detailIv'", ImageView.class);
    // Click-only view: kept here for unbind but never assigned to an activity field.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCurriculumSelectTear, "method 'OnViewClick'");
    ivCurriculumSelectTearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShengyu, "method 'OnViewClick'");
    ivShengyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coursesTimeIv, "method 'OnViewClick'");
    coursesTimeIvView = view;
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
    TeaCurriculumDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than touch the views again.
    this.target = null;

    // After this the activity's view fields are null, so code in the activity that reads them
    // after unbind gets null.
    target.tvTitle = null;
    target.curriculum_detail_confirm = null;
    target.tvCurrInterval = null;
    target.tvCurrWeek = null;
    target.tvCurrTime = null;
    target.tvCurrDate = null;
    target.studentName = null;
    target.operationType = null;
    target.curriculumDetail_TearcherName = null;
    target.laveCoursesCount = null;
    target.coursesTime = null;
    target.curriculum_detailIv = null;

    // Removing each listener drops the anonymous listener that holds the activity, and the stored
    // view is then released too.
    curriculumDetailConfirmView.setOnClickListener(null);
    curriculumDetailConfirmView = null;
    tvCurrIntervalView.setOnClickListener(null);
    tvCurrIntervalView = null;
    tvCurrWeekView.setOnClickListener(null);
    tvCurrWeekView = null;
    tvCurrTimeView.setOnClickListener(null);
    tvCurrTimeView = null;
    tvCurrDateView.setOnClickListener(null);
    tvCurrDateView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    ivCurriculumSelectTearView.setOnClickListener(null);
    ivCurriculumSelectTearView = null;
    ivShengyuView.setOnClickListener(null);
    ivShengyuView = null;
    coursesTimeIvView.setOnClickListener(null);
    coursesTimeIvView = null;
  }
}
