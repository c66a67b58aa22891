/*
 * Binds each followed practice entry to a list row by writing its book name and song name into the
 * row's two text views, using the layout id given to the constructor.
 */
package com.lannotor.xylophone.basemodule.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.module.child.PracticeFragmentModule;

import java.util.List;

public class DialogFollowAdapter extends BaseQuickAdapter<PracticeFragmentModule.ListBean, BaseViewHolder> {


    public DialogFollowAdapter(int layoutResId, List<PracticeFragmentModule.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PracticeFragmentModule.ListBean item) {
        // Rows are recycled, so both texts are set on every bind; an entry with no names shows
        // whatever setText does with null.
        helper.setText(R.id.item_follow_bookname, item.getBookName());
        helper.setText(R.id.item_follow_songname, item.getSongName());

    }

}
