/*
 * Shows a bottom-anchored, full-width list of songs in which at most one row can be checked, and
 * hands the chosen song to the caller on confirm. The check state lives in each ListBean's check
 * flag. The row-tap and child-tap handlers read it through checkedPosition, rewrite it, enable or
 * disable the confirm button and redraw the adapter, while the last tapped song is kept in
 * selectClassDetail. Confirm, the close icon, the cancel button and select_quku_layout each clear
 * the flags on practiceBeanList before calling onYesClick, onSongClick or onQuKu.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.module.teacher.ClassRoomSongModule;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.DialogSongAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 选择曲目弹框
 */
public class DialogSelectSong extends Dialog {
    private ImageView selectclass_close;
    private RecyclerView recyclerView;
    private Button select_class_time_bt, select_song_cancel;
    private Context mContext;
    /**
     * The empty list is replaced by the constructor argument, which may be null; the exit handlers
     * check for null before clearing flags.
     */
    private List<ClassRoomSongModule.ListBean> practiceBeanList = new ArrayList<>();
    private OtherClickListener otherClickListener;
    private LinearLayout select_quku_layout;
    private DialogSongAdapter songAdapter;


    /**
     * The list is only stored here; initView builds the adapter from it, so the rows shown are
     * whatever it holds when onCreate runs.
     */
    public DialogSelectSong(Context context, OtherClickListener onClickListener, List<ClassRoomSongModule.ListBean> practiceBeanLists) {
        super(context, R.style.dialog2);
        mContext = context;
        otherClickListener = onClickListener;
        practiceBeanList = practiceBeanLists;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lannotor.xylophone.teacher.tworkbenchmodule.R.layout.dialog_select_song);
        // Outside taps are ignored, so the dialog ends through its controls or a back press.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        select_class_time_bt = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.select_class_time_bt);
        selectclass_close = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.selectclass_close);
        recyclerView = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.select_class_time_Recyclerview);
        select_song_cancel = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.select_song_cancel);
        select_quku_layout = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.select_quku_layout);
        songAdapter = new DialogSongAdapter(com.lannotor.xylophone.teacher.tworkbenchmodule.R.layout.item_dialog_select_song, practiceBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(songAdapter);
        //子控件点击：单选切换
        songAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Each listener reads currentNum from the check flags at the start of every tap, so
            // row and child taps share one toggle state, and a dialog shown again starts from the
            // flags cleared on exit.
            int currentNum = -1;

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: with row 2 checked, a tap on row 2 reads currentNum 2 and takes the
                // second branch, leaving nothing checked. A tap on row 4 instead takes the third
                // branch and checks row 4. With nothing checked, any tap checks that row.
                currentNum = checkedPosition();
                // The tapped song is stored even when this tap unchecks it; the disabled confirm
                // button set below is what keeps such a song from being sent.
                selectClassDetail = songAdapter.getData().get(position);
                // Every flag is cleared before branching, so at most one row can end up checked.
                for (ClassRoomSongModule.ListBean model : songAdapter.getData()) {
                    model.setCheck(false);
                }
                if (currentNum == -1) {
                    songAdapter.getData().get(position).setCheck(true);
                    currentNum = position;
                } else if (currentNum == position) {
                    for (ClassRoomSongModule.ListBean model : songAdapter.getData()) {
                        model.setCheck(false);
                    }
                    currentNum = -1;
                } else if (!(currentNum == position)) {
                    for (ClassRoomSongModule.ListBean model : songAdapter.getData()) {
                        model.setCheck(false);
                    }
                    songAdapter.getData().get(position).setCheck(true);
                    currentNum = position;
                }

                // The button follows the tapped row: enabled with bule_payment_style when that row
                // ended checked, disabled with select_song_style when it ended unchecked.
                if (songAdapter.getData().get(position).isCheck() == true) {
                    select_class_time_bt.setEnabled(true);
                    select_class_time_bt.setBackgroundResource(com.lannotor.xylophone.teacher.tworkbenchmodule.R.drawable.bule_payment_style);
                } else if (songAdapter.getData().get(position).isCheck() == false) {
                    select_class_time_bt.setEnabled(false);
                    select_class_time_bt.setBackgroundResource(com.lannotor.xylophone.teacher.tworkbenchmodule.R.drawable.select_song_style);
                }
                // A full refresh redraws both rows whose flag may have changed, the previously
                // checked one and the tapped one.
                songAdapter.notifyDataSetChanged();
            }
        });
        //条目点击判断
        songAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Applies the same toggle rules as the child-tap handler to taps on the row itself.
            // Keep both handlers in step, or row taps and child taps will disagree on the checked
            // row.
            int currentNum = -1;

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentNum = checkedPosition();
                selectClassDetail = songAdapter.getData().get(position);
                for (ClassRoomSongModule.ListBean model : songAdapter.getData()) {
                    model.setCheck(false);
                }
                if (currentNum == -1) {
                    songAdapter.getData().get(position).setCheck(true);
                    currentNum = position;
                } else if (currentNum == position) {
                    for (ClassRoomSongModule.ListBean model : songAdapter.getData()) {
                        model.setCheck(false);
                    }
                    currentNum = -1;
                } else if (!(currentNum == position)) {
                    for (ClassRoomSongModule.ListBean model : songAdapter.getData()) {
                        model.setCheck(false);
                    }
                    songAdapter.getData().get(position).setCheck(true);
                    currentNum = position;
                }

                if (songAdapter.getData().get(position).isCheck() == true) {
                    select_class_time_bt.setEnabled(true);
                    select_class_time_bt.setBackgroundResource(com.lannotor.xylophone.teacher.tworkbenchmodule.R.drawable.bule_payment_style);
                } else if (songAdapter.getData().get(position).isCheck() == false) {
                    select_class_time_bt.setEnabled(false);
                    select_class_time_bt.setBackgroundResource(com.lannotor.xylophone.teacher.tworkbenchmodule.R.drawable.select_song_style);
                }
                songAdapter.notifyDataSetChanged();
            }
        });

    }

    private ClassRoomSongModule.ListBean selectClassDetail;

    /**
     * Returns the index of the first checked row, or -1 for an empty list or when no row is
     * checked. Since the tap handlers keep at most one row checked, the first is the only one.
     */
    private int checkedPosition() {
        List<ClassRoomSongModule.ListBean> data = songAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCheck()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 添加监听方法
     */
    private void initEvent() {
        select_class_time_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs a listener and a tapped song. The flags are cleared before the
                // callback, so the next showing starts with no row checked.
                if (otherClickListener != null && selectClassDetail != null) {
                    if (practiceBeanList != null) {
                        for (ClassRoomSongModule.ListBean model : practiceBeanList) {
                            model.setCheck(false);
                        }
                    }
                    otherClickListener.onYesClick(selectClassDetail);
                }

            }
        });
        selectclass_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon and the cancel button behave alike: clear the flags, then report
                // onSongClick.
                if (practiceBeanList != null) {
                    for (ClassRoomSongModule.ListBean model : practiceBeanList) {
                        model.setCheck(false);
                    }
                }
                otherClickListener.onSongClick();
            }
        });
        select_song_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (practiceBeanList != null) {
                    for (ClassRoomSongModule.ListBean model : practiceBeanList) {
                        model.setCheck(false);
                    }
                }
                otherClickListener.onSongClick();
            }
        });
        select_quku_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping select_quku_layout also clears the flags before reporting onQuKu,
                // leaving no row checked.
                if (practiceBeanList != null) {
                    for (ClassRoomSongModule.ListBean model : practiceBeanList) {
                        model.setCheck(false);
                    }
                }
                otherClickListener.onQuKu();
            }
        });

    }

    /**
     * 弹框中的确定 以及取消的监听回调
     */
    public interface OtherClickListener {
        void onYesClick(ClassRoomSongModule.ListBean detailBean);

        void onSongClick();

        void onQuKu();

    }

    /**
     * 重写"show方法"，调整弹框展示的效果
     */
    @Override
    public void show() {
        super.show();
        Window window;
        window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Bottom gravity with MATCH_PARENT width stretches the window along the bottom edge, with
        // its height following the list content.
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

}
