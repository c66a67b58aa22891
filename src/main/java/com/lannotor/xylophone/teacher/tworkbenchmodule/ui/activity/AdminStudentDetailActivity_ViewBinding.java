/*
 * Wires the views of AdminStudentDetailActivity's layout into that activity's fields and routes
 * clicks on nine views to its OnViewClick method. The constructor looks up each view by id under a
 * source view. It casts the view where the activity keeps a field, and for each clickable view it
 * stores the view in a private reference and attaches a debouncing listener. unbind undoes this:
 * it clears the activity's fields, then removes each stored listener. Bind and unbind pair once
 * per instance, and a second unbind throws.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class AdminStudentDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private AdminStudentDetailActivity target;

  /**
   * Each *ViewRef field keeps a clicked view only so unbind can remove its listener. Four of them
   * (imgLeft, tiaozheng, baogao, weekIv) have no matching activity field.
   */
  private View tvRightViewRef;

  private View chakanzuoyeRlViewRef;

  private View shixiangRlViewRef;

  private View editRlViewRef;

  private View sendRlViewRef;

  private View imgLeftViewRef;

  private View tiaozhengRlViewRef;

  private View baogaoRlViewRef;

  private View weekIvViewRef;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's whole window can
   * be found. The content view must already be set, or the required lookups below throw.
   */
  @UiThread
  public AdminStudentDetailActivity_ViewBinding(AdminStudentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminStudentDetailActivity_ViewBinding(final AdminStudentDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type. A layout change that drops or retypes a view therefore fails
    // here, not later as a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // tvRight is both a field and a click source. It is looked up once as a plain View, cast for
    // the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'OnViewClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightViewRef = view;
    // All nine listeners call the same OnViewClick, which must tell the views apart by their id.
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.weekRecyclerview = Utils.findRequiredViewAsType(source, R.id.weekRecyclerview, "field 'weekRecyclerview'", RecyclerView.class);
    target.student_detail_goal = Utils.findRequiredViewAsType(source, R.id.student_detail_goal, "field 'student_detail_goal'", TextView.class);
    target.student_detail_goaldate = Utils.findRequiredViewAsType(source, R.id.student_detail_goaldate, "field 'student_detail_goaldate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.student_chakanzuoye_rl, "field 'student_chakanzuoye_rl' and method 'OnViewClick'");
    target.student_chakanzuoye_rl = Utils.castView(view, R.id.student_chakanzuoye_rl, "field 'student_chakanzuoye_rl'", RelativeLayout.class);
    chakanzuoyeRlViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.student_detail_shixiang_rl, "field 'student_detail_shixiang_rl' and method 'OnViewClick'");
    target.student_detail_shixiang_rl = Utils.castView(view, R.id.student_detail_shixiang_rl, "field 'student_detail_shixiang_rl'", RelativeLayout.class);
    shixiangRlViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.student_detail_edit_rl, "field 'student_detail_edit_rl' and method 'OnViewClick'");
    target.student_detail_edit_rl = Utils.castView(view, R.id.student_detail_edit_rl, "field 'student_detail_edit_rl'", RelativeLayout.class);
    editRlViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.student_send_rl, "field 'student_send_rl' and method 'OnViewClick'");
    target.student_send_rl = Utils.castView(view, R.id.student_send_rl, "field 'student_send_rl'", RelativeLayout.class);
    sendRlViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.student_MainProgressbar_layout = Utils.findRequiredViewAsType(source, R.id.student_MainProgressbar_layout, "field 'student_MainProgressbar_layout'", LinearLayout.class);
    target.coursesCount = Utils.findRequiredViewAsType(source, R.id.coursesCount, "field 'coursesCount'", TextView.class);
    target.sparringCoursesCount = Utils.findRequiredViewAsType(source, R.id.sparringCoursesCount, "field 'sparringCoursesCount'", TextView.class);
    target.progress_bar_courses = Utils.findRequiredViewAsType(source, R.id.progress_bar_courses, "field 'progress_bar_courses'", ProgressBar.class);
    target.progressBar_sparring = Utils.findRequiredViewAsType(source, R.id.progressBar_sparring, "field 'progressBar_sparring'", ProgressBar.class);
    target.admin_layout = Utils.findRequiredViewAsType(source, R.id.admin_layout, "field 'admin_layout'", LinearLayout.class);
    target.student_detail_headIv = Utils.findRequiredViewAsType(source, R.id.student_detail_headIv, "field 'student_detail_headIv'", ImageView.class);
    // imgLeft and the three views after it are bound only for clicks. Their description names just
    // the method, and nothing is written to the activity for them.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
    imgLeftViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.student_detail_tiaozheng_rl, "method 'OnViewClick'");
    tiaozhengRlViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.student_detail_baogao_rl, "method 'OnViewClick'");
    baogaoRlViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.studentdetail_weekIv, "method 'OnViewClick'");
    weekIvViewRef = view;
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
    // Reads target into a local before clearing the field. The rest of the method can still reach
    // the activity while this instance already counts as unbound.
    AdminStudentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any use of these activity fields sees null rather than a view from the old
    // layout.
    target.tvTitle = null;
    target.tvRight = null;
    target.recyclerview = null;
    target.weekRecyclerview = null;
    target.student_detail_goal = null;
    target.student_detail_goaldate = null;
    target.student_chakanzuoye_rl = null;
    target.student_detail_shixiang_rl = null;
    target.student_detail_edit_rl = null;
    target.student_send_rl = null;
    target.student_MainProgressbar_layout = null;
    target.coursesCount = null;
    target.sparringCoursesCount = null;
    target.progress_bar_courses = null;
    target.progressBar_sparring = null;
    target.admin_layout = null;
    target.student_detail_headIv = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer keep the activity reachable.
    tvRightViewRef.setOnClickListener(null);
    tvRightViewRef = null;
    chakanzuoyeRlViewRef.setOnClickListener(null);
    chakanzuoyeRlViewRef = null;
    shixiangRlViewRef.setOnClickListener(null);
    shixiangRlViewRef = null;
    editRlViewRef.setOnClickListener(null);
    editRlViewRef = null;
    sendRlViewRef.setOnClickListener(null);
    sendRlViewRef = null;
    imgLeftViewRef.setOnClickListener(null);
    imgLeftViewRef = null;
    tiaozhengRlViewRef.setOnClickListener(null);
    tiaozhengRlViewRef = null;
    baogaoRlViewRef.setOnClickListener(null);
    baogaoRlViewRef = null;
    weekIvViewRef.setOnClickListener(null);
    weekIvViewRef = null;
  }
}
