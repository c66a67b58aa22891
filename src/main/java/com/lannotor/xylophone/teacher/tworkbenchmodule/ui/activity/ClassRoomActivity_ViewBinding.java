/*
 * Connects ClassRoomActivity to its layout. The constructor resolves 36 views from the source tree
 * into the activity's fields and attaches a debounced listener to 18 views. Fifteen of those are
 * also stored as fields, and three (imgLeft, classRoomView, classRoomView2) are only clickable.
 * Every listener forwards to the single OnViewClick method, which must tell the views apart by id.
 * The binder keeps its own reference to each clickable view so that unbind, which may be called
 * only once, can detach the listeners and null every field it set.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class ClassRoomActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private ClassRoomActivity target;

  /**
   * Each View field below holds one clickable view solely so unbind can remove its listener; the
   * activity never sees these references.
   */
  private View view2131427488;

  private View view2131427489;

  private View view2131427492;

  private View view2131427494;

  private View view2131427495;

  private View view2131427497;

  private View view2131428112;

  private View view2131427869;

  private View view2131428151;

  private View view2131428150;

  private View view2131428145;

  private View view2131428146;

  private View view2131428144;

  private View view2131428147;

  private View view2131427855;

  private View view2131427589;

  private View view2131428161;

  private View view2131428152;

  @UiThread
  public ClassRoomActivity_ViewBinding(ClassRoomActivity target) {
    // Searching from the decor view covers the whole window, so this overload works only once the
    // activity's content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepting any source view lets the same bindings run against a tree other than the window, as
   * long as it contains every required id; a missing one throws before later fields are set,
   * leaving the earlier ones assigned.
   */
  @UiThread
  public ClassRoomActivity_ViewBinding(final ClassRoomActivity target, View source) {
    this.target = target;

    View view;
    // Views that need no listener go through findRequiredViewAsType, which finds and type-checks
    // in one call; a view whose class does not match throws instead of being returned.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.toTitleVice = Utils.findRequiredViewAsType(source, R.id.toTitleVice, "field 'toTitleVice'", TextView.class);
    // Clickable fields take two steps: the untyped view is kept for the listener and for unbind,
    // and castView checks that it is a TextView before it reaches the field.
    view = Utils.findRequiredView(source, R.id.classRoomTv1, "field 'classRoomTv1' and method 'OnViewClick'");
    target.classRoomTv1 = Utils.castView(view, R.id.classRoomTv1, "field 'classRoomTv1'", TextView.class);
    view2131427488 = view;
    // The listener is an anonymous class capturing target, so the view keeps the activity
    // reachable until unbind sets the listener back to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // classRoomTv2 through classRoomTv6 repeat the same find, cast, keep and listen sequence, and
    // all six share OnViewClick.
    view = Utils.findRequiredView(source, R.id.classRoomTv2, "field 'classRoomTv2' and method 'OnViewClick'");
    target.classRoomTv2 = Utils.castView(view, R.id.classRoomTv2, "field 'classRoomTv2'", TextView.class);
    view2131427489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classRoomTv3, "field 'classRoomTv3' and method 'OnViewClick'");
    target.classRoomTv3 = Utils.castView(view, R.id.classRoomTv3, "field 'classRoomTv3'", TextView.class);
    view2131427492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classRoomTv4, "field 'classRoomTv4' and method 'OnViewClick'");
    target.classRoomTv4 = Utils.castView(view, R.id.classRoomTv4, "field 'classRoomTv4'", TextView.class);
    view2131427494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classRoomTv5, "field 'classRoomTv5' and method 'OnViewClick'");
    target.classRoomTv5 = Utils.castView(view, R.id.classRoomTv5, "field 'classRoomTv5'", TextView.class);
    view2131427495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classRoomTv6, "field 'classRoomTv6' and method 'OnViewClick'");
    target.classRoomTv6 = Utils.castView(view, R.id.classRoomTv6, "field 'classRoomTv6'", TextView.class);
    view2131427497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // The next four views are only assigned; this binder routes no clicks from them to
    // OnViewClick.
    target.classRoomStudentName = Utils.findRequiredViewAsType(source, R.id.classRoomStudentName, "field 'classRoomStudentName'", TextView.class);
    target.student_video_layout = Utils.findRequiredViewAsType(source, R.id.student_video_layout, "field 'student_video_layout'", RelativeLayout.class);
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.statusIv, "field 'statusIv'", ImageView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.classroom_penIv, "field 'classroom_penIv' and method 'OnViewClick'");
    target.classroom_penIv = Utils.castView(view, R.id.classroom_penIv, "field 'classroom_penIv'", ImageView.class);
    view2131428112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // white_layout sits between two clickable views but, like the layouts below it, is only
    // stored.
    target.white_layout = Utils.findRequiredViewAsType(source, R.id.white_layout, "field 'white_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.classRoomFlip, "field 'classRoomFlip' and method 'OnViewClick'");
    target.classRoomFlip = Utils.castView(view, R.id.classRoomFlip, "field 'classRoomFlip'", TextView.class);
    view2131427869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // These four containers are bound for the activity's own use and are nulled in unbind in the
    // same order.
    target.whiteWebviewLayout = Utils.findRequiredViewAsType(source, R.id.whiteWebviewLayout, "field 'whiteWebviewLayout'", FrameLayout.class);
    target.classRoomTitleLayout = Utils.findRequiredViewAsType(source, R.id.classRoomTitleLayout, "field 'classRoomTitleLayout'", RelativeLayout.class);
    target.status_Layout = Utils.findRequiredViewAsType(source, R.id.status_Layout, "field 'status_Layout'", LinearLayout.class);
    target.classRoomFrameLayout = Utils.findRequiredViewAsType(source, R.id.classRoomFrameLayout, "field 'classRoomFrameLayout'", FrameLayout.class);
    // The video control icons (zoom, lock, reversal, mute) each get their own kept view and
    // listener, so OnViewClick receives the exact icon tapped.
    view = Utils.findRequiredView(source, R.id.iv_video_zoom, "field 'iv_video_zoom' and method 'OnViewClick'");
    target.iv_video_zoom = Utils.castView(view, R.id.iv_video_zoom, "field 'iv_video_zoom'", ImageView.class);
    view2131428151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_lock, "field 'iv_video_lock' and method 'OnViewClick'");
    target.iv_video_lock = Utils.castView(view, R.id.iv_video_lock, "field 'iv_video_lock'", ImageView.class);
    view2131428150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_reversal, "field 'iv_video_reversal' and method 'OnViewClick'");
    target.iv_video_reversal = Utils.castView(view, R.id.iv_video_reversal, "field 'iv_video_reversal'", ImageView.class);
    view2131428145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // ll_iv_layout is assigned between the clickable icons but gets no listener.
    target.ll_iv_layout = Utils.findRequiredViewAsType(source, R.id.ll_iv_layout, "field 'll_iv_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_video_mute, "field 'iv_video_mute' and method 'OnViewClick'");
    target.iv_video_mute = Utils.castView(view, R.id.iv_video_mute, "field 'iv_video_mute'", ImageView.class);
    view2131428146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // relative_roomview and musicImage are likewise plain fields.
    target.relative_roomview = Utils.findRequiredViewAsType(source, R.id.relative_roomview, "field 'relative_roomview'", RelativeLayout.class);
    target.musicImage = Utils.findRequiredViewAsType(source, R.id.musicImage, "field 'musicImage'", ImageView.class);
    // The id is iv_white_zoom but the field is white_zoom; the quoted text names the field, so an
    // error raised by this line reports white_zoom.
    view = Utils.findRequiredView(source, R.id.iv_white_zoom, "field 'white_zoom' and method 'OnViewClick'");
    target.white_zoom = Utils.castView(view, R.id.iv_white_zoom, "field 'white_zoom'", ImageView.class);
    view2131428144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.music_layout = Utils.findRequiredViewAsType(source, R.id.music_layout, "field 'music_layout'", LinearLayout.class);
    // This landscape zoom icon is a separate view from iv_video_zoom above; both call the same
    // handler, which has to compare ids to tell them apart.
    view = Utils.findRequiredView(source, R.id.iv_videolandscpe_zoom, "field 'iv_videolandscpe_zoom' and method 'OnViewClick'");
    target.iv_videolandscpe_zoom = Utils.castView(view, R.id.iv_videolandscpe_zoom, "field 'iv_videolandscpe_zoom'", ImageView.class);
    view2131428147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // imgRoomLeft is only a field here; the back-style click this binder handles comes from
    // imgLeft further down, which is a different id.
    target.imgRoomLeft = Utils.findRequiredViewAsType(source, R.id.imgRoomLeft, "field 'imgRoomLeft'", ImageView.class);
    target.landscpe_layout = Utils.findRequiredViewAsType(source, R.id.landscpe_layout, "field 'landscpe_layout'", LinearLayout.class);
    target.classroom_root_layout = Utils.findRequiredViewAsType(source, R.id.classroom_root_layout, "field 'classroom_root_layout'", LinearLayout.class);
    // icon_room_more is the last view that is both a field and clickable.
    view = Utils.findRequiredView(source, R.id.icon_room_more, "field 'icon_room_more' and method 'OnViewClick'");
    target.icon_room_more = Utils.castView(view, R.id.icon_room_more, "field 'icon_room_more'", ImageView.class);
    view2131428152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // The overtime text and its layout are plain fields with no listener.
    target.overtime_layout = Utils.findRequiredViewAsType(source, R.id.overtime_layout, "field 'overtime_layout'", LinearLayout.class);
    target.overtimeText = Utils.findRequiredViewAsType(source, R.id.overtimeText, "field 'overtimeText'", TextView.class);
    target.classRoom_five_layout = Utils.findRequiredViewAsType(source, R.id.classRoom_five_layout, "field 'classRoom_five_layout'", LinearLayout.class);
    // The remaining three views are clickable but stored only in this binder, so the activity has
    // no field for them and receives them only as the View argument of OnViewClick.
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
    view2131427589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classRoomView, "method 'OnViewClick'");
    view2131427855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classRoomView2, "method 'OnViewClick'");
    // Match each kept view field to its view by the findRequiredView call that assigns it, not by
    // its name.
    view2131428161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  /**
   * Overrides must call super, or the listeners above stay attached and keep the activity
   * reachable through the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClassRoomActivity target = this.target;
    // A second call throws rather than passing silently, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before touching any field means a failure further down still leaves a
    // repeated call rejected.
    this.target = null;

    // All 36 fields assigned in the constructor are reset here, so the activity holds no views
    // after unbinding.
    target.tvTitle = null;
    target.toTitleVice = null;
    target.classRoomTv1 = null;
    target.classRoomTv2 = null;
    target.classRoomTv3 = null;
    target.classRoomTv4 = null;
    target.classRoomTv5 = null;
    target.classRoomTv6 = null;
    target.classRoomStudentName = null;
    target.student_video_layout = null;
    target.statusIv = null;
    target.statusTv = null;
    target.classroom_penIv = null;
    target.white_layout = null;
    target.classRoomFlip = null;
    target.whiteWebviewLayout = null;
    target.classRoomTitleLayout = null;
    target.status_Layout = null;
    target.classRoomFrameLayout = null;
    target.iv_video_zoom = null;
    target.iv_video_lock = null;
    target.iv_video_reversal = null;
    target.ll_iv_layout = null;
    target.iv_video_mute = null;
    target.relative_roomview = null;
    target.musicImage = null;
    target.white_zoom = null;
    target.music_layout = null;
    target.iv_videolandscpe_zoom = null;
    target.imgRoomLeft = null;
    target.landscpe_layout = null;
    target.classroom_root_layout = null;
    target.icon_room_more = null;
    target.overtime_layout = null;
    target.overtimeText = null;
    target.classRoom_five_layout = null;

    // Each listener is set to null before its view reference is dropped, so the view no longer
    // holds the anonymous listener or, through it, the activity.
    view2131427488.setOnClickListener(null);
    view2131427488 = null;
    view2131427489.setOnClickListener(null);
    view2131427489 = null;
    view2131427492.setOnClickListener(null);
    view2131427492 = null;
    view2131427494.setOnClickListener(null);
    view2131427494 = null;
    view2131427495.setOnClickListener(null);
    view2131427495 = null;
    view2131427497.setOnClickListener(null);
    view2131427497 = null;
    view2131428112.setOnClickListener(null);
    view2131428112 = null;
    view2131427869.setOnClickListener(null);
    view2131427869 = null;
    view2131428151.setOnClickListener(null);
    view2131428151 = null;
    view2131428150.setOnClickListener(null);
    view2131428150 = null;
    view2131428145.setOnClickListener(null);
    view2131428145 = null;
    view2131428146.setOnClickListener(null);
    view2131428146 = null;
    view2131428144.setOnClickListener(null);
    view2131428144 = null;
    view2131428147.setOnClickListener(null);
    view2131428147 = null;
    view2131428152.setOnClickListener(null);
    view2131428152 = null;
    // The last three are the listener-only views, cleared like the others even though the activity
    // never had fields for them.
    view2131427589.setOnClickListener(null);
    view2131427589 = null;
    view2131427855.setOnClickListener(null);
    view2131427855 = null;
    view2131428161.setOnClickListener(null);
    view2131428161 = null;
  }
}
