/*
 * Shows a centered yes/no confirmation dialog whose two button captions come from HTML string
 * resources, and passes each button click to the OtherClickListener given at construction.
 * onCreate inflates the layout, then initView binds the views and captions before initEvent
 * attaches the click handlers, because the handlers need the bound views. show() resizes the
 * window after it appears. Neither button dismisses the dialog here, so closing it is left to the
 * listener.
 */
package com.lannotor.xylophone.basemodule.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.utils.AppUtils;

/**
 * 描述：通用确定对话框
 */
public class DialogAllConfirm extends Dialog {

    private Context mContext;
    private OtherClickListener otherClickListener;
    private TextView tvConfirm;
    private TextView tvCancel;
    private TextView text_confirm;
    private TextView text_cancel;

    /**
     * The listener is stored as given and called directly on each button click, so it must be
     * non-null.
     */
    public DialogAllConfirm(@NonNull Context context, OtherClickListener otherClickListener) {
        super(context,R.style.dialog);
        this.mContext = context;
        this.otherClickListener = otherClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_all_confirm);
        setCanceledOnTouchOutside(false);//点击以外是否退出
        initView();
        initEvent();
    }

    private void initView(){
        tvConfirm = findViewById(R.id.tvConfirm);
        tvCancel = findViewById(R.id.tvCancel);
        text_confirm = findViewById(R.id.text_confirm);
        // Html.fromHtml renders any markup in the caption resource, such as font tags, instead of
        // showing the tags as text.
        text_confirm.setText(Html.fromHtml(mContext.getResources().getString(R.string.dialog_confirm)));
        text_cancel = findViewById(R.id.text_cancel);
        text_cancel.setText(Html.fromHtml(mContext.getResources().getString(R.string.dialog_cancel)));
    }

    private void initEvent(){
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherClickListener.onConfirm();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherClickListener.onCancel();
            }
        });
    }

    @Override
    public void show() {
        // super.show() runs first because on first use it creates the dialog and runs onCreate, so
        // the window exists before its width is set to 270 dp converted by AppUtils.dip2px and its
        // height is set to the content height.
        super.show();
        WindowManager.LayoutParams lpWindow;
        lpWindow = getWindow().getAttributes();
        lpWindow.gravity = Gravity.CENTER;
        lpWindow.width = AppUtils.dip2px(mContext, 270);
        lpWindow.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lpWindow);
    }

    public interface OtherClickListener{
        /*确定*/
        void onConfirm();
        /*取消*/
        void onCancel();
    }
}
