/*
 * Shows a contact list sorted by first letter, with a letter header above the first row of each
 * letter group. Each row shows a display name, an avatar loaded through Glide and, when the
 * adapter was built for "teacher", a profession line. setSelect stores one selected position and
 * rebinds every row so that only that row shows the tick image.
 */
package com.lannotor.xylophone.basemodule.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.module.teacher.SalesSortModole;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;

import java.util.List;

public class SelectionPersonnelAdapter extends BaseQuickAdapter<SalesSortModole, BaseViewHolder> {

    /**
     * Kept alongside the base adapter's list so that getPositionForSection can scan the same
     * entries.
     */
    private List<SalesSortModole> data;
    private ImageView imgSelect;
    private String userName;
    private String EnterInto;

    /**
     * Passing a position redraws all rows; the tick then follows the row whose layout position
     * equals it.
     */
    public void setSelect(Integer position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Stays null until setSelect is called; while it is null convert leaves the tick's visibility
     * alone.
     */
    private Integer selectPosition;

    public SelectionPersonnelAdapter(int layoutResId, @Nullable List<SalesSortModole> data,String EnterInto) {
        super(layoutResId, data);
        this.data = data;
        this.EnterInto=EnterInto;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SalesSortModole item) {
        TextView tvLetter = helper.getView(R.id.tvLetter);
        TextView tvPro = helper.getView(R.id.tvPro);
        ImageView imgHead = helper.getView(R.id.imgHead);
        // Overwritten on every bind, so the field only ever holds the most recently bound row's
        // tick view.
        imgSelect =helper. itemView.findViewById(R.id.imgSelect);
        String letter = item.getFirstLetter();
        //当前条目的位置
        int position = helper.getLayoutPosition();

        // The header is shown only on the first row of its letter group. For example, with first
        // letters a, a, b the first match for "a" is 0 and for "b" is 2, so rows 0 and 2 show
        // headers and row 1 hides it.
        if (position == getPositionForSection(letter)) {
            tvLetter.setVisibility(View.VISIBLE);
        } else {
            tvLetter.setVisibility(View.GONE);
        }

        tvLetter.setText(letter.toUpperCase());
        // The display name falls back from nickname to real name to phone number, each step taken
        // only when the previous one is empty or null.
        if (TextUtils.isEmpty(item.getNickName())) {
            if (TextUtils.isEmpty(item.getName())) {
                userName = item.getUserPhone();
            } else {
                userName = item.getName();
            }
        } else {
            userName = item.getNickName();
        }
        // EnterInto is compared as given; any value other than "teacher" hides the profession
        // line.
        if (EnterInto.equals("teacher")){
            tvPro.setText(item.getUserPro());
            tvPro.setVisibility(View.VISIBLE);
        }else {
            tvPro.setVisibility(View.GONE);
        }
        helper.setText(R.id.tvName, userName);
        // The avatar is cropped to a circle, and the launcher icon is shown if loading fails.
        Glide.with(mContext)
                .load(item.getUserPhoto())
                .apply(GlideImageLoader.circularOptions())
                .error(R.mipmap.ic_launcher)
                .into(imgHead);

        if (selectPosition != null) {
            if (position == selectPosition) {
                imgSelect.setVisibility(View.VISIBLE);
            } else {
                imgSelect.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Scans the list in order and returns the index of the first entry whose first letter matches
     * section, ignoring case. It returns -1 when nothing matches and 0 when there is no list.
     */
    public int getPositionForSection(String section) {
        //从集合中循环和查找并对比每一个首字母，不区分大小写，如果匹配，就返回位置
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                String sortStr = data.get(i).getFirstLetter();
                if (section.equalsIgnoreCase(sortStr)) {
                    return i;
                }
            }
            return -1;
        }
        return 0;
    }
}
