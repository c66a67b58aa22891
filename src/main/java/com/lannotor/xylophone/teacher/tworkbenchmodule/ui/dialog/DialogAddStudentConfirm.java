/*
 * Shows a centred notice dialog whose only control is an OK view and reports the tap to an
 * OtherClickListener. onCreate inflates the layout, finds tvOK in initView and wires it in
 * initEvent, so the view exists only after the first show(). The tap carries no data, and outside
 * touches are ignored. The dialog does not dismiss itself, so onConfirmOnclick must close it if
 * needed.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.utils.AppUtils;

public class DialogAddStudentConfirm extends Dialog {

    private Context mContext;
    private OtherClickListener otherClickListener;
    private TextView tvOK;

    public DialogAddStudentConfirm(@NonNull Context mContext,
                            OtherClickListener otherClickListener) {
        super(mContext, R.style.dialog);
        this.mContext = mContext;
        this.otherClickListener = otherClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lannotor.xylophone.teacher.tworkbenchmodule.R.layout.dialog_confirm);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        tvOK = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tvOK);
    }

    private void initEvent() {
        tvOK.setOnClickListener(v -> {
            // A null listener makes the OK tap do nothing.
            if (otherClickListener != null) {
                otherClickListener.onConfirmOnclick();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show(): the width comes from AppUtils.dip2px for 270, and the height
        // wraps the content.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = AppUtils.dip2px(mContext,270);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    public interface OtherClickListener {

        void onConfirmOnclick();
    }
}
