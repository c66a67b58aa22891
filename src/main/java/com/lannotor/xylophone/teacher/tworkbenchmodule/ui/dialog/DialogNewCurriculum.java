/*
 * Shows a centered confirmation dialog with a single confirm button whose tap is forwarded to the
 * caller's onClick callback. onCreate runs inside the first super.show(), so the layout is
 * inflated and the button wired before show() resizes the window.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.utils.AppUtils;

/**
 * @Description: 提交课程确认弹窗
 */
public class DialogNewCurriculum extends Dialog {
    private Context mContext;
    private onClick otherClickListener;

    public DialogNewCurriculum(Context context, onClick onClickListener) {
        super(context, R.style.dialog);
        this.otherClickListener = onClickListener;
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lannotor.xylophone.teacher.tworkbenchmodule.R.layout.dialog_submit_curriculum);
        // Outside taps no longer close the dialog, so it ends through the confirm callback or a
        // back press.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();

    }

    private TextView tvConfirm;

    private void initView() {
        tvConfirm = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tvConfirm);
    }


    private void initEvent() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the confirm tap does nothing, and this handler never calls
                // dismiss(), so closing the dialog is left to the callback.
                if (otherClickListener != null) {
                    otherClickListener.onClick();
                }
            }
        });
    }

    public interface onClick {
        void onClick();
    }


    //调整dialog界面大小
    @Override
    public void show() {
        // super.show() runs first so the window and its content exist. Its attributes are then
        // replaced to center it at 270dp wide, converted to pixels by AppUtils.dip2px, with its
        // height following the content.
        super.show();
        Window window;
        window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = AppUtils.dip2px(mContext, 270);
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

}
