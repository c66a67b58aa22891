/*
 * Shows songs for selection: one row per item, with book name, song name and a checkbox.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.ClassRoomSongModule;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.List;

/**
 * 描述:选择曲目
 */
public class DialogSongAdapter extends BaseQuickAdapter<ClassRoomSongModule.ListBean, BaseViewHolder> {


    public DialogSongAdapter(int layoutResId, List<ClassRoomSongModule.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassRoomSongModule.ListBean item) {
        CheckBox cb_select = helper.getView(R.id.select_song_cb);
        TextView book = helper.getView(R.id.select_song_book);
        TextView song = helper.getView(R.id.select_song_song);
        book.setText(item.getBookName());
        song.setText(item.getSongName());
        // The checkbox mirrors the item's check flag on every bind, so a tick survives rebinding
        // only if that flag is updated.
        if (item.isCheck()) {
            cb_select.setChecked(true);
        } else {
            cb_select.setChecked(false);
        }
        // Checkbox clicks go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.select_song_cb);
    }
}
