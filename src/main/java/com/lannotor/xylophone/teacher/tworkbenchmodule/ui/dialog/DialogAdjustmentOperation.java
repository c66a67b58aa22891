/*
 * Shows a bottom, full-width list of rescheduling operation choices and reports the tapped row
 * through onSelectOperationClick. The constructor keeps the caller's bean list, and onCreate
 * builds the adapter over it. A row tap highlights the row and then calls onScreenSubmit on the
 * main looper 300 ms later. mHandler is shared by the row click and the close icon, so closing, or
 * tapping again, cancels a submit that is still waiting.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannotor.xylophone.basemodule.module.teacher.DialogAdjustmentOperationBean;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.DialogOperationAdapter;

import java.util.List;

/**
 * 调课的操作意见的弹窗
 */
public class DialogAdjustmentOperation extends Dialog {
    private Context mContext;


    private ImageView selectclass_close;

    private RecyclerView recyclerView;

    private DialogOperationAdapter selectScreenAdapter;

    private onSelectOperationClick selectOperationClick;

    private List<DialogAdjustmentOperationBean> list;

    private int selectPosition;

    /**
     * Bound to the main looper, so the delayed submit runs on the UI thread, where the adapter can
     * be touched.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public DialogAdjustmentOperation(Context context, onSelectOperationClick onClickListener, List<DialogAdjustmentOperationBean> list) {
        super(context, R.style.dialog2);
        mContext = context;
        this.selectOperationClick = onClickListener;
        this.list = list;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_adjustment_operation);
        // Outside touches do nothing, so the listener hears about the user's choice only through
        // the close icon or a row tap.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }


    private void initView() {

        selectclass_close = (ImageView) findViewById(R.id.selectclass_close);
        recyclerView = (RecyclerView) findViewById(R.id.select_screen_Recyclerview);
        selectScreenAdapter = new DialogOperationAdapter(R.layout.item_adjustment_operation, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Clears every check flag on the adapter's data before it is attached, so a list reused
        // from an earlier showing starts with no row checked.
        for (DialogAdjustmentOperationBean bean : selectScreenAdapter.getData()) {
            bean.setCheck(false);
        }
        recyclerView.setAdapter(selectScreenAdapter);
        selectScreenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                selectScreenAdapter.setSelect(position);
                selectScreenAdapter.notifyDataSetChanged();
                // Drops any submit still pending from an earlier tap. If rows 1 and then 3 are
                // tapped 100 ms apart, only row 3 reaches onScreenSubmit, 300 ms after the second
                // tap.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        selectOperationClick.onScreenSubmit(position);
                        // Passes -1 to the adapter only after the listener has been told the
                        // tapped position.
                        selectScreenAdapter.setSelect(-1);
                    }
                }, 300);
            }
        });
    }

    private void initEvent() {
        selectclass_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels a submit still waiting out its 300 ms delay, so a row tapped just before
                // closing is not delivered after onScreenClose.
                mHandler.removeCallbacksAndMessages(null);
                // Resets the flags on the caller's list, as initView does, so a dialog built on it
                // later starts unchecked.
                for (DialogAdjustmentOperationBean bean : list) {
                    bean.setCheck(false);
                }
                selectOperationClick.onScreenClose();
            }
        });
    }


    @Override
    public void show() {
        // super.show() runs onCreate on its first call. The window is then re-pinned on every show
        // to the bottom, at full width and with the content's height.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }


    public interface onSelectOperationClick {

        //关闭
        public void onScreenClose();

        //选中某一项
        public void onScreenSubmit(int selectWhich);
    }

}
