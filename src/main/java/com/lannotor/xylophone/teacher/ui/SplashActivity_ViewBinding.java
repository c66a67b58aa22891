/*
 * Routes clicks on the `imgIntent` view of `SplashActivity` to its `onViewClick` method through a
 * debouncing listener, searching from the decor view by default. No view fields are assigned.
 * `unbind` clears the target and detaches the listener, and throws if called a second time.
 */
package com.lannotor.xylophone.teacher.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    private View imgIntentView;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.imgIntent, "method 'onViewClick'");
        imgIntentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means `unbind` already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        imgIntentView.setOnClickListener(null);
        imgIntentView = null;
    }
}
