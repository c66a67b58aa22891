/*
 * Shows a two-choice dialog pinned to the top of the window and reports which option was tapped as
 * a number. The chuangjian view sends onNewIntent(1) and the dengji view sends onNewIntent(2). The
 * dialog neither validates nor dismisses itself, so the listener decides what follows.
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

public class DialogAddNewStudent extends Dialog {

    private Context mContext;
    private OtherClickListener otherClickListener;
    private TextView chuangjian,dengji;

    public DialogAddNewStudent(@NonNull Context mContext,
                            OtherClickListener otherClickListener) {
        super(mContext, R.style.dialog);
        this.mContext = mContext;
        this.otherClickListener = otherClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lannotor.xylophone.teacher.tworkbenchmodule.R.layout.dialog_admin_student);
        // With outside touches ignored and no cancel button, only an option or the back key closes
        // it.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        chuangjian = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.chuangjian);
        dengji = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.dengji);
    }

    private void initEvent() {

        chuangjian.setOnClickListener(v -> {
            if (otherClickListener != null) {
                otherClickListener.onNewIntent(1);
            }
        });

        dengji.setOnClickListener(v -> {
            if (otherClickListener != null) {
                otherClickListener.onNewIntent(2);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Unlike the other dialogs here, it sits at Gravity.TOP and wraps both width and height,
        // so its size follows the layout.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    public interface OtherClickListener {

        /**
         * type is 1 or 2, as set by the two click handlers.
         */
        void onNewIntent(int type);

    }
}
