/*
 * Shows students grouped under letter headers. Each row shows a round avatar, the name and two
 * remaining-course counts. A row reveals its letter header only when it is the first row carrying
 * that first letter, which convert looks up through getPositionForSection on every bind.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.StudentBean;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.List;

public class AdminStudentMangeAdpater extends BaseQuickAdapter<StudentBean, BaseViewHolder> {

   private List<StudentBean> lstData;

    public AdminStudentMangeAdpater(int layoutResId, List<StudentBean> lstDatas) {
        super(layoutResId, lstDatas);
        lstData=lstDatas;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentBean item) {

        String firstLetter = item.getFirstLetter();
        int position = helper.getLayoutPosition();
        TextView tvLetter = helper.itemView.findViewById(R.id.tvLetter);
        // With first letters A, A, B, row 1 finds A at index 0 and hides its header, while row 2
        // finds B at index 2 and shows it.
        if (position == getPositionForSection(firstLetter)) {
            tvLetter.setVisibility(View.VISIBLE);
        } else {
            tvLetter.setVisibility(View.GONE);
        }
        // The first letter must not be null, since it is upper-cased here and also used as the
        // search key.
        tvLetter.setText(firstLetter.toUpperCase());

        ImageView ivIcon = helper.getView(R.id.student_manage_iv);
        Glide.with(mContext)
                .load(item.getIcon())
                .apply(GlideImageLoader.circularOptions()).into(ivIcon);
        helper.setText(R.id.student_name,item.getName());
        // Counts are concatenated into strings so setText receives text and does not treat the int
        // as a resource id.
        helper.setText(R.id.student_zhuke,""+item.getLaveCoursesCount());
        helper.setText(R.id.student_peilianke,""+item.getSparringLaveCoursesCount());
    }

    /**
     * Scans the list for the first index whose first letter equals mark, ignoring case. It returns
     * 0 when the list is null and -1 when nothing matches.
     */
    public int getPositionForSection(String mark) {
        if (lstData == null) {
            return 0;
        }
        for (int i = 0; i < lstData.size(); i++) {
            if (mark.equalsIgnoreCase(lstData.get(i).getFirstLetter())) {
                return i;
            }
        }
        return -1;
    }

}
