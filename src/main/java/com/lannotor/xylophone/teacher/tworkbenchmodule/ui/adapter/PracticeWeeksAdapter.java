/*
 * Holds a list of strings for a RecyclerView; each row is inflated from the layout passed in, and
 * convert leaves the row's views as that layout defines them.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PracticeWeeksAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PracticeWeeksAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {

    }
}
