/*
 * Connects OrdersModifyActivity's annotated fields to the views in its layout and routes its
 * clickable views to onViewClick. The constructor looks up each view by id and throws an error
 * naming the field if a view is missing or has the wrong type. It keeps the five clickable views
 * so unbind can detach their listeners later. unbind clears the activity's fields and these
 * listeners, and it may run only once for each binding.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class OrdersModifyActivity_ViewBinding implements Unbinder {
    private OrdersModifyActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View imgSelectStudentView;
    private View tvSalesView;
    private View butAddView;
    private View butSendView;
    private View imgLeftView;

    @UiThread
    public OrdersModifyActivity_ViewBinding(OrdersModifyActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrdersModifyActivity_ViewBinding(final OrdersModifyActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle,
                "field 'tvTitle'", TextView.class);
        target.edPhoneNum = Utils.findRequiredViewAsType(source, R.id.edPhoneNum,
                "field 'edPhoneNum'", EditText.class);
        // Reused for each clickable view in turn, and stored in the matching field just before its
        // listener is attached.
        View view;
        view = Utils.findRequiredView(source, R.id.imgSelectStudent,
                "field 'imgSelectStudent' and method 'onViewClick'");
        target.imgSelectStudent = Utils.castView(view, R.id.imgSelectStudent,
                "field 'imgSelectStudent'", ImageView.class);
        imgSelectStudentView = view;
        // Each listener is a ButterKnife DebouncingOnClickListener, which drops clicks that follow
        // too closely. All of them forward to the same onViewClick, which tells the views apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.edMoney = Utils.findRequiredViewAsType(source, R.id.edMoney,
                "field 'edMoney'", EditText.class);
        target.vSales = Utils.findRequiredView(source, R.id.vSales,
                "field 'vSales'");
        target.llSales = Utils.findRequiredViewAsType(source, R.id.llSales,
                "field 'llSales'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvSales,
                "field 'tvSales' and method 'onViewClick'");
        target.tvSales = Utils.castView(view, R.id.tvSales,
                "field 'tvSales'", TextView.class);
        tvSalesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.butAdd,
                "field 'butAdd' and method 'onViewClick'");
        target.butAdd = Utils.castView(view, R.id.butAdd,
                "field 'butAdd'", Button.class);
        butAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.butSend,
                "field 'butSend' and method 'onViewClick'");
        target.butSend = Utils.castView(view, R.id.butSend,
                "field 'butSend'", Button.class);
        butSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rvOrder,
                "field 'rvOrder'", RecyclerView.class);
        // imgLeft has no field on the activity; it is looked up only to attach the back-click
        // handler.
        view = Utils.findRequiredView(source, R.id.imgLeft, "method 'onViewClick'");
        imgLeftView = view;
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
        OrdersModifyActivity target = this.target;
        // target is set to null just below, so a second call fails here before it can clear
        // anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.edPhoneNum = null;
        target.imgSelectStudent = null;
        target.edMoney = null;
        target.vSales = null;
        target.llSales = null;
        target.tvSales = null;
        target.butAdd = null;
        target.butSend = null;
        target.rvOrder = null;

        // Removing the listeners stops the views from holding the activity through their click
        // handlers.
        imgSelectStudentView.setOnClickListener(null);
        imgSelectStudentView = null;
        tvSalesView.setOnClickListener(null);
        tvSalesView = null;
        butAddView.setOnClickListener(null);
        butAddView = null;
        butSendView.setOnClickListener(null);
        butSendView = null;
        imgLeftView.setOnClickListener(null);
        imgLeftView = null;
    }
}
