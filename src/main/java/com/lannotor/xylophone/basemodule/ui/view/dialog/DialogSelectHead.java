/*
 * Shows a bottom-anchored dialog for picking an avatar source: a personality image, the album, the
 * camera, or cancel. initView binds each of the four text views and sends its click to the
 * matching onSelectHeadClick method, skipping the call when no listener was given. None of the
 * handlers dismiss the dialog, so the listener must do it. show() places the window at the bottom
 * and lets its content decide its size.
 */
package com.lannotor.xylophone.basemodule.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannotor.xylophone.basemodule.R;

/**
 * 描述：选择照片对话框
 */
public class DialogSelectHead extends Dialog  {

    private Context mContext;
    private onSelectHeadClick selectHeadClick;

    private TextView personalityHead;
    private TextView album;
    private TextView shot;
    private TextView cancel;

    public DialogSelectHead(@NonNull Context context, onSelectHeadClick selectHeadClick) {
        super(context,R.style.dialog3);
        this.mContext = context;
        this.selectHeadClick = selectHeadClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_head);
        // Outside touches do not close the dialog, but the back key still can because cancelable
        // stays at its default.
        setCanceledOnTouchOutside(false);//点击以外是否退出
        initView();
    }

    private void initView(){
        personalityHead = findViewById(R.id.personalityHead);
        personalityHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectHeadClick!=null){
                    selectHeadClick.personalityHead();
                }
            }
        });
        album = findViewById(R.id.Album);
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectHeadClick!=null){
                    selectHeadClick.album();
                }
            }
        });
        shot = findViewById(R.id.shot);
        shot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectHeadClick!=null){
                    selectHeadClick.shot();
                }
            }
        });
        cancel = findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectHeadClick!=null){
                    selectHeadClick.onCancel();
                }
            }
        });
    }

    @Override
    public void show() {
        // Gravity and size are set after super.show(), so they override the values the window was
        // created with.
        super.show();
        WindowManager.LayoutParams lpWindow;
        lpWindow = getWindow().getAttributes();
        lpWindow.gravity = Gravity.BOTTOM;
        // WRAP_CONTENT width lets the layout decide how wide the bottom sheet is instead of
        // filling the screen.
        lpWindow.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lpWindow.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lpWindow);
    }

    public interface onSelectHeadClick{
        //个性形象
        void personalityHead();
        //打开相册
        void album();
        //拍摄
        void shot();
        //取消
        void onCancel();
    }
}
