/*
 * Shows a bottom sheet with three choices and hands each tap to the caller's listener, which
 * decides what follows and when to close the sheet. The listener is fixed at construction, and
 * onCreate wires the three rows to it. show() docks the window to the bottom edge of the screen at
 * full width.
 */
package com.lannotor.xylophone.teacher.tminemodule.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.lannotor.xylophone.teacher.tminemodule.R;

/**
 * 描述：机构申请类型 (bottom sheet): business licence, teacher certificate, cancel. The buttons
 * only notify the listener, which closes the dialog.
 */
public class DialogApplyType extends Dialog {

    private OtherClickListener otherClickListener;

    public DialogApplyType(Activity activity, OtherClickListener otherClickListener) {
        super(activity, R.style.dialog3);
        this.otherClickListener = otherClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_apply_type);
        // Taps outside the sheet do not close it, so it closes through the listener or the back
        // key.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tvBusinessLicense).setOnClickListener(v -> otherClickListener.business_license());
        findViewById(R.id.tvTeaCertificate).setOnClickListener(v -> otherClickListener.tea_certificate());
        findViewById(R.id.cancel).setOnClickListener(v -> otherClickListener.dialogApplyTypeDismiss());
    }

    @Override
    public void show() {
        // The window attributes are changed after super.show(), once the window is displayed, and
        // written back with setAttributes so that they take effect.
        super.show();
        WindowManager.LayoutParams lpWindow = getWindow().getAttributes();
        lpWindow.gravity = Gravity.BOTTOM;
        lpWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
        lpWindow.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lpWindow);
    }

    public interface OtherClickListener {
        //营业执照
        void business_license();

        //教师资格证
        void tea_certificate();

        //取消
        void dialogApplyTypeDismiss();
    }
}
