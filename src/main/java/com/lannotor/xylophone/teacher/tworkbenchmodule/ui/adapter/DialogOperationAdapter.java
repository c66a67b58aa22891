/*
 * Lists the operation choices of an adjustment dialog, with each option's text and hint and a
 * check mark on the row at the selected position. setSelect stores that position and rebinds every
 * row. Clicks on the row checkbox go to the host through the child click listener.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.DialogAdjustmentOperationBean;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.List;

public class DialogOperationAdapter extends BaseQuickAdapter<DialogAdjustmentOperationBean, BaseViewHolder> {

    /**
     * Stays null until setSelect is called. While it is null, convert leaves the check mark's
     * visibility untouched.
     */
    private Integer selectPosition;

    public DialogOperationAdapter(int layoutResId, @Nullable List<DialogAdjustmentOperationBean> data) {
        super(layoutResId, data);
    }

    public void setSelect(Integer select){
        this.selectPosition = select;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, DialogAdjustmentOperationBean item) {
        // The layout position is compared with the stored selection, so the mark follows the row's
        // place in the list, not the item.
        int adapterPosition = helper.getLayoutPosition();
        TextView item_adjustmentText = helper.getView(R.id.item_adjustmentText);
        RelativeLayout relativelayout = helper.getView(R.id.item_relativelayout);
        item_adjustmentText.setText(item.getText());
        TextView hint = helper.getView(R.id.item_adjustmentHint);
        hint.setText(item.getHint());
        ImageView imageView = helper.itemView.findViewById(R.id.imgSelect);
        if(selectPosition!=null){
            if (adapterPosition == selectPosition) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }

        // For non-admin users the "课程取消" option is hidden; for admins the row's visibility is left
        // unchanged.
        if(!UserSP.getIsAdmin()){
            if("课程取消".equals(item.getText())){
                relativelayout.setVisibility(View.GONE);
            }else{
                relativelayout.setVisibility(View.VISIBLE);
            }
        }
        helper.addOnClickListener(R.id.select_screen_cb);
    }
}
