/*
 * Connects `SetPasswordActivity` to its layout: each required view is found by id under a root
 * view, cast to the field's type and assigned to the activity. Clicks on five views are routed to
 * `OnViewClick` through debouncing listeners. The clickable views are kept so that `unbind` can
 * detach their listeners and null the activity's fields. `unbind` works once; a second call
 * throws.
 */
package com.lannotor.xylophone.teacher.ui;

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

import com.lannotor.xylophone.teacher.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by `unbind`, which marks the bindings as cleared.
     */
    private SetPasswordActivity target;

    /**
     * These five references exist only so `unbind` can remove their click listeners.
     */
    private View imgVisibleView;
    private View imgVisiblePsdView;
    private View butConfirmView;
    private View imgLeftView;
    private View tvSkipView;

    @UiThread
    public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
        // With no root given, views are searched from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPasswordActivity_ViewBinding(final SetPasswordActivity target,
                                           View source) {
        this.target = target;

        View view;
        // A missing id or wrong type raises an exception whose message uses the given field and
        // method description.
        view = Utils.findRequiredView(source, R.id.imgVisible, "field 'imgVisible' and method 'OnViewClick'");
        target.imgVisible = Utils.castView(view, R.id.imgVisible, "field 'imgVisible'", ImageView.class);
        imgVisibleView = view;
        // Debouncing drops rapid repeat taps, so a double tap on confirm does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgVisiblePsd, "field 'imgVisiblePsd' and method 'OnViewClick'");
        target.imgVisiblePsd = Utils.castView(view, R.id.imgVisiblePsd, "field 'imgVisiblePsd'", ImageView.class);
        imgVisiblePsdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnViewClick(clicked);
            }
        });
        target.edPassword = Utils.findRequiredViewAsType(source, R.id.edPassword, "field 'edPassword'", EditText.class);
        target.edPwdAgain = Utils.findRequiredViewAsType(source, R.id.edPwdAgain, "field 'edPwdAgain'", EditText.class);
        target.tvSetPwdHint = Utils.findRequiredViewAsType(source, R.id.tvSetPwdHint, "field 'tvSetPwdHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.butConfirm, "field 'butConfirm' and method 'OnViewClick'");
        target.butConfirm = Utils.castView(view, R.id.butConfirm, "field 'butConfirm'", Button.class);
        butConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnViewClick(clicked);
            }
        });
        // The back and skip views only get click handling; the activity holds no field for them.
        view = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
        imgLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSkip, "method 'OnViewClick'");
        tvSkipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnViewClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local, then the field is nulled, so any later call hits the
        // `IllegalStateException`.
        SetPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgVisible = null;
        target.imgVisiblePsd = null;
        target.edPassword = null;
        target.edPwdAgain = null;
        target.tvSetPwdHint = null;
        target.butConfirm = null;

        // Removing the listeners stops the views from keeping references to the activity after
        // unbinding.
        imgVisibleView.setOnClickListener(null);
        imgVisibleView = null;
        imgVisiblePsdView.setOnClickListener(null);
        imgVisiblePsdView = null;
        butConfirmView.setOnClickListener(null);
        butConfirmView = null;
        imgLeftView.setOnClickListener(null);
        imgLeftView = null;
        tvSkipView.setOnClickListener(null);
        tvSkipView = null;
    }
}
