/*
 * Shows a centered two-button dialog that asks whether to edit. A confirm click goes to
 * onYesEditOnclick and a cancel click to onNoEditClick of the listener passed in. onCreate
 * inflates the layout and binds both buttons before wiring their handlers. show() then sizes the
 * window to 270 dp wide and content height. The dialog never closes itself, so the listener must
 * dismiss it.
 */
package com.lannotor.xylophone.basemodule.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.utils.AppUtils;

/**
 * 描述：通用点评对话框
 */
public class DialogEditPresentation extends Dialog{

    private Context mContext;
    private OtherClickListener otherClickListener;
    private TextView tvCancel ;
    private TextView tvConfirm;


    /**
     * A non-null listener is needed because both click handlers call it without a check.
     */
    public DialogEditPresentation(@NonNull Context context, OtherClickListener otherClickListener) {
        super(context,R.style.dialog);
        this.mContext = context;
        this.otherClickListener = otherClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_editpresen);
        // Only outside touches are blocked here. Cancelable stays at its default, so the back key
        // can still cancel the dialog.
        setCanceledOnTouchOutside(false);//点击以外是否退出
        initView();
        initEvent();
    }

    private void initView(){
        tvCancel = findViewById(R.id.tvCancel);
        tvConfirm = findViewById(R.id.tvConfirm);
    }

    private void initEvent(){
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherClickListener.onYesEditOnclick();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherClickListener.onNoEditClick();
            }
        });
    }

    @Override
    public void show() {
        // The window exists and onCreate has run only after super.show(), so its attributes are
        // overridden afterwards.
        super.show();
        WindowManager.LayoutParams lpWindow;
        lpWindow = getWindow().getAttributes();
        lpWindow.gravity = Gravity.CENTER;
        lpWindow.width = AppUtils.dip2px(mContext, 270);
        lpWindow.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lpWindow);
    }

    public interface OtherClickListener{
        /*修改*/
        void onYesEditOnclick();
        /*不修改*/
        void onNoEditClick();
    }
}
