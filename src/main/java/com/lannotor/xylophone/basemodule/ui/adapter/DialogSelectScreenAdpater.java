/*
 * Fills a screen-selection list in which each row shows a status text, an icon and a checkbox
 * mirroring the item's check flag. Checkbox taps are forwarded to the adapter's child-click
 * listener so the owner can change the flag and refresh.
 */
package com.lannotor.xylophone.basemodule.ui.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.module.ScreenBean;
import com.lannotor.xylophone.basemodule.utils.EntityUtils;

import java.util.List;

public class DialogSelectScreenAdpater extends BaseQuickAdapter<ScreenBean, BaseViewHolder> {


    public DialogSelectScreenAdpater(int layoutResId, @Nullable List<ScreenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ScreenBean item) {
        holder.setText(R.id.screenStatus,item.getText());
        // The icon is picked by row position, so EntityUtils.selectScreenIcon needs at least one
        // entry per row; for example, five rows need indices 0 to 4.
        holder.setImageResource(R.id.screenIv,EntityUtils.selectScreenIcon[holder.getPosition()]);
        CheckBox checkBox=holder.getView(R.id.select_screen_cb);
        if (item.isCheck()){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }
        // Registering the checkbox id sends its taps to the adapter's item child click listener
        // instead of the row click.
        holder.addOnClickListener(R.id.select_screen_cb);

    }

}
