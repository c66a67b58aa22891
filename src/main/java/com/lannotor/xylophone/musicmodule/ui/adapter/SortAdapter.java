/*
 * ListView adapter that shows each MusicSortModule item's name, plus a letter header above the
 * first item of each first-letter group. getView reuses rows through a ViewHolder tag. It calls
 * getPositionForSection to find where a letter first occurs, so only contiguous items with the
 * same letter read as one group.
 */
package com.lannotor.xylophone.musicmodule.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.module.child.MusicSortModule;

import java.util.List;

public class SortAdapter extends BaseAdapter {
    /**
     * The list is stored by reference, so caller changes appear on the next notifyDataSetChanged.
     */
    private List<MusicSortModule> list = null;
    private Context mContext;

    public SortAdapter(Context mContext, List<MusicSortModule> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder;
        final MusicSortModule mContent = list.get(position);
        // A row is inflated only when no recycled view is passed in. Its two text views are cached
        // in the tag so reused rows skip findViewById.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_music_sort_letter, null);
            viewHolder.name = (TextView) view.findViewById(R.id.tvTitleName);
            viewHolder.catalog = (TextView) view.findViewById(R.id.tvLetter);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Show the letter header only on the first item of each letter group
        if (position == getPositionForSection(list.get(position).getFirstLetter())) {
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(mContent.getFirstLetter().toUpperCase());
        } else {
            viewHolder.catalog.setVisibility(View.GONE);
        }
        viewHolder.name.setText(list.get(position).getName());
        return view;
    }

    static final class ViewHolder {
        TextView catalog;
        TextView name;
    }

    /**
     * Case-insensitive linear scan that returns the first matching index, or -1 when no item has
     * that letter. Because getView calls it for every row, each bind costs time proportional to
     * the list length.
     */
    public int getPositionForSection(String section) {
        for (int i = 0; i < getCount(); i++) {
            if (section.equalsIgnoreCase(list.get(i).getFirstLetter()))
                return i;
        }
        return -1;
    }
}
