/*
 * Binds SongNameModule.TBean items into rows showing a full name and a repository name. Each row
 * also shows a select icon, which the constructor chooses once from the app's process name.
 */
package com.lannotor.xylophone.musicmodule.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.BaseApp;
import com.lannotor.xylophone.basemodule.module.teacher.SongNameModule;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.musicmodule.R;

import java.util.List;

public class SongNameAdapter extends BaseQuickAdapter<SongNameModule.TBean, BaseViewHolder> {

    private List<SongNameModule.TBean> data;
    private ImageView imgSelect;
    private int selectImgShow;
    private Integer selectPosition;
    public SongNameAdapter(int layoutResId, @Nullable List<SongNameModule.TBean> data) {
        super(layoutResId, data);
        this.data = data;

        // In the process named exactly like the package, the first icon is used; any other process
        // gets the alternate. The choice is stored in selectImgShow and shared by all rows.
        if (AppUtils.getAppProcessName(BaseApp.getInstance()).equals("com.lannotor.xylophone")) {
            selectImgShow = R.mipmap.ico_music_select;
        } else {
            selectImgShow = R.mipmap.ico_music_t_select;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SongNameModule.TBean item) {
        TextView tvLetter = helper.itemView.findViewById(R.id.tvLetter);
        imgSelect = helper.itemView.findViewById(R.id.imgSelect);
        // The icon is set on every bind, so recycled rows always show it.
        imgSelect.setImageResource(selectImgShow);
        // tvSectionName receives the full name and tvTitleName the repository name.
        helper.setText(R.id.tvSectionName, item.getFullName())
                .setText(R.id.tvTitleName, item.getRepositoryName());
    }



}
