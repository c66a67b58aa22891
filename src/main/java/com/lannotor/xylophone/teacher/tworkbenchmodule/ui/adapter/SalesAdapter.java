/*
 * Shows sales menu entries, each one a title from the list and an icon taken from
 * TraverseUtils.setSalesIco at the row's position.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.utils.TraverseUtils;

import java.util.List;

public class SalesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    
    public SalesAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

        // The icon array is indexed by position, so the list must not be longer than setSalesIco
        // or binding throws ArrayIndexOutOfBoundsException.
        helper.setText(R.id.tvTitle,item)
                .setImageResource(R.id.imgIco, TraverseUtils.setSalesIco[helper.getPosition()]);
    }
}
