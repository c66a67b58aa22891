/*
 * A centred confirm/cancel dialog whose two button labels and message come from setDialogFont and
 * whose taps go to an OtherClickListener. initView copies the strings into the TextViews only
 * during onCreate, which Android runs on the first show, so setDialogFont must be called before
 * that. Later calls change the fields but not the views. Neither tap dismisses the dialog.
 */
package com.lannotor.xylophone.basemodule.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.utils.AppUtils;

public class DialogTips extends Dialog {
    private TextView tvCancel;
    private TextView tvConfirm;
    private TextView tvHintFont;
    private OtherClickListener otherClickListener;
    private Context mContext;
    private String strCancel, strConfirm, strTitle;

    public DialogTips(@NonNull Context context, OtherClickListener otherClickListener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.otherClickListener = otherClickListener;
    }
/**
 * The parameters are in the order confirm, cancel, message, which is not the order the fields are
 * declared in.
 */
public void setDialogFont(String strConfirm,String strCancel,String strTitle){
        this.strConfirm=strConfirm;
        this.strCancel=strCancel;
        this.strTitle=strTitle;
}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        tvCancel = findViewById(R.id.tvCancel);
        tvConfirm = findViewById(R.id.tvConfirm);
        tvHintFont = findViewById(R.id.tvHintFont);
        // If setDialogFont was never called, these strings are null and the views show no text.
        tvCancel.setText(strCancel);
        tvConfirm.setText(strConfirm);
        tvHintFont.setText(strTitle);
    }

    private void initEvent() {
        // Taps are ignored when the listener is null.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (otherClickListener != null) {
                    otherClickListener.onYesOnclick();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (otherClickListener != null) {
                    otherClickListener.onNoClick();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show(): centred, with the pixel width taken from
        // AppUtils.dip2px(mContext, 270) and content height.
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.width = AppUtils.dip2px(mContext, 270);
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(wlp);
        ;

    }
    /*
     * 声明回调接口
     */
    public interface OtherClickListener {
        void onYesOnclick();
        void onNoClick();
    }
}
