/*
 * Shows the privacy-agreement dialog with HTML text whose links can be tapped. The teacher or
 * student text and the confirm color are chosen from the running process name. initView loads the
 * text and binds the views, then initEvent wires confirm to onSubmit and cancel to onCancel of the
 * listener given at construction. show() centers the window at 270 dp wide and content height.
 */
package com.lannotor.xylophone.basemodule.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lannotor.xylophone.basemodule.BaseApp;
import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.utils.AppUtils;

/**
 * 描述：隐私协议弹窗
 */
public class DialogSecrets extends Dialog {

    private Context mContext;
    /**
     * Must be non-null, because both click handlers call it without a check.
     */
    private onClick onClick;
    private TextView dialog_secrets_text;
    private TextView tvConfirm1;
    private TextView tvConfirm;
    private TextView tvCancel;

    public DialogSecrets(Context mContext, DialogSecrets.onClick onClick) {
        super(mContext, R.style.dialog2);
        this.mContext = mContext;
        this.onClick  = onClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_secrets);
        setCanceledOnTouchOutside(false);//点击以外是否退出
        initView();
        initEvent();
    }

    private void initView(){
        dialog_secrets_text = findViewById(R.id.dialog_secrets_text);
        tvConfirm = findViewById(R.id.tvConfirm);
        // If the process name equals the teacher package, the teacher text and blue confirm color
        // are used. Any other name, including null, takes the student branch.
        if ("com.lannotor.xylophone.teacher".equals(AppUtils.getAppProcessName(BaseApp.getInstance()))){
            dialog_secrets_text.setText(Html.fromHtml(mContext.getResources().getString(R.string.secrets_teacher_hint)));
            // LinkMovementMethod makes the links in the rendered HTML respond to taps.
            dialog_secrets_text.setMovementMethod(LinkMovementMethod.getInstance());
            tvConfirm.setTextColor(mContext.getResources().getColor(R.color.blueColor));
        }else {
            dialog_secrets_text.setText(Html.fromHtml(mContext.getResources().getString(R.string.secrets_stu_hint)));
            tvConfirm.setTextColor(mContext.getResources().getColor(R.color.color_f5873b));
            dialog_secrets_text.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // tvConfirm1 is bound to the same view as tvConfirm, so its click handler applies to the
        // button colored above.
        tvConfirm1 = findViewById(R.id.tvConfirm);
        tvCancel = findViewById(R.id.tvCancel);
    }

    private void initEvent(){
        tvConfirm1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.onSubmit();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.onCancel();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lpWindow;
        lpWindow = getWindow().getAttributes();
        lpWindow.gravity = Gravity.CENTER;
        lpWindow.width = AppUtils.dip2px(mContext, 270);
        lpWindow.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lpWindow);
    }

    public interface onClick{
        void onSubmit();
        void onCancel();
    }
}
