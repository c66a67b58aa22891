/*
 * Asks the user to confirm a lesson reschedule in a centered 270 dp dialog, showing the caller's
 * tiaoZheng, oldTime and newTime strings. The strings are fixed at construction and copied into
 * their views by initView during onCreate. initEvent then routes the confirm and cancel taps to
 * OtherClickListener. Neither tap dismisses the dialog, so the listener has to do that.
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
 * 调课的提交的弹窗
 */
public class DialogCurriculum extends Dialog {

    private Context mContext;

    private TextView tvCancel;

    private TextView tvConfirm;

    private OtherClickListener otherClickListener;

    private String tiaoZheng;

    private String oldTime;

    private String newTime;

    private TextView curriculumTiaozheng;

    private TextView curriculumOldTime;

    private TextView curriculumNewTime;

    public DialogCurriculum(Context context, OtherClickListener otherClickListener, String tiaoZheng,
                            String oldTime, String newTime) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.tiaoZheng = tiaoZheng;
        this.oldTime = oldTime;
        this.newTime = newTime;
        this.otherClickListener = otherClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lannotor.xylophone.teacher.tworkbenchmodule.R.layout.dialog_curriculum);
        // Outside touches do not close the dialog, so the choice comes through the two buttons or
        // the back key.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        tvCancel = (TextView) findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tvCancel);
        tvConfirm = (TextView) findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tvConfirm);

        curriculumTiaozheng = (TextView) findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.dialog_curriculum_tiaozheng);
        // Each string is shown exactly as passed in; no formatting of the times is done here.
        curriculumTiaozheng.setText(tiaoZheng);

        curriculumOldTime = (TextView) findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.dialog_curriculum_oldTime);
        curriculumOldTime.setText(oldTime);

        curriculumNewTime = (TextView) findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.dialog_curriculum_newTime);
        curriculumNewTime.setText(newTime);
    }

    private void initEvent() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored when no listener was passed. Neither button calls dismiss().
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
    }

    @Override
    public void show() {
        // The window is centered at 270 dp wide and content height, and these settings are
        // re-applied after super.show(), which creates the views on the first call.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = AppUtils.dip2px(mContext, 270);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    public interface OtherClickListener {
        public void onYesOnclick();
        public void onNoClick();
    }
}
