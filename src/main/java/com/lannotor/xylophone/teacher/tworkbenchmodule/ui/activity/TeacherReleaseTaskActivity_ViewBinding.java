/*
 * Connects TeacherReleaseTaskActivity's annotated fields to its layout views and wires its click
 * handler, following ButterKnife's Unbinder contract. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any given root. Each required lookup
 * throws if its id is absent. Four views get DebouncingOnClickListener instances that forward to
 * OnViewClick. unbind() reverses all of this, and a second call throws IllegalStateException.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class TeacherReleaseTaskActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind(); a null value afterwards marks the binding as cleared.
     */
    private TeacherReleaseTaskActivity target;

    /**
     * The views that received click listeners, kept so unbind() can remove those listeners.
     */
    private View view7f0b0217;
    private View view7f0b0218;
    private View view7f0b0215;
    private View view7f0b0105;

    @UiThread
    public TeacherReleaseTaskActivity_ViewBinding(TeacherReleaseTaskActivity target) {
        // Delegates to the two-argument constructor with the activity's decor view as the search
        // root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeacherReleaseTaskActivity_ViewBinding(final TeacherReleaseTaskActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.headIv = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'headIv'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.releasetaskRecyclerView, "field 'recyclerView'", RecyclerView.class);
        // findRequiredView followed by castView both fills the field and keeps the raw view for
        // the listener. A view of the wrong type throws, with the quoted description in the
        // message.
        view = Utils.findRequiredView(source, R.id.releasetask_NextBt, "field 'releasetask_NextBt' and method 'OnViewClick'");
        target.releasetask_NextBt = Utils.castView(view, R.id.releasetask_NextBt, "field 'releasetask_NextBt'", Button.class);
        view7f0b0217 = view;
        // DebouncingOnClickListener drops a click that follows an accepted one before the main
        // thread next runs, so one quick double tap reaches OnViewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.releasetask_SendBt, "field 'releasetask_SendBt' and method 'OnViewClick'");
        target.releasetask_SendBt = Utils.castView(view, R.id.releasetask_SendBt, "field 'releasetask_SendBt'", Button.class);
        view7f0b0218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        target.operation_name = Utils.findRequiredViewAsType(source, R.id.operation_name, "field 'operation_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.releaseTaskLayout, "field 'releaseTaskLayout' and method 'OnViewClick'");
        target.releaseTaskLayout = Utils.castView(view, R.id.releaseTaskLayout, "field 'releaseTaskLayout'", LinearLayout.class);
        view7f0b0215 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // imgLeft has no field in the activity, so it is looked up only to attach the listener.
        view = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
        view7f0b0105 = view;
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
        TeacherReleaseTaskActivity target = this.target;
        // Calling unbind() a second time throws here, because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields first means any later use of them in the activity fails fast with a
        // NullPointerException.
        target.tvTitle = null;
        target.headIv = null;
        target.recyclerView = null;
        target.releasetask_NextBt = null;
        target.releasetask_SendBt = null;
        target.operation_name = null;
        target.releaseTaskLayout = null;

        // Listeners are removed so these views no longer hold a reference back to the activity.
        view7f0b0217.setOnClickListener(null);
        view7f0b0217 = null;
        view7f0b0218.setOnClickListener(null);
        view7f0b0218 = null;
        view7f0b0215.setOnClickListener(null);
        view7f0b0215 = null;
        view7f0b0105.setOnClickListener(null);
        view7f0b0105 = null;
    }
}
