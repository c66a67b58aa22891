/*
 * Connects TeaCherReleaseEditActivity to its layout. The constructor finds each annotated view by
 * id and stores it in the activity's field. Six of those views, plus imgLeft, also get a
 * debouncing listener that forwards to OnViewClick. The seven clickable views are kept in this
 * object's own fields so unbind can remove their listeners after clearing the activity's view
 * fields.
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

public class TeaCherReleaseEditActivity_ViewBinding implements Unbinder {
  private TeaCherReleaseEditActivity target;

  private View tvRightView;

  private View releaseSendBtView;

  private View operationModeView;

  private View operationProficiencyView;

  private View operationChapterView;

  private View operationSongNameView;

  private View imgLeftView;

  @UiThread
  public TeaCherReleaseEditActivity_ViewBinding(TeaCherReleaseEditActivity target) {
    // Searches from the activity window's decor view, which holds the layout once the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread, and the source view has to contain every id looked up below.
   */
  @UiThread
  public TeaCherReleaseEditActivity_ViewBinding(final TeaCherReleaseEditActivity target,
      View source) {
    // Kept so unbind can reach the activity; it also serves as the already-unbound flag.
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step, and fails if the id is missing or the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Views that are both fields and click targets are looked up once with findRequiredView and
    // then cast with castView, so the field and the listener share the same view object.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'OnViewClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Every listener forwards to OnViewClick, which branches on the view id, so adding a clickable
    // view also needs a case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.releasetask_SendBt, "field 'releasetask_SendBt' and method 'OnViewClick'");
    target.releasetask_SendBt = Utils.castView(view, R.id.releasetask_SendBt, "field 'releasetask_SendBt'", Button.class);
    releaseSendBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.operation_name = Utils.findRequiredViewAsType(source, R.id.operation_name, "field 'operation_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.operation_mode, "field 'operation_mode' and method 'OnViewClick'");
    target.operation_mode = Utils.castView(view, R.id.operation_mode, "field 'operation_mode'", TextView.class);
    operationModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.operation_proficiency, "field 'operation_proficiency' and method 'OnViewClick'");
    target.operation_proficiency = Utils.castView(view, R.id.operation_proficiency, "field 'operation_proficiency'", TextView.class);
    operationProficiencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.operation_detail_time = Utils.findRequiredViewAsType(source, R.id.operation_detail_time, "field 'operation_detail_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.operation_Chapter, "field 'operation_Chapter' and method 'OnViewClick'");
    target.operation_Chapter = Utils.castView(view, R.id.operation_Chapter, "field 'operation_Chapter'", TextView.class);
    operationChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.operation_expect = Utils.findRequiredViewAsType(source, R.id.operation_expect, "field 'operation_expect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.operation_songName, "field 'operation_songName' and method 'OnViewClick'");
    target.operation_songName = Utils.castView(view, R.id.operation_songName, "field 'operation_songName'", TextView.class);
    operationSongNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.headIv = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'headIv'", ImageView.class);
    // imgLeft has no field in the activity; only its listener is attached, and the view is kept
    // here for unbinding.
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
    TeaCherReleaseEditActivity target = this.target;
    // A second unbind throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views of the discarded layout.
    target.tvTitle = null;
    target.tvRight = null;
    target.releasetask_SendBt = null;
    target.operation_name = null;
    target.operation_mode = null;
    target.operation_proficiency = null;
    target.operation_detail_time = null;
    target.operation_Chapter = null;
    target.operation_expect = null;
    target.operation_songName = null;
    target.headIv = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    releaseSendBtView.setOnClickListener(null);
    releaseSendBtView = null;
    operationModeView.setOnClickListener(null);
    operationModeView = null;
    operationProficiencyView.setOnClickListener(null);
    operationProficiencyView = null;
    operationChapterView.setOnClickListener(null);
    operationChapterView = null;
    operationSongNameView.setOnClickListener(null);
    operationSongNameView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
