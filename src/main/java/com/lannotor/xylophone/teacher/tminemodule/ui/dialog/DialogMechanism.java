package com.lannotor.xylophone.teacher.tminemodule.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.lannotor.xylophone.teacher.tminemodule.R;

/**
 * 描述：确认提交机构申请 (the person in charge's phone is not the account's). The buttons only
 * notify the listener, which closes the dialog.
 */
public class DialogMechanism extends Dialog {

    private OtherClickListener otherClickListener;

    public DialogMechanism(Activity activity, OtherClickListener otherClickListener) {
        super(activity, R.style.dialog);
        this.otherClickListener = otherClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mechanism);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tvCancel).setOnClickListener(v -> otherClickListener.onMechanismCanCel());
        findViewById(R.id.tvConfirm).setOnClickListener(v -> otherClickListener.onConfirm());
    }

    public interface OtherClickListener {
        //取消
        void onMechanismCanCel();

        //确认提交
        void onConfirm();
    }
}
