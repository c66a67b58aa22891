/*
 * Asks the user for a new nickname while showing the current one. The old name comes from the
 * constructor and is written as a prefixed label when onCreate builds the views on first show. The
 * new-name field is read only when confirm is pressed, and its text goes to
 * OtherClickListener.onYesOnclick. Cancel and the close icon both report onNoClick. The window is
 * resized in show(), and closing the dialog is left to the listener.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.LogUtils;

public class DialogUpdateName extends Dialog {

    private Context mContext;
    private TextView tvCancel, tvConfirm, tv_updateOldName,tv_updateNewName;
    private ImageView dialog_close;
    /**
     * Current nickname, set once in the constructor. initView may replace a null or empty value
     * with "".
     */
    private String   oldName;
    private OtherClickListener otherClickListener;

    public DialogUpdateName(Context context, String old, OtherClickListener otherClickListener) {
        super(context, R.style.dialog);
        mContext = context;
          oldName=old;
        this.otherClickListener = otherClickListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lannotor.xylophone.teacher.tworkbenchmodule.R.layout.dialog_update_name);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        tvCancel = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tvCancel);
        tvConfirm = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tvConfirm);
        tv_updateNewName = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tv_updateNewName);
        tv_updateOldName = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tv_updateOldName);

        // Without this step, a null name would be concatenated as the literal text "null", giving
        // the label prefix followed by null. With it, the label shows only the prefix.
        if (TextUtils.isEmpty(oldName)){
            oldName="";
        }
        tv_updateOldName.setText("昵称："+oldName);
        dialog_close = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.dialog_close);
    }


    private void initEvent() {
        LogUtils.i("=========================22");
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (otherClickListener != null) {
                    LogUtils.i("=========================11");
                    // The text is passed as it stands, with no empty check, so an empty field
                    // reaches the listener as an empty string.
                    otherClickListener.onYesOnclick(tv_updateNewName.getText().toString());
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

        // The close icon sends the same callback as cancel, so the listener cannot tell the two
        // apart.
        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (otherClickListener != null) {
                    otherClickListener.onNoClick();
                }
            }
        });
    }

    @Override
    public void show() {
        // Gravity and width are applied after super.show() so that they override the size the
        // layout would otherwise take.
        super.show();
        //设置窗口的大小
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = AppUtils.dip2px(mContext, 270);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }


    public interface OtherClickListener {
       

        void onNoClick();

        void onYesOnclick(String name);
    }
}
