/*
 * Shows an alphabetised list of people, each a SalesSortModole, with a letter header above the
 * first row of each first-letter group, an avatar, a display name and an optional profession line.
 * The constructor fixes the selection icon and the entry mode, and setSelect marks one row.
 * convert compares each position with getPositionForSection to place the headers.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.BaseApp;
import com.lannotor.xylophone.basemodule.module.teacher.SalesSortModole;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.List;

public class PersonnelSelectionAdapter extends BaseQuickAdapter<SalesSortModole, BaseViewHolder> {

    /**
     * Kept from the constructor for getPositionForSection, which scans this list rather than
     * asking the base class.
     */
    private List<SalesSortModole> data;
    /**
     * Only the exact value "teacher" turns on the profession line, and it must not be null because
     * equals is called on it.
     */
    private String EnterInto;
    private int selectImgShow;
    private Integer selectPosition;
    public void setSelect(Integer selectInt){
        selectPosition = selectInt;
        notifyDataSetChanged();
    }
    public PersonnelSelectionAdapter(int layoutResId, @Nullable List<SalesSortModole> data, String enterInto) {
        super(layoutResId, data);
        this.data = data;
        EnterInto = enterInto;
        // The selection icon is chosen once, from the process name. Only an exact match on
        // "com.lannotor.xylophone" gets ico_music_select; any other process gets ico_music_t_select.
        if (AppUtils.getAppProcessName(BaseApp.getInstance()).equals("com.lannotor.xylophone")) {
            selectImgShow = R.mipmap.ico_music_select;
        } else {
            selectImgShow = R.mipmap.ico_music_t_select;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SalesSortModole modole) {
        String sectionName = modole.getFirstLetter();
        int position = helper.getLayoutPosition();
        TextView tvLetter = helper.getView(R.id.tvLetter);
        TextView tvPro = helper.getView(R.id.tvPro);
        ImageView imageView = helper.getView(R.id.imgHead);
        imgSelect = helper.itemView.findViewById(R.id.imgSelect);
        // A header shows only on the first row of its letter group, so with first letters A, A, B,
        // rows 0 and 2 show A and B and row 1 hides its header.
        if (position == getPositionForSection(sectionName)) {
            tvLetter.setVisibility(View.VISIBLE);
        } else {
            tvLetter.setVisibility(View.GONE);
        }
        imgSelect.setImageResource(selectImgShow);
        tvLetter.setText(sectionName.toUpperCase());
        // The display name falls back from nickname to name to phone, taking the first one that is
        // non-empty.
        if (TextUtils.isEmpty(modole.getNickName())) {
            if (TextUtils.isEmpty(modole.getName())) {
                userName = modole.getUserPhone();
            } else {
                userName = modole.getName();
            }
        } else {
            userName = modole.getNickName();
        }

        if (EnterInto.equals("teacher")) {
            tvPro.setText(modole.getUserPro());
            tvPro.setVisibility(View.VISIBLE);
        } else {
            tvPro.setVisibility(View.GONE);
        }

        // After the name is set, the avatar loads with the launcher icon as its error image.
        helper.setText(R.id.tvName, userName);
        ((RequestBuilder) Glide.with(mContext).load(modole.getUserPhoto()).apply(GlideImageLoader.circularOptions())
                .error(R.mipmap.ic_launcher)).into(imageView);

        // While selectPosition is null, the mark keeps whatever visibility the row view already
        // has.
        if (selectPosition!= null){
            if (position == selectPosition)
                imgSelect.setVisibility(View.VISIBLE);
            else
                imgSelect.setVisibility(View.GONE);
        }
    }

    /**
     * Scratch fields that are rewritten on every convert call before use, so they hold nothing
     * meaningful between rows.
     */
    private String userName;
    private ImageView imgSelect;

    /**
     * Returns the first index whose first letter equals section ignoring case, 0 when the list is
     * null and -1 when no entry matches.
     */
    public int getPositionForSection(String section) {
        if (data == null) {
            return 0;
        }
        for (int i = 0; i < data.size(); i++) {
            String sortStr = data.get(i).getFirstLetter();
            if (section.equalsIgnoreCase(sortStr)) {
                return i;
            }
        }
        return -1;
    }
}
