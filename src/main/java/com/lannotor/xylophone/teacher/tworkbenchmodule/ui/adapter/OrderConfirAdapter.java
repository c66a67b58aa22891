/*
 * Lists the lessons of an order being confirmed, one CreateOrderBaen per row, showing teacher,
 * schedule, lesson count and duration.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.CreateOrderBaen;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.List;

/**
 * 订单确认
 */
public class OrderConfirAdapter extends BaseQuickAdapter<CreateOrderBaen, BaseViewHolder> {

    private String everyWeek;

    public OrderConfirAdapter(int layoutResId, @Nullable List<CreateOrderBaen> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CreateOrderBaen bean) {

        TextView tvTeacher = helper.getView(R.id.tvTeacher);
        // An empty or null teacher shows 待定 in the red colour, and otherwise the name is shown in
        // the normal text colour.
        if (TextUtils.isEmpty(bean.getTeacher())) {
            tvTeacher.setText("待定");
            tvTeacher.setTextColor(mContext.getResources().getColor(R.color.redColor));
        } else {
            tvTeacher.setText(bean.getTeacher());
            tvTeacher.setTextColor(mContext.getResources().getColor(R.color.six3Color));
        }

        // A count above 1 puts 每 before the date setting, and 1 or less shows the setting alone.
        if (bean.getCoursesCount() > 1) {
            everyWeek = "每" + bean.getCourseDateSetting();
        } else {
            everyWeek = bean.getCourseDateSetting();
        }
        // Row labels count from 1, so position 0 reads 课时  1：, and the start time loses its last
        // three characters, so an 8-character value keeps 5 and the value needs at least three
        // characters.
        helper.setText(R.id.tvCourseName, "课时  " + (helper.getLayoutPosition() + 1) + "：")
                .setText(R.id.tvTypeName, everyWeek + "     " + bean.getCoursesStartTime().substring(0, bean.getCoursesStartTime().length() - 3))
                .setText(R.id.tvCourseNum, bean.getCoursesCount() + "堂")
                .setText(R.id.tvTimeLong, bean.getCoursesTime() + "分钟");
    }
}
