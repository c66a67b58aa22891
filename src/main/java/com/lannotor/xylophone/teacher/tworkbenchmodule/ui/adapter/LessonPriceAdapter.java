/*
 * Shows a list of price strings and highlights one row, the one whose layout position equals
 * selectPosition, while setSelect moves the highlight and rebinds every row.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.List;

public class LessonPriceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Hides the base class's mContext of the same name, so the colours and drawables come from the
     * context passed to the constructor.
     */
    private Context mContext;
    /**
     * Starts at 0, so the first row is highlighted before any setSelect call.
     */
    private int selectPosition = 0;

    public void setSelect(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    public LessonPriceAdapter(int layoutResId, @Nullable List<String> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String bean) {
        TextView tvPrice = helper.itemView.findViewById(R.id.tvLessonPrice);
        tvPrice.setText(bean);
        // Both branches set colour and background, so a recycled row loses a stale highlight.
        if (selectPosition == helper.getLayoutPosition()) {
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.tThemeColor));
            tvPrice.setBackground(mContext.getResources().getDrawable(R.drawable.lesson_price_style));
        } else {
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.six8Color));
            tvPrice.setBackground(mContext.getResources().getDrawable(R.drawable.lesson_price_style_no));
        }
    }
}
