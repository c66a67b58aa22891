/*
 * Binds TeachingModule.TBean items into rows that show the full name as a title. It also loads an
 * image from the item's getSongOne value into the tv_icon view with Glide.
 */
package com.lannotor.xylophone.musicmodule.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.TeachingModule;
import com.lannotor.xylophone.musicmodule.R;

import java.util.List;

public class TextbookAdapter extends BaseQuickAdapter<TeachingModule.TBean, BaseViewHolder> {
    public TextbookAdapter(int layoutResId, @Nullable List<TeachingModule.TBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, TeachingModule.TBean item) {
        helper.setText(R.id.tvTitle, item.getFullName());
        ImageView tv_icon = helper.getView(R.id.tv_icon);
        // Glide is tied to the adapter's context, so the load follows that context's lifecycle.
        Glide.with(mContext).load(item.getSongOne()).into(tv_icon);
    }
}
