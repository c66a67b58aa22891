/*
 * Binds FragmentPayment's rvPayment from the inflated layout and clears it again on unbind;
 * binding fails at once if the view is missing or is not a RecyclerView.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class FragmentPayment_ViewBinding implements Unbinder {
    private FragmentPayment target;

    @UiThread
    public FragmentPayment_ViewBinding(FragmentPayment target, View source) {
        this.target = target;

        target.rvPayment = Utils.findRequiredViewAsType(source, R.id.rvPayment, "field 'rvPayment'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentPayment target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPayment = null;
    }
}
