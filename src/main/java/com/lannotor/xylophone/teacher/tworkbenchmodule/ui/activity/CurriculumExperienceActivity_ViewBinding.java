/*
 * Binds CurriculumExperienceActivity's form views to its fields through ButterKnife and sends
 * clicks on eight views to its single onViewClick method, which tells them apart by id. Six of the
 * clickable views are also stored in activity fields; imgLeft and butSubmit exist only as click
 * targets. Every clickable view is kept in a private field so unbind can remove its listener.
 * unbind also nulls each activity field it set, after which the activity must not touch those
 * views.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class CurriculumExperienceActivity_ViewBinding implements Unbinder {
  private CurriculumExperienceActivity target;

  private View view1209;

  private View view1220;

  private View view1218;

  private View view1216;

  private View view1205;

  private View view1215;

  private View view1201;

  private View view1202;

  @UiThread
  public CurriculumExperienceActivity_ViewBinding(CurriculumExperienceActivity target) {
    // The decor view is the search root, so the content layout must already be set, or required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurriculumExperienceActivity_ViewBinding(final CurriculumExperienceActivity target,
      View source) {
    // Stored first; unbind nulls it and checks it to reject a second call.
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    // A single lookup feeds both the field and the listener; castView throws if the layout holds a
    // different view type under this id.
    view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'onViewClick'");
    target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    view1209 = view;
    // DebouncingOnClickListener drops a click that follows another before listeners are
    // re-enabled, which guards every bound view against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onViewClick'");
    target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    view1220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The layout id is tvTimeLong while the activity field is tvLongTime; the quoted text only
    // names the field in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tvTimeLong, "field 'tvLongTime' and method 'onViewClick'");
    target.tvLongTime = Utils.castView(view, R.id.tvTimeLong, "field 'tvLongTime'", TextView.class);
    view1218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // edRemarks has no click handler, so it is bound as a field only.
    target.edRemarks = Utils.findRequiredViewAsType(source, R.id.edRemarks, "field 'edRemarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvTeacher, "field 'tvTeacher' and method 'onViewClick'");
    target.tvTeacher = Utils.castView(view, R.id.tvTeacher, "field 'tvTeacher'", TextView.class);
    view1216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTimeHint, "field 'imgTimeHint' and method 'onViewClick'");
    target.imgTimeHint = Utils.castView(view, R.id.imgTimeHint, "field 'imgTimeHint'", ImageView.class);
    view1205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgHint, "field 'imgHint' and method 'onViewClick'");
    target.imgHint = Utils.castView(view, R.id.imgHint, "field 'imgHint'", ImageView.class);
    view1215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // imgLeft and butSubmit get no activity field; these private fields are their only references.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'onViewClick'");
    view1201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.butSubmit, "method 'onViewClick'");
    view1202 = view;
    // Debouncing here keeps a quick double tap on submit from calling onViewClick twice in a row.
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
    CurriculumExperienceActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvType = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvLongTime = null;
    target.edRemarks = null;
    target.tvTeacher = null;
    target.imgTimeHint = null;
    target.imgHint = null;

    // Each listener is an anonymous class holding the activity, so clearing it drops that
    // reference from the view.
    view1209.setOnClickListener(null);
    view1209 = null;
    view1220.setOnClickListener(null);
    view1220 = null;
    view1218.setOnClickListener(null);
    view1218 = null;
    view1216.setOnClickListener(null);
    view1216 = null;
    view1205.setOnClickListener(null);
    view1205 = null;
    view1215.setOnClickListener(null);
    view1215 = null;
    view1201.setOnClickListener(null);
    view1201 = null;
    view1202.setOnClickListener(null);
    view1202 = null;
  }
}
