/*
 * Shows a centered 270 dp notice after a course is cancelled, with text chosen from type and
 * keshi, and reports the confirm tap through onClick.onClick.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.utils.AppUtils;

/**
 * 取消课程提示的弹窗
 */
public class DialogCourseCancel extends Dialog {

    private Context mContext;
    private double keshi;
    private int type;
    private TextView coucse_hint;
    private onClick otherClickListener;
    private TextView tvConfirm;


    public DialogCourseCancel(Context mContext, onClick otherClickListener, double keshi, int type) {
        super(mContext, R.style.dialog);
        this.keshi = keshi;
        this.type = type;
        this.otherClickListener = otherClickListener;
        this.mContext = mContext;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lannotor.xylophone.teacher.tworkbenchmodule.R.layout.dialog_coursecancel);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }


    private void initView() {
        coucse_hint = (TextView) findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.coucse_hint);
        // type 1 shows the plain success text. Any other type mentions keshi only when it is above
        // zero and otherwise falls back to that same text.
        if (type == 1) {
            coucse_hint.setText("取消成功");
        } else {
            if (keshi > 0) {
                // keshi is a double, so concatenation prints a decimal part: 2 gives
                // "2.0课时已退回您的课程池" and 1.5 gives "1.5课时已退回您的课程池".
                coucse_hint.setText(keshi + "课时已退回您的课程池");
            } else {
                coucse_hint.setText("取消成功");
            }
        }
        tvConfirm = (TextView) findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tvConfirm);
    }

    private void initEvent() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, confirm does nothing. No dismiss call is made here.
                if (otherClickListener != null) {
                    otherClickListener.onClick();
                }
            }
        });
    }

    @Override
    public void show() {
        // The size is set after super.show(), which runs onCreate the first time. The width is 270
        // dp converted to pixels by AppUtils.dip2px.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = AppUtils.dip2px(mContext, 270);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    public interface onClick {
        public void onClick();
    }
}
