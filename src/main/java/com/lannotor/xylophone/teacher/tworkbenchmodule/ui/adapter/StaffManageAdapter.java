/*
 * Binds a staff list grouped by first letter: each row shows a round photo, the name and the
 * person's roles joined by "|", and a letter header appears only on the first row of each letter.
 * getPositionForSection scans the list kept from the constructor to find that first row.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.TeaCherBean;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.musicmodule.R;

import java.util.List;

public class StaffManageAdapter extends BaseQuickAdapter<TeaCherBean, BaseViewHolder> {
    /**
     * The same list reference passed to the adapter, kept for the letter lookup.
     */
    private List<TeaCherBean> data =null;
    public StaffManageAdapter( int layoutResId, List<TeaCherBean> data) {
        super(layoutResId, data);
        this.data = data;
    }
    @Override
    protected void convert(BaseViewHolder holder, TeaCherBean item) {
        String firstLetter = item.getFirstLetter();
        int position = holder.getLayoutPosition();
        TextView tvLetter = holder.itemView.findViewById(R.id.tvLetter);
        int nextSectionPosition = getPositionForSection(firstLetter);
        // Example: first letters A, A, B put headers at positions 0 and 2 only, because
        // getPositionForSection returns the first match.
        if (position == nextSectionPosition) {
            tvLetter.setVisibility(View.VISIBLE);
        } else {
            tvLetter.setVisibility(View.GONE);
        }

        tvLetter.setText(firstLetter.toUpperCase());
        StringBuffer role =new StringBuffer();
        ImageView imageView = holder.itemView.findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tearcherviewrport_head);
        Glide.with(mContext).load(item.getImgUrl()).apply(GlideImageLoader.circularOptions()).into(imageView);
        TextView text = holder.getView(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tearcherviewrport_zhicheng);
        holder.setText(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tearcherviewrport_name,item.getName());

        // Role ids 1 to 6 map to fixed labels, each followed by "|"; any other id adds nothing.
        if (item.getRoleIds().size()>0) {
            for (Integer roleIds : item.getRoleIds()) {
                if (roleIds == 1) {
                    role.append("负责人|");
                } else if (roleIds == 2) {
                    role.append("管理员|");
                } else if (roleIds == 3) {
                    role.append("线下课老师|");
                } else if (roleIds == 4) {
                    role.append("线上课老师|");
                } else if (roleIds == 5) {
                    role.append("课程销售|");
                } else if (roleIds == 6) {
                    role.append("超级管理员|");
                }
            }
        }
        // Cutting at the last "|" drops the trailing separator: roles [1, 3] give "负责人|线下课老师", and
        // no known role gives an empty string.
        int end = role.toString().lastIndexOf("|");
        String info = end >= 0 ? role.toString().substring(0, end) : "";
        text.setText(info);

    }
    /**
     * 根据分类的首字母获取Item位置
     */
    public int getPositionForSection(String section) {
        // A null list yields 0; a letter with no match yields -1, which never equals a row
        // position. Matching ignores case.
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
