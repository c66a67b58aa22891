/*
 * Shows a centered dialog asking to confirm cancelling a teacher. It fills an HTML-formatted
 * message from three caller-supplied strings and offers confirm, cancel and close controls. The
 * constructor only stores the strings and the listener. onCreate inflates the layout, initView
 * formats the text into it, and initEvent routes the three controls to the listener's two
 * callbacks. show() then fixes the window at a centered 270dp width.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.utils.AppUtils;

/**
 * @Description: 取消老师确认弹窗
 */
public class DialogReplaceTearcher extends Dialog {
    private Context mContext;
    //取消内容
    private String number;
    ///取消内容
    private String tearcharName, zhiWei;
    private OtherClickListener otherClickListener;


    /**
     * tearcharName, zhiWei and number are read only once, when initView formats the message during
     * onCreate.
     */
    public DialogReplaceTearcher(Context context, String tearcharName, String zhiWei, String number, OtherClickListener onClickListener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.number = number;
        this.tearcharName = tearcharName;
        this.zhiWei = zhiWei;
        this.otherClickListener = onClickListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lannotor.xylophone.teacher.tworkbenchmodule.R.layout.dialog_cancel_teacher);
        // Outside taps are ignored, so only the controls below or a back press end the dialog.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private TextView tvCancel, tvConfirm, cancelContent, cancelRemarks;
    private ImageView add_teacher_close;

    private void initView() {
        tvCancel = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tvCancel);
        tvConfirm = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tvConfirm);
        add_teacher_close = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.add_teacher_close);
        cancelContent = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.dialog_cancel_content);
        cancelRemarks = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.dialog_cancel_remarks);
        // String.format fills the resource's placeholders with tearcharName, zhiWei and number in
        // that argument order. Html.fromHtml then renders any tags in the result as styling rather
        // than as raw text.
        cancelContent.setText(Html.fromHtml(String.format(getContext().getResources().getString(com.lannotor.xylophone.teacher.tworkbenchmodule.R.string.canceltearcherContent),
                tearcharName, zhiWei, number)));


        // No arguments are passed, so String.format only resolves escapes such as %% in the
        // remarks resource before its markup is rendered.
        cancelRemarks.setText(Html.fromHtml(String.format(getContext().getResources().getString(com.lannotor.xylophone.teacher.tworkbenchmodule.R.string.canceltearcherRemarks))));
    }

    private void initEvent() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm and cancel skip the call when no listener was given, and neither handler
                // calls dismiss(), so closing is left to the callbacks.
                if (otherClickListener != null) {
                    otherClickListener.onYesOnclick();
                }

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (otherClickListener != null) {
                    otherClickListener.onNoClick();
                }

            }
        });
        add_teacher_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon reports the same onNoClick as the cancel button, so the listener
                // receives both as one event.
                otherClickListener.onNoClick();
            }
        });
    }

    public interface OtherClickListener {
        void onYesOnclick();

        void onNoClick();
    }

    //调整dialog界面大小
    @Override
    public void show() {
        // super.show() runs first so onCreate has built the content and the window exists before
        // its attributes are replaced.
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
