/*
 * Shows a centered order confirmation with a phone number, an amount and a list of order lines,
 * and forwards confirm and cancel taps to CreateOrderClickListener. The data arrives through
 * setDialogFont, not the constructor. It is read only in initView during onCreate, so it must be
 * set before the first show.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannotor.xylophone.basemodule.module.teacher.CreateOrderBaen;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.OrderConfirAdapter;

import java.util.List;

/**
 * 创建订单的弹窗
 */
public class DialogCreateOrder extends Dialog {

    private Context mContext;

    private TextView tvCancel;

    private TextView tvConfirm;

    private TextView tvPhone;

    private TextView tvMoney;

    private RecyclerView rvOrder;

    private OrderConfirAdapter orderConfirAdapter;

    private CreateOrderClickListener createOrderClickListener;

    private String studentPhone;

    private String strMoney;

    private int selcectLeeson;

    private List<CreateOrderBaen> baenList;

    public DialogCreateOrder(@NonNull Context context, CreateOrderClickListener createOrderClickListener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.createOrderClickListener = createOrderClickListener;
    }


    /**
     * Must run before the first show(). onCreate reads these fields once, so later calls do not
     * change views that are already built.
     */
    public void setDialogFont(String studentPhone, String strMoney, List<CreateOrderBaen> baenList) {
        this.studentPhone = studentPhone;
        this.strMoney = strMoney;
        this.baenList = baenList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_create_order);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }


    private void initView() {
        tvCancel = (TextView) findViewById(R.id.tvCancel);
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);
        tvPhone = (TextView) findViewById(R.id.tvPhone);
        tvMoney = (TextView) findViewById(R.id.tvMoney);
        rvOrder =  (RecyclerView) findViewById(R.id.rvOrder);
        rvOrder.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built from baenList as it stands when onCreate runs, after the layout
        // manager is attached.
        orderConfirAdapter = new OrderConfirAdapter(R.layout.item_view_order_confirm, baenList);
        rvOrder.setAdapter(orderConfirAdapter);
        tvPhone.setText(studentPhone);
        // A null or empty amount shows 0 instead of a blank field. Any other text, such as
        // "120.00", is shown as given.
        if (TextUtils.isEmpty(strMoney)) {
            tvMoney.setText("0");
        } else {
            tvMoney.setText(strMoney);
        }

    }

    private void initEvent() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons only notify the listener and leave dismissing to it. With a null
                // listener the taps do nothing.
                if (createOrderClickListener != null) {
                    createOrderClickListener.onYesOnclick();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (createOrderClickListener != null) {
                    createOrderClickListener.onNoClick();
                }
            }
        });
    }

    @Override
    public void show() {
        // Re-applies center gravity, a 270 dp width via AppUtils.dip2px and content height on
        // every show, after super.show() has created the views.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = AppUtils.dip2px(mContext, 270);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }


    public interface CreateOrderClickListener {
        public void onYesOnclick();
        public void onNoClick();
    }
}
