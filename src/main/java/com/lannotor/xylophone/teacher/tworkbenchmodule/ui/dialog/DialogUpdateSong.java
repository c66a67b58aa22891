/*
 * Edits a book name and a song name in two text fields pre-filled from the constructor. Both
 * values go back through OtherClickListener.onYesOnclick when confirm is pressed with neither
 * field empty. If either field is empty, a toast appears and the dialog stays as it is. Cancel and
 * the close icon both call onNoClick. The fields are filled only once, in onCreate on first show,
 * and are cleared after a successful confirm, so a reused instance starts with empty fields.
 * show() fixes the window at a centred fixed width.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;

public class DialogUpdateSong extends Dialog {

    private Context mContext;
    private TextView tvCancel, tvConfirm;
    private EditText updateName, updateSong;
    private ImageView addClose;
    private OtherClickListener otherClickListener;
    /**
     * Initial texts for the two fields, set only in the constructor and read only by initView.
     */
    private String                bookName;
    private String                songName;

    public DialogUpdateSong(@NonNull Context context,
                            OtherClickListener otherClickListener, String bookName,
                            String songName) {
        super(context, R.style.dialog);
        mContext = context;
        this.bookName = bookName;
        this.songName = songName;
        this.otherClickListener = otherClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lannotor.xylophone.teacher.tworkbenchmodule.R.layout.dialog_update_song);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        tvCancel = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tvCancel);
        tvConfirm = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tvConfirm);
        updateName = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.updateName);
        updateSong = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.updateSong);
        addClose = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.addClose);
        updateName.setText(bookName);
        updateSong.setText(songName);
    }

    private void initEvent() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-empty. For example, a name of "A" with an empty song
                // takes the toast branch, and nothing is sent to the listener.
                if (!TextUtils.isEmpty(updateName.getText().toString())&&
                        !TextUtils.isEmpty(updateSong.getText().toString())) {
                    if (otherClickListener != null) {
                        // The second argument carries the song field's text. The fields are
                        // cleared after the callback and only when a listener is set. Because
                        // onCreate does not run again, showing this instance again displays empty
                        // fields rather than the constructor values.
                        otherClickListener.onYesOnclick(updateName.getText().toString(),updateSong
                                .getText().toString());
                        updateName.setText("");
                        updateSong.setText("");
                    }
                }else{
                    // The toast colour comes from the workbench module's resources and is named in
                    // full, because R in this file is the base module's.
                    ToastUtils.showToast(mContext, "请输入修改曲名", com.lannotor.xylophone.teacher.tworkbenchmodule.R.color.tThemeColor);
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

        // The close icon reports the same onNoClick as cancel.
        addClose.setOnClickListener(new View.OnClickListener() {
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

        void onYesOnclick(String name, String classTime);
    }
}
