/*
 * Connects BookingLessonActivity to its layout. The constructor looks up each required view in the
 * given root, casts it to the field's type and stores it on the activity. For ten clickable ids it
 * also installs a debouncing listener that forwards to onViewClick. The one-argument constructor
 * uses the window's decor view as that root. unbind reverses the work by nulling the activity's
 * view fields and detaching every listener, and it may run only once.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * Holds the target and each clicked view, so that unbind can detach exactly the listeners it
 * attached.
 */
public class BookingLessonActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value afterwards marks the bindings
   * as released.
   */
  private BookingLessonActivity target;

  /**
   * These views are kept apart from the activity fields because imgLeft and imgSelectStudent have
   * no field on the activity, yet their listeners must still be removed.
   */
  private View llMainLessonView;
  private View llSparringLessonView;
  private View tvLongTimeView;
  private View tvDateView;
  private View tvTimeView;
  private View tvTeacherView;
  private View tvSalesView;
  private View butSendView;
  private View imgLeftView;
  private View imgSelectStudentView;

  @UiThread
  public BookingLessonActivity_ViewBinding(BookingLessonActivity target) {
    // Delegates with the decor view, so every id is searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingLessonActivity_ViewBinding(final BookingLessonActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing from the layout
    // or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // view is reused for each clickable id: it is found once, cast into the activity field, kept
    // in its own slot here, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.llMainLesson, "field 'llMainLesson' and method 'onViewClick'");
    target.llMainLesson = Utils.castView(view, R.id.llMainLesson, "field 'llMainLesson'", LinearLayout.class);
    llMainLessonView = view;
    // The debouncing listener drops clicks that come too quickly after one it just handled, and it
    // passes the same View to onViewClick so the activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.imgMainLesson = Utils.findRequiredViewAsType(source, R.id.imgMainLesson, "field 'imgMainLesson'", ImageView.class);
    target.tvMainLesson = Utils.findRequiredViewAsType(source, R.id.tvMainLesson, "field 'tvMainLesson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSparringLesson, "field 'llSparringLesson' and method 'onViewClick'");
    target.llSparringLesson = Utils.castView(view, R.id.llSparringLesson, "field 'llSparringLesson'", LinearLayout.class);
    llSparringLessonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.imgSparringLesson = Utils.findRequiredViewAsType(source, R.id.imgSparringLesson, "field 'imgSparringLesson'", ImageView.class);
    target.tvSparringLesson = Utils.findRequiredViewAsType(source, R.id.tvSparringLesson, "field 'tvSparringLesson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLongTime, "field 'tvLongTime' and method 'onViewClick'");
    target.tvLongTime = Utils.castView(view, R.id.tvLongTime, "field 'tvLongTime'", TextView.class);
    tvLongTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'onViewClick'");
    target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onViewClick'");
    target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTeacher, "field 'tvTeacher' and method 'onViewClick'");
    target.tvTeacher = Utils.castView(view, R.id.tvTeacher, "field 'tvTeacher'", TextView.class);
    tvTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.edRemarks = Utils.findRequiredViewAsType(source, R.id.edRemarks, "field 'edRemarks'", EditText.class);
    target.edPhoneNum = Utils.findRequiredViewAsType(source, R.id.edPhoneNum, "field 'edPhoneNum'", EditText.class);
    // vSales is stored as a plain View, so no cast is needed.
    target.vSales = Utils.findRequiredView(source, R.id.vSales, "field 'vSales'");
    target.llSales = Utils.findRequiredViewAsType(source, R.id.llSales, "field 'llSales'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSales, "field 'tvSales' and method 'onViewClick'");
    target.tvSales = Utils.castView(view, R.id.tvSales, "field 'tvSales'", TextView.class);
    tvSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.butSend, "field 'butSend' and method 'onViewClick'");
    target.butSend = Utils.castView(view, R.id.butSend, "field 'butSend'", Button.class);
    butSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // imgLeft and imgSelectStudent are bound only for their clicks; the activity has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'onViewClick'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSelectStudent, "method 'onViewClick'");
    imgSelectStudentView = view;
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
    BookingLessonActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings are released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so the check above already blocks a repeated
    // call.
    this.target = null;

    // Clearing the view fields drops the activity's references to the layout.
    target.tvTitle = null;
    target.llMainLesson = null;
    target.imgMainLesson = null;
    target.tvMainLesson = null;
    target.llSparringLesson = null;
    target.imgSparringLesson = null;
    target.tvSparringLesson = null;
    target.tvLongTime = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvTeacher = null;
    target.edRemarks = null;
    target.edPhoneNum = null;
    target.vSales = null;
    target.llSales = null;
    target.tvSales = null;
    target.butSend = null;

    // Listeners are removed from the stored views so those views no longer call into the activity.
    llMainLessonView.setOnClickListener(null);
    llMainLessonView = null;
    llSparringLessonView.setOnClickListener(null);
    llSparringLessonView = null;
    tvLongTimeView.setOnClickListener(null);
    tvLongTimeView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvTeacherView.setOnClickListener(null);
    tvTeacherView = null;
    tvSalesView.setOnClickListener(null);
    tvSalesView = null;
    butSendView.setOnClickListener(null);
    butSendView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    imgSelectStudentView.setOnClickListener(null);
    imgSelectStudentView = null;
  }
}
