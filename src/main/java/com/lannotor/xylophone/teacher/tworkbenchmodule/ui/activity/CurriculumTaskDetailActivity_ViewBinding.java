/*
 * Binds CurriculumTaskDetailActivity's list and title views to its fields through ButterKnife and
 * sends clicks on imgLeft to its OnViewClick method. unbind nulls both fields and removes the
 * listener, and may run only once per binding.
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

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class CurriculumTaskDetailActivity_ViewBinding implements Unbinder {
  private CurriculumTaskDetailActivity target;

  private View view1201;

  @UiThread
  public CurriculumTaskDetailActivity_ViewBinding(CurriculumTaskDetailActivity target) {
    // The decor view is the search root, so the content layout must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurriculumTaskDetailActivity_ViewBinding(final CurriculumTaskDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.curriculum_detail_recyclerview = Utils.findRequiredViewAsType(source, R.id.curriculum_detail_recyclerview, "field 'curriculum_detail_recyclerview'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // imgLeft has no activity field, so view1201 is the only reference kept for removing its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
    view1201 = view;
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
    CurriculumTaskDetailActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.curriculum_detail_recyclerview = null;
    target.tvTitle = null;

    view1201.setOnClickListener(null);
    view1201 = null;
  }
}
