/*
 * A bottom sheet that lists ScreenBean filters in a RecyclerView, lets the user check at most one
 * row and reports a row index through onSelectScreenClick. initView builds the adapter over the
 * caller's list and installs a toggle that keeps its own checked row and writes each tapped index
 * into selectPosition. initEvent wires submit, close and cancel, and each of them clears every
 * check flag before calling back. Button colours and drawables depend on whether the running
 * process name equals the teacher process name. The check flags are set in place on the caller's
 * ScreenBean objects.
 */
package com.lannotor.xylophone.basemodule.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannotor.xylophone.basemodule.BaseApp;
import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.module.ScreenBean;
import com.lannotor.xylophone.basemodule.ui.adapter.DialogSelectScreenAdpater;
import com.lannotor.xylophone.basemodule.utils.AppUtils;

import java.util.List;

/**
 * 筛选
 */
public class DialogSelectScreen extends Dialog {
    private Context mContext;
    private Button select_class_time_bt, select_song_cancel;
    private ImageView selectclass_close;
    private onSelectScreenClick selectScreenClick;
    private RecyclerView recyclerView;
    private DialogSelectScreenAdpater selectScreenAdapter;
    private List<ScreenBean> list;
    /**
     * Holds the last tapped row; it is 0 until the first tap, so submitting before any tap reports
     * 0.
     */
    private int selectPosition;

    public DialogSelectScreen(Context context, onSelectScreenClick selectScreenClick, List<ScreenBean> list) {
        super(context, R.style.dialog2);
        this.list = list;
        this.mContext = context;
        this.selectScreenClick = selectScreenClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_screen);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        select_class_time_bt = findViewById(R.id.select_class_time_bt);
        selectclass_close = findViewById(R.id.selectclass_close);
        recyclerView = findViewById(R.id.select_screen_Recyclerview);
        select_song_cancel = findViewById(R.id.select_song_cancel);

        selectScreenAdapter = new DialogSelectScreenAdpater(R.layout.item_select_screen, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(selectScreenAdapter);
        // 判断是什么端
        if ("com.lannotor.xylophone.teacher".equals(AppUtils.getAppProcessName(BaseApp.getInstance()))) {
            // In the teacher process, cancel and submit get but_tearch_phone and
            // select_song_style; any other process gets org_kong_style and org_hui_style, with
            // different text colours.
            select_song_cancel.setBackgroundResource(R.drawable.but_tearch_phone);
            select_song_cancel.setTextColor(Color.parseColor("#3484FD"));
            select_class_time_bt.setTextColor(Color.parseColor("#FFFFFF"));
            select_class_time_bt.setBackgroundResource(R.drawable.select_song_style);
        } else {
            select_song_cancel.setBackgroundResource(R.drawable.org_kong_style);
            select_song_cancel.setTextColor(Color.parseColor("#F5873B"));
            select_class_time_bt.setBackgroundResource(R.drawable.org_hui_style);
            select_class_time_bt.setTextColor(Color.parseColor("#FFFFFF"));
        }

        selectScreenAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Checked row, or -1 for none; it lives in this listener, so it persists between taps
            // and is not reset by submit, close or cancel.
            int currentNum = -1;

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every tapped index is stored, including a tap that unchecks its row.
                selectPosition = position;
                for (ScreenBean newSong : list) {
                    newSong.setCheck(false);
                }
                // Example: with nothing checked, tapping row 2 checks it and sets currentNum to 2;
                // tapping row 2 again clears all rows and sets -1; tapping row 3 while 2 is
                // checked leaves only row 3 checked.
                if (currentNum == -1) {
                    selectScreenAdapter.getData().get(position).setCheck(true);
                    currentNum = position;
                } else if (currentNum == position) {
                    for (ScreenBean newSong : selectScreenAdapter.getData()) {
                        newSong.setCheck(false);
                    }
                    currentNum = -1;
                } else if (currentNum != position) {
                    for (ScreenBean newSong : selectScreenAdapter.getData()) {
                        newSong.setCheck(false);
                    }
                    selectScreenAdapter.getData().get(position).setCheck(true);
                    currentNum = position;
                }

                // The submit button follows the tapped row: the teacher process enables it only
                // while the row is checked, switching between bule_payment_style and
                // select_song_style, while other processes leave it enabled and switch between
                // org_yuan_style and org_hui_style.
                if (selectScreenAdapter.getData().get(position).isCheck()) {
                    // 判断是什么端
                    if ("com.lannotor.xylophone.teacher".equals(AppUtils.getAppProcessName(BaseApp.getInstance()))) {
                        select_class_time_bt.setEnabled(true);
                        select_class_time_bt.setBackgroundResource(R.drawable.bule_payment_style);
                    } else {
                        select_class_time_bt.setEnabled(true);
                        select_class_time_bt.setBackgroundResource(R.drawable.org_yuan_style);
                    }
                } else {
                    // 判断是什么端
                    if ("com.lannotor.xylophone.teacher".equals(AppUtils.getAppProcessName(BaseApp.getInstance()))) {
                        select_class_time_bt.setEnabled(false);
                        select_class_time_bt.setBackgroundResource(R.drawable.select_song_style);
                    } else {
                        select_class_time_bt.setEnabled(true);
                        select_class_time_bt.setBackgroundResource(R.drawable.org_hui_style);
                    }
                }
                // Redraws every row, because the flags of any row may have changed.
                selectScreenAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initEvent() {
        // 提交筛选条件
        select_class_time_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a listener, the flags are cleared and selectPosition is sent; without one,
                // the tap does nothing and the flags stay as they are.
                if (selectScreenClick != null) {
                    for (ScreenBean newSong : list) {
                        newSong.setCheck(false);
                    }
                    selectScreenClick.onScreenSubmit(selectPosition);
                }
            }
        });
        // 关闭筛选条件
        selectclass_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close and cancel both clear all flags and then call onScreenClose, which here is
                // called without the null check used by submit.
                for (ScreenBean newSong : list) {
                    newSong.setCheck(false);
                }
                selectScreenClick.onScreenClose();
            }
        });

        // 取消筛选条件
        select_song_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (ScreenBean newSong : list) {
                    newSong.setCheck(false);
                }
                selectScreenClick.onScreenClose();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show(): full screen width, content height, bottom edge.
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(wlp);
    }


    /*
     * 声明回调接口
     */
    public interface onSelectScreenClick {
        /**
         * Gets the value of selectPosition; onScreenClose serves both the close icon and the
         * cancel button.
         */
        void onScreenSubmit(int position);

        void onScreenClose();
    }
}
