/*
 * Binds MusicSearchModule items into rows that show a repository name and a data name. The into
 * value passed at construction decides, for every row, whether the section-name view is shown.
 */
package com.lannotor.xylophone.musicmodule.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.MusicSearchModule;
import com.lannotor.xylophone.musicmodule.R;

import java.util.List;

public class MusicSearchAdapter extends BaseQuickAdapter<MusicSearchModule, BaseViewHolder> {

    /**
     * into is fixed for the adapter's lifetime and must be non-null, because convert calls equals
     * on it.
     */
    private String into;
    public MusicSearchAdapter(int layoutId, @Nullable List<MusicSearchModule> data, String into) {
        super(layoutId, data);
        this.into = into;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MusicSearchModule item) {
        TextView tvSectionName = helper.getView(R.id.tvSectionName);
        TextView tvTitleName = helper.getView(R.id.tvTitleName);
        // Both branches set visibility because recycled rows keep their earlier state. The text
        // below is set even when the view is hidden.
        if (into.equals("教材")){
            tvSectionName.setVisibility(View.GONE);
        }else {
            tvSectionName.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tvSectionName, item.getRepositoryName())
                .setText(R.id.tvTitleName, item.getDataName());
    }

}
