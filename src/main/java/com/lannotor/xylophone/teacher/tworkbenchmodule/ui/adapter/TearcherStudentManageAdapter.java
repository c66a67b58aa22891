/*
 * Binds students to rows with a letter header, a circular avatar loaded with Glide, the name, and
 * an action label chosen by role and pending flags. A header shows only on the first student whose
 * first letter matches, found by getPositionForSection scanning the list kept from the
 * constructor. The action label is clickable through the adapter's item-child click listener.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.StudentBean;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.List;

/**
 * 老师学生界面 adapter
 */

public class TearcherStudentManageAdapter extends BaseQuickAdapter<StudentBean, BaseViewHolder> {
    /**
     * Same list reference that is handed to the base class; the section lookup reads it.
     */
    private List<StudentBean> data;
    private int tearCurricuType;

    public TearcherStudentManageAdapter(int layoutResId, List<StudentBean> data, int tearCurricuType) {
        super(layoutResId, data);
        this.data = data;
        this.tearCurricuType = tearCurricuType;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StudentBean item) {
        // 获取索引值
        String indexString = item.getFirstLetter();
        // 获得当前位置
        int position = helper.getLayoutPosition();//position
        TextView tvGroup = helper.itemView.findViewById(R.id.tvLetter);
        //如果第一个匹配到这个内容的话（比如A），返回的是position是0，那么第一个A的位置就是0
        if (position == getPositionForSection(indexString)) {
            tvGroup.setVisibility(View.VISIBLE);

        } else {
            tvGroup.setVisibility(View.GONE);

        }
        tvGroup.setText(indexString.toUpperCase());


        ImageView imageView = (ImageView) helper.getView(R.id.tear_studentmanage_item_head);
        Glide.with(mContext).load(item.getIcon()).apply(GlideImageLoader.circularOptions()).into(imageView);
        helper.setText(R.id.tear_studentmanage_item_name, item.getName());

        TextView typeText = helper.getView(R.id.tear_studentmanage_item_type);
        // The main-teacher check comes first. A student with both flags set shows 发布作业 to a main
        // teacher and 创建报告 only to other teachers.
        if (item.getTaskOperate() != 0 && UserSP.isMainTeacher()) {
            typeText.setText("发布作业");
        } else if (item.getReportOperate() != 0 && UserSP.isTeacher()) {
            typeText.setText("创建报告");
        } else {
            typeText.setText("");
        }

        helper.addOnClickListener(R.id.tear_studentmanage_item_type);

    }

    /**
     * Matches letters case-insensitively and returns the first index. It returns 0 when no list
     * was given, and -1 when no student has the letter, which hides every header for that letter.
     */
    public int getPositionForSection(String indexString) {
        if (this.data == null) {
            return 0;
        }
        for (int i = 0; i < this.data.size(); i++) {
            if (indexString.equalsIgnoreCase(this.data.get(i).getFirstLetter())
            ) {
                return i;
            }
        }
        return -1; // -1 for not found
    }
}
