/*
 * Shows a loading dialog with an optional message that is hidden when empty. The message and the
 * cancelable flag are stored by setters and read only in onCreate, so both must be set before the
 * first show().
 */
package com.lannotor.xylophone.basemodule.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lannotor.xylophone.basemodule.R;

/**
 * 描述：通用菊花对话框
 */
public class DialogLoading extends Dialog {

    private String loadingMsgCon;
    private TextView loadingMsg;
    private boolean flag = true;

    public DialogLoading(Context context){
        super(context, R.style.dialogLoading);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_load);
        setCanceledOnTouchOutside(false);//点击以外是否退出
        // flag starts as true, so the back key cancels the dialog unless
        // setCanceledOnTouchOutsides(false) was called first. Despite that method's name, the flag
        // sets cancelable and not outside-touch behavior.
        setCancelable(flag);
        getViews();
    }

    private void getViews() {
        loadingMsg = findViewById(R.id.loadingMsg);
        if (TextUtils.isEmpty(loadingMsgCon)) {
            loadingMsg.setVisibility(View.GONE);
        } else {
            loadingMsg.setVisibility(View.VISIBLE);
            // A null or empty message keeps the view GONE, so no blank line is left in the layout.
            loadingMsg.setText("" + loadingMsgCon);
        }
    }


    public void setCanceledOnTouchOutsides(boolean flag) {
        this.flag = flag;
    }

    /**
     * 设置加载框消息
     */
    public void setloadingMsg(String loadingMsgCon) {
        this.loadingMsgCon = loadingMsgCon;
    }
}
