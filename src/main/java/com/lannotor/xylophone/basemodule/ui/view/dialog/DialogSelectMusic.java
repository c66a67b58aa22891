/*
 * A bottom-anchored dialog with four tappable rows, each of which forwards its tap to the
 * OtherClickListener given to the constructor. onCreate inflates dialog_select_music and finds the
 * four TextViews in initView before initEvent wires them, since the handlers need those views. No
 * handler dismisses the dialog, so closing it is left to the listener.
 */
package com.lannotor.xylophone.basemodule.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannotor.xylophone.basemodule.R;

/**
 * 本地导入  录制
 */
public class DialogSelectMusic extends Dialog {
    private TextView electronicsMusic;
    private TextView album;
    private TextView shot;
    private TextView cancel;
    private Context mContext;
    private OtherClickListener otherClickListener;

    public DialogSelectMusic(@NonNull Context context, OtherClickListener otherClickListener) {
        // The window theme comes from R.style.dialog3; the listener is stored as given and may be
        // null.
        super(context, R.style.dialog3);
        this.mContext = context;
        this.otherClickListener=otherClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_music);
        // Outside taps leave the dialog open, so it closes only when the listener or the back key
        // closes it.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        electronicsMusic = findViewById(R.id.ElectronicsMusic);
        album = findViewById(R.id.Album);
        shot = findViewById(R.id.shot);
        cancel = findViewById(R.id.cancel);
    }

    private void initEvent() {

        // Each handler checks the listener on every tap, so with a null listener all four rows do
        // nothing.
        electronicsMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(otherClickListener!=null){
                    otherClickListener.electronicsMusic();
                }
            }
        });
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(otherClickListener!=null){
                    otherClickListener.album();
                }
            }
        });
        shot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(otherClickListener!=null){
                    otherClickListener.shot();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(otherClickListener!=null){
                    otherClickListener.onCancel();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // The attributes are changed after super.show(), once the window exists; the dialog sits
        // on the bottom edge and wraps its content in both directions.
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width =ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.height =ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(wlp);;

    }
    /*
     * 声明回调接口
     */
    public interface OtherClickListener {
        /**
         * One callback each for the ElectronicsMusic, Album, shot and cancel views, in that order.
         */
        void electronicsMusic();
        void album();
        void shot();
        void onCancel();
    }
}
