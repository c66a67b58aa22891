/*
 * Shows a centered summary of a lesson booking: lesson type, length, date, teacher and phone, with
 * confirm and cancel buttons. setDialogFont stores the values and initView copies them into the
 * views when onCreate runs, so setDialogFont must be called before the first show(). Confirm goes
 * to onYesOnclick and cancel to onNoClick of the ReserveClickListener when one is set. Neither
 * button closes the dialog. show() sizes the window to 270 dp wide and content height.
 */
package com.lannotor.xylophone.basemodule.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.utils.AppUtils;


/**
 * 描述：预约课程对话框
 */
public class DialogReserve extends Dialog {

    private Context mContext;
    private ReserveClickListener reserveClickListener;

    private TextView tvConfirm;
    private TextView tvCancel;
    private TextView tvType;
    private TextView tvTime;
    private TextView tvDateTime;
    private TextView tvTeacher;
    private TextView tvPhone;

    private String strLessonTime;
    private String strDateTime;
    private String strTeacher;
    private String strPhone;
    private int selcectLeeson;

    public DialogReserve(@NonNull Context context, ReserveClickListener reserveClickListener) {
        super(context,R.style.dialog);
        this.mContext = context;
        this.reserveClickListener = reserveClickListener;
    }

    /**
     * 设置要显示的标题
     *
     */
    public void setDialogFont(int selcectLeeson, String strLessonTime, String strDateTime , String strTeacher, String strPhone){
        this.selcectLeeson = selcectLeeson;
        this.strLessonTime = strLessonTime;
        this.strDateTime = strDateTime;
        this.strTeacher = strTeacher;
        this.strPhone = strPhone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reserve);
        setCanceledOnTouchOutside(false);//点击以外是否退出
        initView();
        initEvent();
    }

    private void initView(){
        tvCancel = findViewById(R.id.tvCancel);
        tvConfirm = findViewById(R.id.tvConfirm);

        //课程类型
        tvType = findViewById(R.id.tvType);
        //课程时长
        tvTime = findViewById(R.id.tvTime);
        //课程日期
        tvDateTime = findViewById(R.id.tvDateTime);
        //指定老师
        tvTeacher = findViewById(R.id.tvTeacher);
        //排课手机号
        tvPhone = findViewById(R.id.tvPhone);

        // 0 shows the offline-course label. Every other value, such as 1, shows the online
        // trial-lesson label.
        if (selcectLeeson==0){
            tvType.setText("线下课程");
        }else {
            tvType.setText("线上课程体验课");
        }
        // A null length, date or phone leaves that TextView empty.
        tvTime.setText(strLessonTime);
        tvDateTime.setText(strDateTime);
        // A null or empty teacher shows a pending placeholder in the required color. A named
        // teacher is shown in the normal text color.
        if (TextUtils.isEmpty(strTeacher)){
            tvTeacher.setText("待定");
            tvTeacher.setTextColor(mContext.getResources().getColor(R.color.tRequiredColor));
        }else {
            tvTeacher.setText(strTeacher);
            tvTeacher.setTextColor(mContext.getResources().getColor(R.color.six3Color));
        }
        tvPhone.setText(strPhone);
    }

    private void initEvent(){
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reserveClickListener!=null){
                    reserveClickListener.onYesOnclick();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reserveClickListener!=null){
                    // Cancel reports onNoClick, which the interface labels as a request to change
                    // the booking.
                    reserveClickListener.onNoClick();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lpWindow;
        lpWindow = getWindow().getAttributes();
        lpWindow.gravity = Gravity.CENTER;
        lpWindow.width = AppUtils.dip2px(mContext, 270);
        lpWindow.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lpWindow);
    }

    public interface ReserveClickListener{
        /*确定*/
        void onYesOnclick();
        //修改
        void onNoClick();
    }
}
