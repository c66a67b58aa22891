/*
 * Copies views from WorkbenchFragment's layout into its fields and releases them on unbind, so the
 * fragment does not keep holding views after unbinding. The constructor looks up each id in the
 * source view with findRequiredViewAsType, so binding stops with an exception at the first id that
 * is absent or has the wrong widget type. unbind reverses every assignment and drops the target
 * reference. The two lists must name the same fields, or a field would keep its view after unbind.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class WorkbenchFragment_ViewBinding implements Unbinder {
    private WorkbenchFragment target;

    /**
     * Must run on the UI thread, as the annotation marks; target is stored so that unbind can
     * later clear the same fragment.
     */
    @UiThread
    public WorkbenchFragment_ViewBinding(WorkbenchFragment target, View source) {
        this.target = target;

        // Each assignment writes a field of WorkbenchFragment directly, so those fields cannot be
        // private.
        target.llWorkMain = Utils.findRequiredViewAsType(source, R.id.llWorkMain, "field 'llWorkMain'", LinearLayout.class);
        target.tvAttribution = Utils.findRequiredViewAsType(source, R.id.tvAttribution, "field 'tvAttribution'", TextView.class);
        target.llSales = Utils.findRequiredViewAsType(source, R.id.llSales, "field 'llSales'", LinearLayout.class);
        target.rvSales = Utils.findRequiredViewAsType(source, R.id.rvSales, "field 'rvSales'", RecyclerView.class);
        target.tvTeacherHint = Utils.findRequiredViewAsType(source, R.id.tvTeacherHint, "field 'tvTeacherHint'", TextView.class);
        target.llTeachers = Utils.findRequiredViewAsType(source, R.id.llTeachers, "field 'llTeachers'", LinearLayout.class);
        target.rvTeacher = Utils.findRequiredViewAsType(source, R.id.rvTeacher, "field 'rvTeacher'", RecyclerView.class);
        target.llAdmin = Utils.findRequiredViewAsType(source, R.id.llAdmin, "field 'llAdmin'", LinearLayout.class);
        target.rvAdmin = Utils.findRequiredViewAsType(source, R.id.rvAdmin, "field 'rvAdmin'", RecyclerView.class);

        // The quoted field description passed as the third argument goes into the exception
        // message when a lookup fails, naming the field.
        target.llSuperAdmin = Utils.findRequiredViewAsType(source, R.id.llSuperAdmin, "field 'llSuperAdmin'", LinearLayout.class);
        target.rvSuperAdmin = Utils.findRequiredViewAsType(source, R.id.rvSuperAdmin, "field 'rvSuperAdmin'", RecyclerView.class);

        target.msgText = Utils.findRequiredViewAsType(source, R.id.msgText, "field 'msgText'", TextView.class);
        target.studentIcon = Utils.findRequiredViewAsType(source, R.id.studentIcon, "field 'studentIcon'", ImageView.class);
        target.work_layout = Utils.findRequiredViewAsType(source, R.id.work_layout, "field 'work_layout'", LinearLayout.class);

        // The order of lookups does not depend on the layout; it only decides which missing id is
        // reported first.
        target.practiceStuName = Utils.findRequiredViewAsType(source, R.id.practiceStuName, "field 'practiceStuName'", TextView.class);
        target.practiceCourseTime = Utils.findRequiredViewAsType(source, R.id.practiceCourseTime, "field 'practiceCourseTime'", TextView.class);

        target.curriculum_time_layout = Utils.findRequiredViewAsType(source, R.id.curriculum_time_layout, "field 'curriculum_time_layout'", LinearLayout.class);
        target.curriculum_bt_layout = Utils.findRequiredViewAsType(source, R.id.curriculum_bt_layout, "field 'curriculum_bt_layout'", LinearLayout.class);

        target.curriculumen_tv = Utils.findRequiredViewAsType(source, R.id.curriculumen_tv, "field 'curriculumen_tv'", TextView.class);

        target.practiceCourseDay = Utils.findRequiredViewAsType(source, R.id.practiceCourseDay, "field 'practiceCourseDay'", TextView.class);
        target.practice_company = Utils.findRequiredViewAsType(source, R.id.practice_company, "field 'practice_company'", TextView.class);
        // workbench_type_bg must be a TextView or a subclass in the layout; any other widget type
        // makes binding throw.
        target.workbench_type_bg= Utils.findRequiredViewAsType(source, R.id.workbench_type_bg, "field 'workbench_type_bg'", TextView.class);
        target.workbench_type= Utils.findRequiredViewAsType(source, R.id.workbench_type, "field 'workbench_type'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local before nulling the field lets the method still clear the
        // fragment's views after marking the binding as cleared.
        WorkbenchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the references to the view tree, so the old views can be
        // garbage-collected if the fragment object outlives its view.
        target.llWorkMain = null;
        target.tvAttribution = null;
        target.llSales = null;
        target.rvSales = null;
        target.tvTeacherHint = null;
        target.llTeachers = null;
        target.rvTeacher = null;
        target.llAdmin = null;
        target.rvAdmin = null;

        target.llSuperAdmin = null;
        target.rvSuperAdmin = null;

        target.msgText = null;
        target.studentIcon = null;
        target.work_layout = null;

        target.practiceStuName = null;
        target.practiceCourseTime = null;

        target.curriculum_time_layout = null;
        target.curriculum_bt_layout = null;
        target.curriculumen_tv = null;
        target.practiceCourseDay = null;
        target.practice_company = null;
        target.workbench_type_bg = null;
        target.workbench_type = null;
    }
}
