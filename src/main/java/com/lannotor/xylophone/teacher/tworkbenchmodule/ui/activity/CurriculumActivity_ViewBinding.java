/*
 * Wires CurriculumActivity's views to its fields through ButterKnife and sends clicks on tvRight
 * and imgLeft to its onViewClick method. The constructor finds each required view by resource id,
 * casts it and stores it on the activity. Each clickable view is also kept here so unbind can
 * later null the activity fields and remove both listeners; unbind may run only once per binding.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class CurriculumActivity_ViewBinding implements Unbinder {
  private CurriculumActivity target;

  private View view1201;

  private View view1219;

  @UiThread
  public CurriculumActivity_ViewBinding(CurriculumActivity target) {
    // The window's decor view is the search root, so views resolve across the whole activity
    // layout; the content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurriculumActivity_ViewBinding(final CurriculumActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // One lookup serves both the tvRight field and its click listener; the cast below throws if
    // the layout holds a different view type under this id.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    // Held so unbind can detach the listener set next, because the anonymous listener keeps a
    // reference to the activity.
    view1219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvLessonDate = Utils.findRequiredViewAsType(source, R.id.tvLessonDate, "field 'tvLessonDate'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.mCalendarView, "field 'mCalendarView'", CalendarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // imgLeft has no field on the activity, only a click handler, so view1201 is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'onViewClick'");
    view1201 = view;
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
    CurriculumActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvLessonDate = null;
    target.tvNum = null;
    target.mCalendarView = null;
    target.recyclerView = null;

    view1219.setOnClickListener(null);
    view1219 = null;

    view1201.setOnClickListener(null);
    view1201 = null;
  }
}
