/*
 * Shows a centred dialog for a student's name and phone, prefilled from the constructor values,
 * and passes the edited pair to an OtherClickListener. onCreate inflates the layout, then initView
 * finds the fields and writes studentName and studentPhone into them, so those values must be set
 * before the first show(). Confirm passes both texts only when neither is empty; otherwise it
 * shows a toast and keeps the dialog open. Cancel and the close icon report onNoClick, and
 * dismissing is left to the listener.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;

public class DialogAddStudent extends Dialog {

    private Context mContext;
    /**
     * Initial values only; edits in the fields are never copied back here.
     */
    private String studentName, studentPhone;
    private TextView tvCancel, tvConfirm;
    private OtherClickListener otherClickListener;
    private EditText addName, addPhone;
    private ImageView addClose;

    public DialogAddStudent(@NonNull Context mContext,
                            OtherClickListener otherClickListener, String studentName, String studentPhone) {
        super(mContext, R.style.dialog);
        this.mContext = mContext;
        this.studentName = studentName;
        this.studentPhone = studentPhone;
        this.otherClickListener = otherClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lannotor.xylophone.teacher.tworkbenchmodule.R.layout.dialog_add_student);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        tvCancel = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tvCancel);
        tvConfirm = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tvConfirm);
        addName = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.addName);
        addPhone = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.addPhone);
        addClose = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.addClose);
        // A null value passed to setText leaves the field empty.
        addName.setText(studentName);
        addPhone.setText(studentPhone);
    }

    private void initEvent() {
        tvConfirm.setOnClickListener(v -> {
            // TextUtils.isEmpty is true only for null or zero-length text, so a single space
            // counts as filled. For example, name "A" with phone "" shows the toast and calls
            // nothing.
            if (!TextUtils.isEmpty(addName.getText().toString()) && !TextUtils.isEmpty(addPhone.getText().toString())){
                if (otherClickListener != null) {
                    otherClickListener.onYesOnclick(addName.getText().toString(), addPhone.getText().toString());
                }
            }else {
                ToastUtils.showToast(mContext, "请完善学员信息", com.lannotor.xylophone.teacher.tworkbenchmodule.R.color.tThemeColor);
            }
        });

        tvCancel.setOnClickListener(v -> {
            if (otherClickListener != null) {
                otherClickListener.onNoClick();
            }
        });

        addClose.setOnClickListener(view -> {
            otherClickListener.onNoClick();
        });
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // Set after super.show() so the window exists; the width is what AppUtils.dip2px returns
        // for 270, and the height wraps the content.
        params.width = AppUtils.dip2px(mContext,270);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    public interface OtherClickListener {
        void onYesOnclick(String name,String phone);

        void onNoClick();
    }
}
