/*
 * Shows a confirmation dialog describing one course: its type, lesson time, date-time and teacher,
 * with a highlighted placeholder when no teacher is given. Callers build it with a listener, pass
 * the texts through setDialogFont, then call show(). The first show triggers onCreate, which
 * inflates the layout, copies the stored strings into the views and wires the two buttons to the
 * listener. show() then resizes the window to a centred, fixed-width, content-height box. The
 * dialog never dismisses itself, so the listener decides what each button leads to.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

public class DialogSingleCourse extends Dialog {

    private Context mContext;
    private TextView tvCancel, tvConfirm;
    private TextView tvType, tvTime, tvDateTime, tvTeacher, tvPhone;
    private SingleCourseClickListener singleCourseClickListener;

    /**
     * Display texts held until onCreate copies them into the views; they stay null until
     * setDialogFont runs.
     */
    private String courseType;
    private String strLessonTime;
    private String strDateTime;
    private String strTeacher;

    public DialogSingleCourse(@NonNull Context context,
                              SingleCourseClickListener singleCourseClickListener) {
        super(context, R.style.dialog);
        mContext = context;
        this.singleCourseClickListener = singleCourseClickListener;
    }

    /**
     * Must be called before the first show(). onCreate runs only once per dialog, so values set
     * after that are stored but never reach the views.
     */
    public void setDialogFont(String courseType, String strLessonTime,
                              String strDateTime, String strTeacher) {
        this.courseType = courseType;
        this.strLessonTime = strLessonTime;
        this.strDateTime = strDateTime;
        this.strTeacher = strTeacher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_course);
        // Touching outside does not cancel, so the dialog closes only through whatever the
        // listener does.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        tvCancel = findViewById(R.id.tvCancel);
        tvConfirm = findViewById(R.id.tvConfirm);
        tvType = findViewById(R.id.tvType);
        tvTime = findViewById(R.id.tvTime);
        tvDateTime = findViewById(R.id.tvDateTime);
        tvTeacher = findViewById(R.id.tvTeacher);
        tvPhone = findViewById(R.id.tvPhone);


        tvType.setText(courseType);
        tvTime.setText(strLessonTime);
        tvDateTime.setText(strDateTime);
        // TextUtils.isEmpty treats null and "" alike. A missing teacher therefore shows the fixed
        // placeholder in the required-field colour, and a given name shows in the normal text
        // colour.
        if(TextUtils.isEmpty(strTeacher)){
            tvTeacher.setText("待定");
            tvTeacher.setTextColor(mContext.getResources().getColor(R.color.tRequiredColor));
        }else{
            tvTeacher.setText(strTeacher);
            tvTeacher.setTextColor(mContext.getResources().getColor(R.color.six3Color));
        }


    }

    private void initEvent() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (singleCourseClickListener != null) {
                    singleCourseClickListener.onNoClick();
                }

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (singleCourseClickListener != null) {
                    singleCourseClickListener.onYesOnclick();
                }
            }
        });
    }

    @Override
    public void show() {
        // Attributes are applied after super.show(), once the window exists and its content is
        // created. The layout's own width is replaced by the value AppUtils.dip2px returns for
        // 270, and the height follows the content.
        super.show();
        //设置窗口的大小
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = AppUtils.dip2px(mContext, 270);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    public interface SingleCourseClickListener {
        void onNoClick();

        void onYesOnclick();
    }
}
