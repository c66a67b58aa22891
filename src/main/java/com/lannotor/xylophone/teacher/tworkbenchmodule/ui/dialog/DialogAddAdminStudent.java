/*
 * Shows a centred dialog with one phone field and reports the user's choice to the
 * OtherClickListener given at construction. onCreate inflates the layout, then initView looks up
 * the views and initEvent wires their clicks, so the views exist only after the first show().
 * Confirm hands over the field text as typed, with no check, so an empty string can reach
 * onYesOnclick. Cancel and the close icon both end in onNoClick. The dialog never dismisses
 * itself, so the listener must.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.utils.AppUtils;

public class DialogAddAdminStudent extends Dialog {

    private Context mContext;
    private TextView tvCancel, tvConfirm;
    private OtherClickListener otherClickListener;
    private EditText studentPhone;//学员电话
    private ImageView add_student_close;

    public DialogAddAdminStudent(@NonNull Context mContext,
                            OtherClickListener otherClickListener) {
        super(mContext, R.style.dialog);
        this.mContext = mContext;
        this.otherClickListener = otherClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lannotor.xylophone.teacher.tworkbenchmodule.R.layout.dialog_add_adminstudent);
        // Touches outside do not close it; only the buttons or the back key do.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        tvCancel = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tvCancel);
        tvConfirm = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tvConfirm);
        studentPhone = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.studentPhoneEt);
        add_student_close = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.add_student_close);
    }

    /**
     * Every handler here checks the listener for null, so a dialog built with null simply ignores
     * clicks.
     */
    private void initEvent() {
        tvConfirm.setOnClickListener(v -> {
            if (otherClickListener != null) {
                otherClickListener.onYesOnclick(studentPhone.getText().toString());
            }
        });

        tvCancel.setOnClickListener(v -> {
            if (otherClickListener != null) {
                otherClickListener.onNoClick();
            }
        });

        add_student_close.setOnClickListener(v -> {
            if (otherClickListener != null) {
                otherClickListener.onNoClick();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Layout params are set after super.show(), once onCreate has run and the window exists;
        // the width is what AppUtils.dip2px returns for 270, and the height wraps the content.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = AppUtils.dip2px(mContext, 270);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    public interface OtherClickListener {
        void onYesOnclick(String phone);

        void onNoClick();
    }
}
