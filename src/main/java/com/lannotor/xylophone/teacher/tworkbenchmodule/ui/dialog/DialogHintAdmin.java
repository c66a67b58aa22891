/*
 * Shows a centered 270 dp confirmation that puts "是否将" before oldName and shows mobile in its own
 * view, then reports the answer to OtherClickListener. The buttons are wired directly inside
 * initView, so onCreate only sets the layout, blocks outside touches and builds the views.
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
 * 管理员端显示提示的弹窗
 */
public class DialogHintAdmin extends Dialog {

    private Context mContext;

    private String oldName;

    private String mobile;

    private TextView tv_updateOldName;

    private TextView tv_updateOldMobile;

    private OtherClickListener otherClickListener;

    public DialogHintAdmin(Context context, String oldName, String mobile, OtherClickListener otherClickListener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.oldName = oldName;
        this.mobile = mobile;
        this.otherClickListener = otherClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lannotor.xylophone.teacher.tworkbenchmodule.R.layout.dialog_hint_layout);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        tv_updateOldName = (TextView) findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tv_updateOldName);
        // The prefix is joined by plain concatenation, so a null oldName would show as "是否将null".
        tv_updateOldName.setText("是否将" + oldName);
        tv_updateOldMobile = (TextView) findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tv_updateOldMobile);
        tv_updateOldMobile.setText(mobile);

        // The button views are not kept in fields. Confirm and cancel only call the listener, do
        // nothing when it is null, and never dismiss the dialog.
        findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (otherClickListener != null) {
                    otherClickListener.onYesHintOnclick();
                }
            }
        });

        findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (otherClickListener != null) {
                    otherClickListener.onNoHintClick();
                }
            }
        });

    }

    @Override
    public void show() {
        // Re-applies center gravity, a 270 dp width and content height each time, after
        // super.show() has run onCreate on the first call.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = AppUtils.dip2px(mContext, 270);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    public interface OtherClickListener {
        public void onYesHintOnclick();
        public void onNoHintClick();
    }
}
