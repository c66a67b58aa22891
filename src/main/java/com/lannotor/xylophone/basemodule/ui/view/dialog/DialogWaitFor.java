/*
 * A centred dialog with one button, inflated from dialog_wait_for, whose tap calls onKnowOnclick
 * on the listener. Outside taps do not close it and the button does not dismiss it, so the
 * listener decides when it goes away.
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

/**
 * 学生端 等待登陆消息的Dia
 */
public class DialogWaitFor extends Dialog {
    private TextView tvConfirm;
    private Context mContext;
    private OtherClickListener otherClickListener;

    public DialogWaitFor(@NonNull Context context, OtherClickListener otherClickListener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.otherClickListener=otherClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wait_for);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        tvConfirm = findViewById(R.id.tvConfirm);
    }
    private void initEvent() {
        // The listener is called with no null check, so the constructor must receive a non-null
        // one.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otherClickListener.onKnowOnclick();
            }
        });
    }
    @Override
    public void show() {
        super.show();
        // Same sizing as DialogTips: centred, width from AppUtils.dip2px(mContext, 270), content
        // height, set after super.show() so the window exists.
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.width = AppUtils.dip2px(mContext,270);
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(wlp);
;

    }
    /*
     * 声明回调接口
     */
    public interface OtherClickListener {
        void onKnowOnclick();
    }
}
