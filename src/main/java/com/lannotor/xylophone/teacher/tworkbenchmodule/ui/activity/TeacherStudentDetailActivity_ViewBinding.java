/*
 * Binds the views of TeacherStudentDetailActivity's layout to the activity's fields and sends
 * clicks on ten of those views to the activity's single OnViewClick method. The constructor looks
 * up each view by id under the source root. Butter Knife's findRequiredView throws if an id is
 * absent, so a layout missing any of these ids fails here rather than later. Each clicked view is
 * also kept in a private field, so that unbind can detach every listener. unbind may run only once
 * after construction, and it clears both the activity's fields and these private references.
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

/**
 * The target field doubles as the bound flag: it is non-null from construction until the first
 * unbind.
 */
public class TeacherStudentDetailActivity_ViewBinding implements Unbinder {
  private TeacherStudentDetailActivity target;

  /**
   * The clicked views are held here rather than read back from the activity, because four of them
   * (imgLeft, tiaozheng, baogao, weekIv) have no field on the activity, and unbind still needs
   * them to remove their listeners.
   */
  private View tvRightView;

  private View chakanzuoyeRlView;

  private View shixiangRlView;

  private View editRlView;

  private View sendRlView;

  private View phoneIconView;

  private View imgLeftView;

  private View tiaozhengRlView;

  private View baogaoRlView;

  private View weekIvView;

  /**
   * Uses the window's decor view as the search root, so any id inside the activity's content can
   * be found; the layout must already be set when this runs, or the required lookups throw.
   */
  @UiThread
  public TeacherStudentDetailActivity_ViewBinding(TeacherStudentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description string that only appears in the exception message when the
   * view is missing or has the wrong type.
   */
  @UiThread
  public TeacherStudentDetailActivity_ViewBinding(final TeacherStudentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Clickable views that also fill a field are looked up once, cast for the field, then stored
    // for unbind, and only then given a listener. The order does not matter for the result, but
    // every step is needed.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'OnViewClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Every listener forwards to the same OnViewClick, so that method must tell the views apart by
    // their id. The debouncing base class drops a repeated click that arrives before it re-enables
    // itself on the next main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // Views from here to the next clickable one only fill fields; they get no listener and need no
    // private reference.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.weekRecyclerview = Utils.findRequiredViewAsType(source, R.id.weekRecyclerview, "field 'weekRecyclerview'", RecyclerView.class);
    target.student_detail_goal = Utils.findRequiredViewAsType(source, R.id.student_detail_goal, "field 'student_detail_goal'", TextView.class);
    target.student_detail_goaldate = Utils.findRequiredViewAsType(source, R.id.student_detail_goaldate, "field 'student_detail_goaldate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.student_chakanzuoye_rl, "field 'student_chakanzuoye_rl' and method 'OnViewClick'");
    target.student_chakanzuoye_rl = Utils.castView(view, R.id.student_chakanzuoye_rl, "field 'student_chakanzuoye_rl'", RelativeLayout.class);
    chakanzuoyeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.student_detail_shixiang_rl, "field 'student_detail_shixiang_rl' and method 'OnViewClick'");
    target.student_detail_shixiang_rl = Utils.castView(view, R.id.student_detail_shixiang_rl, "field 'student_detail_shixiang_rl'", RelativeLayout.class);
    shixiangRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.student_detail_edit_rl, "field 'student_detail_edit_rl' and method 'OnViewClick'");
    target.student_detail_edit_rl = Utils.castView(view, R.id.student_detail_edit_rl, "field 'student_detail_edit_rl'", RelativeLayout.class);
    editRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.student_send_rl, "field 'student_send_rl' and method 'OnViewClick'");
    target.student_send_rl = Utils.castView(view, R.id.student_send_rl, "field 'student_send_rl'", RelativeLayout.class);
    sendRlView = view;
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
    target.studentDetail_sendNumer = Utils.findRequiredViewAsType(source, R.id.studentDetail_sendNumer, "field 'studentDetail_sendNumer'", TextView.class);
    target.studentDetail_editNumer = Utils.findRequiredViewAsType(source, R.id.studentDetail_editNumer, "field 'studentDetail_editNumer'", TextView.class);
    target.week_hint_layout = Utils.findRequiredViewAsType(source, R.id.week_hint_layout, "field 'week_hint_layout'", RelativeLayout.class);
    // The phone icon is both a field and a click target, so it follows the same find, cast, store
    // and listen sequence as tvRight.
    view = Utils.findRequiredView(source, R.id.iv_student_phone, "field 'iv_student_phone' and method 'OnViewClick'");
    target.iv_student_phone = Utils.castView(view, R.id.iv_student_phone, "field 'iv_student_phone'", ImageView.class);
    phoneIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.guanlian_text = Utils.findRequiredViewAsType(source, R.id.guanlian_text, "field 'guanlian_text'", TextView.class);
    target.relation_teacher_rv = Utils.findRequiredViewAsType(source, R.id.relation_teacher_rv, "field 'relation_teacher_rv'", RecyclerView.class);
    target.student_guanlian_layout = Utils.findRequiredViewAsType(source, R.id.student_guanlian_layout, "field 'student_guanlian_layout'", LinearLayout.class);
    // imgLeft and the three lookups after it are bound for clicks only; the cast is skipped
    // because no typed field receives them.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.student_detail_tiaozheng_rl, "method 'OnViewClick'");
    tiaozhengRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.student_detail_baogao_rl, "method 'OnViewClick'");
    baogaoRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.studentdetail_weekIv, "method 'OnViewClick'");
    weekIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it clears the activity's view fields first, then removes and drops
   * each stored listener view.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeacherStudentDetailActivity target = this.target;
    // A second call finds target already null and throws instead of failing on the private
    // references that the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before any other clearing means even a partly completed unbind is treated as
    // done.
    this.target = null;

    // Nulling the activity's fields lets the activity drop its references to the view tree once
    // this binding is released.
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
    target.studentDetail_sendNumer = null;
    target.studentDetail_editNumer = null;
    target.week_hint_layout = null;
    target.iv_student_phone = null;
    target.guanlian_text = null;
    target.relation_teacher_rv = null;
    target.student_guanlian_layout = null;

    // Each anonymous listener captures target, so removing it stops a view that outlives the
    // activity from keeping the activity reachable.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    chakanzuoyeRlView.setOnClickListener(null);
    chakanzuoyeRlView = null;
    shixiangRlView.setOnClickListener(null);
    shixiangRlView = null;
    editRlView.setOnClickListener(null);
    editRlView = null;
    sendRlView.setOnClickListener(null);
    sendRlView = null;
    phoneIconView.setOnClickListener(null);
    phoneIconView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    tiaozhengRlView.setOnClickListener(null);
    tiaozhengRlView = null;
    baogaoRlView.setOnClickListener(null);
    baogaoRlView = null;
    weekIvView.setOnClickListener(null);
    weekIvView = null;
  }
}
