/*
 * Connects SingleCourseActivity's annotated fields to views in the layout, sends their clicks to
 * its onViewClick, and later undoes both. The constructor looks up each required view by id and
 * casts it to the field's type. For the seven clickable views it also installs a debouncing
 * listener and keeps the view in a private field. unbind clears the activity's fields and uses the
 * kept views to remove the listeners; it may run only once per binding.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class SingleCourseActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private SingleCourseActivity target;

    /**
     * The kept views exist only so unbind can detach their listeners. view2131427589 holds
     * imgLeft, which has no field on the activity.
     */
    private View view2131427587;
    private View view2131428172;
    private View view2131428118;
    private View view2131428173;
    private View view2131427605;
    private View view2131427392;
    private View view2131427589;

    @UiThread
    public SingleCourseActivity_ViewBinding(SingleCourseActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity view tree; the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SingleCourseActivity_ViewBinding(final SingleCourseActivity target, View source) {
        this.target = target;

        View view;
        // A lookup throws if the id is absent from the layout or the view has the wrong type; the
        // description string names the field in that message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.imgStudent = Utils.findRequiredViewAsType(source, R.id.imgStudent, "field 'imgStudent'", ImageView.class);
        target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvCourseType = Utils.findRequiredViewAsType(source, R.id.tvCourseType, "field 'tvCourseType'", TextView.class);
        // A view that is both a field and a click target is found once, cast for the field, kept
        // for unbind, and then given a listener.
        view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'onViewClick'");
        target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
        view2131428118 = view;
        // The Butter Knife debouncing listener filters out rapid repeat clicks, so one tap reaches
        // onViewClick once rather than, say, opening two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onViewClick'");
        target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        view2131428172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTimeLong, "field 'tvTimeLong' and method 'onViewClick'");
        target.tvTimeLong = Utils.castView(view, R.id.tvTimeLong, "field 'tvTimeLong'", TextView.class);
        view2131428173 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgTimeHint, "field 'imgTimeHint' and method 'onViewClick'");
        target.imgTimeHint = Utils.castView(view, R.id.imgTimeHint, "field 'imgTimeHint'", ImageView.class);
        view2131427605 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tvTeacher, "field 'tvTeacher'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgHint, "field 'imgHint' and method 'onViewClick'");
        target.imgHint = Utils.castView(view, R.id.imgHint, "field 'imgHint'", ImageView.class);
        view2131427587 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.edRemarks = Utils.findRequiredViewAsType(source, R.id.edRemarks, "field 'edRemarks'", EditText.class);
        view = Utils.findRequiredView(source, R.id.butSend, "field 'butSend' and method 'onViewClick'");
        target.butSend = Utils.castView(view, R.id.butSend, "field 'butSend'", Button.class);
        view2131427392 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // imgLeft only needs the click, so it is found but not assigned to any activity field.
        view = Utils.findRequiredView(source, R.id.imgLeft, "method 'onViewClick'");
        view2131427589 = view;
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
        SingleCourseActivity target = this.target;
        // A second call fails at once instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its view references; later reads of them from
        // the activity see null.
        target.tvTitle = null;
        target.imgStudent = null;
        target.tvStudentName = null;
        target.tvType = null;
        target.tvCourseType = null;
        target.tvDate = null;
        target.tvTime = null;
        target.tvTimeLong = null;
        target.imgTimeHint = null;
        target.tvTeacher = null;
        target.imgHint = null;
        target.edRemarks = null;
        target.butSend = null;

        // Removing each listener ends the view's hold on the anonymous listener, which in turn
        // references the activity.
        view2131428118.setOnClickListener(null);
        view2131428118 = null;
        view2131428172.setOnClickListener(null);
        view2131428172 = null;
        view2131428173.setOnClickListener(null);
        view2131428173 = null;
        view2131427605.setOnClickListener(null);
        view2131427605 = null;
        view2131427587.setOnClickListener(null);
        view2131427587 = null;
        view2131427392.setOnClickListener(null);
        view2131427392 = null;
        view2131427589.setOnClickListener(null);
        view2131427589 = null;
    }
}
