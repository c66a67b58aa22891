/*
 * Connects AdminCurriculumDetailActivity's fields to views in its layout and routes clicks on nine
 * views to its OnViewClick. The constructor looks up each id under a root view and casts the view
 * to the field's type. For each clickable view it also stores the view and attaches a debouncing
 * listener. unbind later uses those stored views to remove the listeners, and it clears every
 * field. The back and teacher-select icons have a listener but no field, and their views are kept
 * only so unbind can detach them.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

/**
 * Holds the target until unbind; a null target marks the bindings as already cleared.
 */
public class AdminCurriculumDetailActivity_ViewBinding implements Unbinder {
  private AdminCurriculumDetailActivity target;

  /**
   * One reference per clickable view, needed only so unbind can remove its listener.
   */
  private View curriculumDetailConfirmView;

  private View intervalView;

  private View weekView;

  private View timeView;

  private View dateView;

  private View shengyuLayoutView;

  private View dangqianLayoutView;

  private View imgLeftView;

  private View selectTearView;

  /**
   * Uses the window's decor view as the root, so every id is searched for across the whole
   * activity window.
   */
  @UiThread
  public AdminCurriculumDetailActivity_ViewBinding(AdminCurriculumDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminCurriculumDetailActivity_ViewBinding(AdminCurriculumDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so the layout and the fields must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field and kept
    // for unbind. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.curriculum_detail_confirm, "field 'curriculum_detail_confirm' and method 'OnViewClick'");
    target.curriculum_detail_confirm = Utils.castView(view, R.id.curriculum_detail_confirm, "field 'curriculum_detail_confirm'", Button.class);
    curriculumDetailConfirmView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so quick taps on confirm don't
    // stack up calls. Passing the clicked view lets OnViewClick branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCurrInterval, "field 'tvCurrInterval' and method 'OnViewClick'");
    target.tvCurrInterval = Utils.castView(view, R.id.tvCurrInterval, "field 'tvCurrInterval'", TextView.class);
    intervalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCurrWeek, "field 'tvCurrWeek' and method 'OnViewClick'");
    target.tvCurrWeek = Utils.castView(view, R.id.tvCurrWeek, "field 'tvCurrWeek'", TextView.class);
    weekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCurrTime, "field 'tvCurrTime' and method 'OnViewClick'");
    target.tvCurrTime = Utils.castView(view, R.id.tvCurrTime, "field 'tvCurrTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCurrDate, "field 'tvCurrDate' and method 'OnViewClick'");
    target.tvCurrDate = Utils.castView(view, R.id.tvCurrDate, "field 'tvCurrDate'", TextView.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // These six views are display-only, so they need no listener or stored view.
    target.studentName = Utils.findRequiredViewAsType(source, R.id.operation_name, "field 'studentName'", TextView.class);
    target.operationType = Utils.findRequiredViewAsType(source, R.id.operationType, "field 'operationType'", TextView.class);
    target.curriculum_detailIv = Utils.findRequiredViewAsType(source, R.id.curriculum_detailIv, "field 'curriculum_detailIv'", ImageView.class);
    target.curriculumDetail_TearcherName = Utils.findRequiredViewAsType(source, R.id.curriculumDetail_TearcherName, "field 'curriculumDetail_TearcherName'", TextView.class);
    target.laveCoursesCount = Utils.findRequiredViewAsType(source, R.id.laveCoursesCount, "field 'laveCoursesCount'", TextView.class);
    target.coursesTime = Utils.findRequiredViewAsType(source, R.id.coursesTime, "field 'coursesTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shengyu_layout, "field 'shengyu_layout' and method 'OnViewClick'");
    target.shengyu_layout = Utils.castView(view, R.id.shengyu_layout, "field 'shengyu_layout'", LinearLayout.class);
    shengyuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dangqian_layout, "field 'dangqian_layout' and method 'OnViewClick'");
    target.dangqian_layout = Utils.castView(view, R.id.dangqian_layout, "field 'dangqian_layout'", LinearLayout.class);
    dangqianLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // imgLeft and ivCurriculumSelectTear have no field in the activity. Only their listener is
    // attached, and each view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCurriculumSelectTear, "method 'OnViewClick'");
    selectTearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  /**
   * Call this at most once; a second call throws, because the first one sets target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AdminCurriculumDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so the guard above catches any later call even if a step below
    // fails.
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on.
    target.tvTitle = null;
    target.curriculum_detail_confirm = null;
    target.tvCurrInterval = null;
    target.tvCurrWeek = null;
    target.tvCurrTime = null;
    target.tvCurrDate = null;
    target.studentName = null;
    target.operationType = null;
    target.curriculum_detailIv = null;
    target.curriculumDetail_TearcherName = null;
    target.laveCoursesCount = null;
    target.coursesTime = null;
    target.shengyu_layout = null;
    target.dangqian_layout = null;

    // Removing each listener drops that listener's reference to the target, and then the stored
    // view is released.
    curriculumDetailConfirmView.setOnClickListener(null);
    curriculumDetailConfirmView = null;
    intervalView.setOnClickListener(null);
    intervalView = null;
    weekView.setOnClickListener(null);
    weekView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    shengyuLayoutView.setOnClickListener(null);
    shengyuLayoutView = null;
    dangqianLayoutView.setOnClickListener(null);
    dangqianLayoutView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    selectTearView.setOnClickListener(null);
    selectTearView = null;
  }
}
