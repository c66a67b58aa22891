/*
 * Shows a centered yes/no dialog with an icon, a title that can highlight part of its text, custom
 * button captions and a close button. Callers pass the captions, title, highlighted part and
 * drawable id to setDialogFont, and initView reads those fields when onCreate runs. So
 * setDialogFont has to be called before the first show(); later calls do not refresh the views.
 * Yes and no clicks go to the IcoAllClickListener when it is non-null, while the close image only
 * dismisses the dialog. show() sizes the window to 270 dp wide and content height.
 */
package com.lannotor.xylophone.basemodule.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.utils.AppUtils;

/**
 * 描述：通用YesOrNo对话框(附带标题，标题图片)
 */
public class DialogIcoAll extends Dialog {

    private Context mContext;
    private IcoAllClickListener icoAllClickListener;
    private TextView tvConfirm;
    private TextView tvCancel;
    private ImageView imgPrompt;
    private TextView tvHintFont;
    private TextView tvHintJoinFont;

    private String strConfirm;
    private String strCancel;
    private String strTitle;
    private String strJoinTitle;
    private int imgID;

    public DialogIcoAll(@NonNull Context context, IcoAllClickListener icoAllClickListener) {
        super(context,R.style.dialog);
        this.mContext = context;
        this.icoAllClickListener = icoAllClickListener;
    }

    /**
     * 设置要显示的标题
     * @param strConfirm   确定按钮字
     * @param strCancel    取消按钮字
     * @param strTitle     提示标题
     * @param strJoinTitle 需要改变字色的标题字  没有请输入null
     * @param imgID        中官图标
     */
    public void setDialogFont(String strConfirm, String strCancel, String strTitle , String strJoinTitle, int imgID){
        // The values are only stored here and reach the views when onCreate runs. Calling this on
        // a dialog that is already created changes nothing on screen.
        this.strConfirm = strConfirm;
        this.strCancel = strCancel;
        this.strTitle = strTitle;
        this.strJoinTitle = strJoinTitle;
        this.imgID = imgID;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ico_all);
        setCanceledOnTouchOutside(false);//点击以外是否退出
        initView();
        initEvent();
    }

    private void initView(){
        imgPrompt = findViewById(R.id.imgPrompt);
        tvCancel = findViewById(R.id.tvCancel);
        tvConfirm = findViewById(R.id.tvConfirm);
        tvHintFont = findViewById(R.id.tvHintFont);

        tvCancel.setText(strCancel);
        tvConfirm.setText(strConfirm);

        // A null or empty highlight shows the title as plain text. Otherwise Tools.setHtmlFont
        // builds markup from the title and the highlighted part, and Html.fromHtml renders it.
        if (TextUtils.isEmpty(strJoinTitle)){
            tvHintFont.setText(strTitle);
        }else {
            String htmlFont = Tools.setHtmlFont(strTitle, strJoinTitle);
            tvHintFont.setText(Html.fromHtml(htmlFont));
        }

        // imgID must be a valid drawable resource id. If setDialogFont was never called, it stays
        // 0 and getDrawable throws Resources.NotFoundException.
        Drawable drawable = mContext.getResources().getDrawable(imgID);
        imgPrompt.setImageDrawable(drawable);
    }

    private void initEvent(){
        findViewById(R.id.imgShutDown).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the dialog this way calls neither listener method.
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (icoAllClickListener!=null){
                    icoAllClickListener.onIcoAllYesOnclick();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (icoAllClickListener!=null){
                    icoAllClickListener.onIcoAllNoClick();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lpWindow = getWindow().getAttributes();
        lpWindow.gravity = Gravity.CENTER;
        lpWindow.width = AppUtils.dip2px(mContext, 270);
        lpWindow.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lpWindow);
    }

    public interface IcoAllClickListener{
        void onIcoAllYesOnclick();
        void onIcoAllNoClick();
    }
}
