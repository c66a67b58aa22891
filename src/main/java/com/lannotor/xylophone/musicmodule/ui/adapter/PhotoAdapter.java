/*
 * Shows a list of photo paths in which the last entry works as an add-photo slot. For each row,
 * convert uses the position and list size to choose between the add icon, a loaded image, or
 * nothing. Each delete button removes its own entry from the backing list.
 */
package com.lannotor.xylophone.musicmodule.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.musicmodule.R;

import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PhotoAdapter(int layoutId, @Nullable List<String> data) {
        super(layoutId, data);
    }


    @Override
    protected void convert(@NonNull final BaseViewHolder helper, String item) {
        LinearLayout llView = helper.getView(R.id.llView);
        ImageView itemPhoto = helper.getView(R.id.itemPhoto);
        ImageView imgDelete = helper.getView(R.id.imgDelete);
        //没有数据的时候
        if (getData().size() == 1) {
            Glide.with(mContext).load(R.mipmap.ico_photo_add).into(itemPhoto);
            imgDelete.setVisibility(View.GONE);
        } else if (getData().size() == 10) {
            if (helper.getLayoutPosition() == 9) {
                itemPhoto.setVisibility(View.GONE);
                imgDelete.setVisibility(View.GONE);
            } else {
                Glide.with(mContext).load(item).into(itemPhoto);
                itemPhoto.setVisibility(View.VISIBLE);
                imgDelete.setVisibility(View.VISIBLE);
            }
        } else {
            itemPhoto.setVisibility(View.VISIBLE);
            // Otherwise the last position shows the add icon. For example, with 4 entries,
            // position 3 shows the icon and positions 0 to 2 load their paths.
            if (helper.getLayoutPosition() == getData().size() - 1) {
                Glide.with(mContext).load(R.mipmap.ico_photo_add).into(itemPhoto);
                imgDelete.setVisibility(View.GONE);
            } else {
                Glide.with(mContext).load(item).into(itemPhoto);
                imgDelete.setVisibility(View.VISIBLE);
            }
        }
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the row's current entry, then refreshes every row, so the add slot
                // re-renders for the new size.
                getData().remove(helper.getLayoutPosition());
                notifyItemRemoved(helper.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
    }
}
