/*
 * Bottom sheet offering a photo from the camera or the album, or cancel. Each button only calls
 * the matching listener method, which leaves the capture and the closing of the sheet to the
 * caller. show() places the window at the bottom of the screen, at full width and with the height
 * of its content.
 */
package com.lannotor.xylophone.teacher.tminemodule.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.lannotor.xylophone.teacher.tminemodule.R;

/**
 * 描述：选择照片对话框 (bottom sheet: camera, album, cancel). The buttons only notify the
 * listener, which closes the dialog.
 */
public class DialogSelectHead extends Dialog {

    private OtherClickListener otherClickListener;

    public DialogSelectHead(Activity activity, OtherClickListener otherClickListener) {
        super(activity, R.style.dialog3);
        this.otherClickListener = otherClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mine_select_head);
        // Outside taps are ignored, so without a choice the sheet closes only through the
        // listener's onCancel or the back key.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.shot).setOnClickListener(v -> otherClickListener.shot());
        findViewById(R.id.Album).setOnClickListener(v -> otherClickListener.album());
        findViewById(R.id.cancel).setOnClickListener(v -> otherClickListener.onCancel());
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lpWindow = getWindow().getAttributes();
        // These are set after super.show() so that the displayed window takes them; WRAP_CONTENT
        // keeps the sheet as tall as its layout.
        lpWindow.gravity = Gravity.BOTTOM;
        lpWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
        lpWindow.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lpWindow);
    }

    public interface OtherClickListener {
        //取消
        void onCancel();

        //拍照
        void shot();

        //相册
        void album();
    }
}
