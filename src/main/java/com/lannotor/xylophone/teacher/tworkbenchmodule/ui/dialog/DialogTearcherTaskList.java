/*
 * Shows a list of task entries in a RecyclerView, with confirm and cancel buttons that report to a
 * DailogTearcherClick listener. The list given to the constructor is kept and handed to a
 * DialogTearcherTaskAdapter when the views are built on first show, so its contents at that point
 * are what the rows display. show() sizes the window to a centred fixed width and content height.
 * Neither button closes the dialog, so the listener has to dismiss it.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.module.teacher.ReleaseTaskListModule;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.DialogTearcherTaskAdapter;

import java.util.ArrayList;
import java.util.List;

public class DialogTearcherTaskList extends Dialog {

    private Context mContext;
    private TextView tvCancel, tvConfirm;
    private DailogTearcherClick otherClickListener;
    /**
     * The initial empty list is replaced in the constructor by the caller's own list object,
     * including null if that is what was passed, and the adapter receives that same reference.
     */
    private List<ReleaseTaskListModule.TaskModule> taskModuleList = new ArrayList<>();
    private RecyclerView dialog_tearcherRecyclerView;
    private DialogTearcherTaskAdapter tearcherTaskAdapter;

    public DialogTearcherTaskList(Context context, List<ReleaseTaskListModule.TaskModule>
            taskModules, DailogTearcherClick otherClickListener) {
        // The style comes from the base module's R, which is imported above. The layout and view
        // ids below use the workbench module's R by full name, because both modules define an R
        // class.
        super(context, R.style.dialog);
        taskModuleList = taskModules;
        mContext = context;
        this.otherClickListener = otherClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike the other dialogs here, this one does not turn off touch-outside cancelling, so
        // that behaviour is whatever the style and Dialog defaults give.
        super.onCreate(savedInstanceState);
        setContentView(com.lannotor.xylophone.teacher.tworkbenchmodule.R.layout.dialog_tearchertask);
        initView();
        initEvent();
    }

    private void initView() {
        tvCancel = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tvCancel);
        tvConfirm = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tvConfirm);
        dialog_tearcherRecyclerView = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.dialog_tearcherRecyclerView);

        tearcherTaskAdapter = new DialogTearcherTaskAdapter(com.lannotor.xylophone.teacher.tworkbenchmodule.R.layout.dialog_tearchertask_item,
                taskModuleList);

        // LinearLayoutManager with only a context stacks rows vertically, one per task. A
        // RecyclerView with no layout manager lays out no rows.
        dialog_tearcherRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        dialog_tearcherRecyclerView.setAdapter(tearcherTaskAdapter);

    }

    private void initEvent() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (otherClickListener != null) {
                    otherClickListener.onYesClick();
                }

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (otherClickListener != null) {
                    otherClickListener.onBackClick();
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

    public interface DailogTearcherClick {
        void onBackClick();

        void onYesClick();
    }
}
