/*
 * Binds a list of strings to rows of the given layout, but convert sets nothing, so each row shows
 * the layout exactly as inflated.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PracticeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PracticeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
