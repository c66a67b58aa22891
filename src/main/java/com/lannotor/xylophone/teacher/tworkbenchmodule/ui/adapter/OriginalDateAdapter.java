/*
 * Lists booked lessons as OrginalDateModule rows, with avatar, course mode, trial tag, times,
 * student, textbook and practice names. setSelect stores one position and rebinds all rows so that
 * only that row shows the selection mark.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.OrginalDateModule;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.List;

public class OriginalDateAdapter extends BaseQuickAdapter<OrginalDateModule, BaseViewHolder> {

    /**
     * Null until setSelect is first called, and while it is null convert leaves the selection
     * mark's visibility as the row view already has it.
     */
    private Integer selectPosition;
    public void setSelect(Integer selectInt) {
        selectPosition = selectInt;
        notifyDataSetChanged();
    }
    public OriginalDateAdapter(int layoutResId, @Nullable List<OrginalDateModule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrginalDateModule entity) {
        int position = helper.getLayoutPosition();
        ImageView itemImg = helper.getView(R.id.itemImg);
        TextView tvCourseType = helper.getView(R.id.tvCourseType);
        TextView tvTextBookName = helper.getView(R.id.tvTextBookName);
        TextView tvPracticeName = helper.getView(R.id.tvPracticeName);
        ImageView imgSelect = helper.itemView.findViewById(R.id.imgSelect);
        if (selectPosition != null) {
            // Unboxes selectPosition for the comparison, which only runs after the null check
            // above.
            if (position == selectPosition) {
                imgSelect.setVisibility(View.VISIBLE);
            } else {
                imgSelect.setVisibility(View.GONE);
            }
        }
        // Unlike the order adapters, the avatar URL comes from each entity.
        Glide.with(mContext).load(entity.getStudentIcon()).apply(GlideImageLoader.circularOptions()).into(itemImg);
        //1=线下课程，2=线上课程
        if (entity.getType() == 1) {
            // Offline rows hide the textbook and practice names, and any type other than 1 shows
            // them.
            helper.setText(R.id.tvCourseName, "线下课程");
            tvTextBookName.setVisibility(View.GONE);
            tvPracticeName.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tvCourseName, "线上课程");
            tvTextBookName.setVisibility(View.VISIBLE);
            tvPracticeName.setVisibility(View.VISIBLE);
        }
        //订单分类:1=体验课
        if ("1".equals(entity.getOrderType())) {
            // orderType is compared as the string "1", so a null or any other value hides the
            // trial tag.
            tvCourseType.setVisibility(View.VISIBLE);
            helper.setText(R.id.tvCourseType, "体验课");
        } else {
            tvCourseType.setVisibility(View.GONE);
        }

        // Textbook and practice texts are set even on offline rows, where those views stay hidden.
        helper.setText(R.id.tvStartTime, entity.getCourseStartTime())
                .setText(R.id.tvEndTime, entity.getCourseEndTime())
                .setText(R.id.tvStudentName, entity.getStudentName())
                .setText(R.id.tvTextBookName, entity.getTextbookName())
                .setText(R.id.tvPracticeName, entity.getPracticeName());

    }
}
