/*
 * Binds TrackModule.TBean items into rows whose only content is the item's full name in tvTitle.
 * The caller supplies the row layout id and the backing list.
 */
package com.lannotor.xylophone.musicmodule.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.TrackModule;
import com.lannotor.xylophone.musicmodule.R;

import java.util.List;

public class TextbookTrackAdapter extends BaseQuickAdapter<TrackModule.TBean, BaseViewHolder> {
    public TextbookTrackAdapter(int layoutResId, @Nullable List<TrackModule.TBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, TrackModule.TBean item) {
        helper.setText(R.id.tvTitle, item.getFullName());
    }

}
