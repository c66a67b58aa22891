/*
 * Shows super-admin menu entries as a title from the list and an icon picked by row position from
 * setSuperAdminIco.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.List;

public class SuperAdminAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Holds a single icon, so only position 0 has one; a second list entry would throw
     * ArrayIndexOutOfBoundsException when bound.
     */
    private  int[]setSuperAdminIco = {
        R.mipmap.ico_t_work_17
    };
    public SuperAdminAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

        helper.setText(R.id.tvTitle,item)
                .setImageResource(R.id.imgIco, setSuperAdminIco[helper.getPosition()]);
    }

}
