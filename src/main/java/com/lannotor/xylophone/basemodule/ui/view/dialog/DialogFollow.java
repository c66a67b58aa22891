/*
 * Shows a top-anchored list dialog of PracticeFragmentModule.ListBean items, as wide as the screen
 * and half as tall. A left image reports cancel, a right text reports add-music, and a tap on an
 * item reports the tapped bean. The constructor's list is handed to DialogFollowAdapter in
 * initView. onCreate reads the screen size into width and height, and show() applies them once
 * super.show() has created the dialog. All three callbacks go through the onFollowOnClick listener
 * and are skipped when it is null.
 */
package com.lannotor.xylophone.basemodule.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.module.child.PracticeFragmentModule;
import com.lannotor.xylophone.basemodule.ui.adapter.DialogFollowAdapter;
import com.lannotor.xylophone.basemodule.utils.LogUtils;

import java.util.List;

public class DialogFollow extends Dialog {

    private Context mContext;
    private int height;

    public DialogFollow(@NonNull Context context, onFollowOnClick onFollowOnClick, List<PracticeFragmentModule.ListBean> listBeans) {
        super(context, R.style.dialog3);
        this.mContext = context;
        this.listBeans = listBeans;
        this.onFollowOnClick = onFollowOnClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_follow);
        setCanceledOnTouchOutside(false);//点击以外是否退出
        initView();
        WindowManager wm1 = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        width = wm1.getDefaultDisplay().getWidth();
        // Half the default display height. For example, a 1920 px tall display gives a 960 px tall
        // dialog. Both values are read only once, when the dialog is created.
        height = wm1.getDefaultDisplay().getHeight()/2;
    }

    private void initView(){
        findViewById(R.id.imgLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFollowOnClick!=null){
                    LogUtils.e("============+imgLeft");
                    onFollowOnClick.onCancel();
                }
            }
        });
        findViewById(R.id.tvRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFollowOnClick!=null){
                    onFollowOnClick.onAddMusic();
                }
            }
        });
        dialog_follow = findViewById(R.id.dialog_follow);
        dialog_follow.setLayoutManager(new LinearLayoutManager(mContext));
        dialogFollowAdapter = new DialogFollowAdapter(R.layout.item_follow_layout,listBeans);
        dialog_follow.setAdapter(dialogFollowAdapter);
        dialogFollowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is taken from the adapter's current data at the clicked position, so it
                // matches the row that was tapped.
                PracticeFragmentModule.ListBean data = (PracticeFragmentModule.ListBean) adapter.getData().get(position);
                if (onFollowOnClick!=null){
                    onFollowOnClick.onItemClick(data);
                }
            }
        });
    }

    @Override
    public void show() {
        // On the first call, super.show() runs onCreate, which fills width and height before they
        // are applied below.
        super.show();
        WindowManager.LayoutParams lpWindow;
        lpWindow = getWindow().getAttributes();
        lpWindow.gravity = Gravity.TOP;
        lpWindow.width = width;
        lpWindow.height = height;
        getWindow().setAttributes(lpWindow);
    }

    /**
     * Full display width in pixels. It is set in onCreate and read only by show().
     */
    private int width;
    private List<PracticeFragmentModule.ListBean> listBeans;
    private DialogFollowAdapter dialogFollowAdapter;
    private RecyclerView dialog_follow;
    private onFollowOnClick onFollowOnClick;

    public interface onFollowOnClick{
         void onCancel();
         void onAddMusic();
         void onItemClick(PracticeFragmentModule.ListBean listBean);
    }
}
