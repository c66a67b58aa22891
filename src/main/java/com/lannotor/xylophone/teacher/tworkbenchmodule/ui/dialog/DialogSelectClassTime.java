/*
 * Shows a bottom-anchored, full-width list of class times from which the teacher picks one and
 * confirms. SelectClassAdapter renders the list passed to the constructor and reports each tapped
 * entry through its own callback, which is kept in selectClassDetail. The confirm button turns
 * that entry into a formatted start date, a start time of at most five characters, its id as text
 * and the caller's position, and passes them to onYesClick. The close icon reports onNoClick, and
 * neither handler dismisses the dialog.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.module.teacher.TearcherReleaseTaskModule;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.SelectClassAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 选择的时间弹框
 */
public class DialogSelectClassTime extends Dialog {
    /**
     * The -1 default is always replaced by the constructor argument, and the value is passed back
     * unchanged in onYesClick.
     */
    private int position = -1;
    private ImageView selectclass_close;
    private RecyclerView recyclerView;
    private Button select_class_time_bt;
    private Context mContext;
    private List<TearcherReleaseTaskModule> releaseTaskModuleList = new ArrayList<>();
    private OtherClickListener otherClickListener;

    private SelectClassAdapter selectClassAdapter;

    /**
     * The list must be non-null, because its size is logged right here; it is handed to the
     * adapter in initView.
     */
    public DialogSelectClassTime(Context context, OtherClickListener onClickListener, int positions, List<TearcherReleaseTaskModule> list) {
        super(context, R.style.dialog2);
        mContext = context;
        position = positions;
        otherClickListener = onClickListener;
        releaseTaskModuleList = list;
        LogUtils.e("===" + releaseTaskModuleList.size());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lannotor.xylophone.teacher.tworkbenchmodule.R.layout.dialog_select_class_time);
        // Outside taps are ignored, so the dialog ends through its buttons or a back press.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    /**
     * 初始化控件与课程时间列表
     */
    private void initView() {
        select_class_time_bt = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.select_class_time_bt);
        selectclass_close = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.selectclass_close);
        recyclerView = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.select_class_time_Recyclerview);
        selectClassAdapter = new SelectClassAdapter(com.lannotor.xylophone.teacher.tworkbenchmodule.R.layout.select_class_time_item, releaseTaskModuleList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(selectClassAdapter);
        selectClassAdapter.setOnClickLister(new SelectClassAdapter.onClickLister() {
            @Override
            public void onClick(TearcherReleaseTaskModule coursesChapterModule) {
                // Each tap the adapter reports overwrites the stored entry; this dialog keeps no
                // check state of its own, so any highlighting is up to SelectClassAdapter.
                selectClassDetail = coursesChapterModule;
            }
        });

    }

    /**
     * Stays null until the adapter reports a tap, so confirm has no effect before the teacher
     * picks a row.
     */
    private TearcherReleaseTaskModule selectClassDetail;

    /**
     * 添加监听方法
     */
    private void initEvent() {
        select_class_time_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both a listener and a picked entry are required; if either is missing the tap is
                // ignored.
                if (otherClickListener != null && selectClassDetail != null) {
                    String CoursesStartDate = DatesUtil.dateStrFormat(selectClassDetail.getCoursesStartDate());
                    // Start times longer than five characters are cut to their first five, e.g.
                    // "09:30:00" becomes "09:30"; shorter strings pass through unchanged.
                    String time = (selectClassDetail.getCoursesStartTime()).length() > 5 ? selectClassDetail.getCoursesStartTime().substring(0, 5) : selectClassDetail.getCoursesStartTime();
                    // Concatenating with an empty string turns the id into text whatever its
                    // numeric type.
                    otherClickListener.onYesClick(CoursesStartDate, time, (selectClassDetail.getId() + ""), position);
                }
            }
        });
        selectclass_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherClickListener.onNoClick();
            }
        });
    }

    /**
     * 弹框中的确定 以及取消的监听回调
     */
    public interface OtherClickListener {
        void onYesClick(String CoursesStartDate, String CoursesStartTime, String id, int position);

        void onNoClick();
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
        // its height set by the list content.
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

}
