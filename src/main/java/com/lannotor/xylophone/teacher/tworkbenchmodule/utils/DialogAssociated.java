/*
 * Shows a modal association-request prompt with confirm and cancel buttons and reports the choice
 * to an AssociatedClickListener. Callers pass the texts through setDialogFont before the first
 * show. onCreate, which Dialog runs on first show, copies them into the views only once. show then
 * sets the window's gravity, width and height.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class DialogAssociated extends Dialog {

    private Context mContext;
    private TextView tvAccount, tvHintFont, tvCancel, tvConfirm;
    private String strConfirm, strCancel, strAccount, strTitle, strPosition;
    private AssociatedClickListener associatedClickListener;

    public DialogAssociated(@NonNull Context context, AssociatedClickListener associatedClickListener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.associatedClickListener = associatedClickListener;
    }

    /**
     * Only stores the texts; they take effect when onCreate builds the views, so later calls do
     * not change a dialog that has already been shown.
     */
    public void setDialogFont(String strConfirm, String strCancel, String strAccount, String strTitle, String strPosition) {
        this.strConfirm = strConfirm;
        this.strCancel = strCancel;
        this.strAccount = strAccount;
        this.strTitle = strTitle;
        this.strPosition = strPosition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_associated);
        // Touches outside are ignored, and the buttons do not dismiss the dialog themselves, so
        // closing it after a choice is up to the listener.
        setCanceledOnTouchOutside(false);

        initView();
        initEvent();
    }

    private void initView() {
        tvAccount = findViewById(R.id.tvAccount);
        tvHintFont = findViewById(R.id.tvHintFont);
        tvCancel = findViewById(R.id.tvCancel);
        tvConfirm = findViewById(R.id.tvConfirm);

        tvCancel.setText(strCancel);
        tvConfirm.setText(strConfirm);

        // String concatenation turns a null account, title or position into the text null, so any
        // value left unset shows as null in these two lines.
        tvAccount.setText("Hi，" + strAccount);
        tvHintFont.setText(strTitle + "，向你发来（" + strPosition + "）关联申请，是否同意建立关联？");
    }

    private void initEvent() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the button does nothing.
                if (associatedClickListener != null) {
                    associatedClickListener.onYesOnclick();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (associatedClickListener != null) {
                    associatedClickListener.onNoClick();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Window attributes are adjusted after super.show(), so the size applies to the window as
        // it is displayed.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        //居中显示
        params.gravity = 17;
        //设置屏幕显示的宽度
        params.width = AppUtils.dip2px(mContext, 270);
        //设置屏幕显示的高度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(params);
    }

    public interface AssociatedClickListener {

        void onYesOnclick();

        void onNoClick();

    }
}
