/*
 * Binds course rows on a student detail list and groups them under a type header. Type 2 gets the
 * 线上课程 header and type 1 the 线下课程 header. Each header shows only on the earliest item of that
 * type, which isFirstOfType finds by scanning the data; rows of other types leave the header views
 * untouched. Every row also shows a day label and the start and end times.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.CourseModule;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.List;

/**
 * 课程adapter
 */

public class TearcherStudentDetailAdapter extends BaseQuickAdapter<CourseModule.Course, BaseViewHolder> {
    public TearcherStudentDetailAdapter(int layoutResId, List<CourseModule.Course> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseModule.Course item) {

        ImageView typeImage = helper.getView(R.id.item_type_bg_iv);
        TextView typeTv = helper.getView(R.id.item_type_text);
        // Header views are set both ways on each bind, because a recycled row may still carry the
        // header of a previous item.
        View itemView = helper.getView(R.id.studentdetail_item_view);
        /**
         * type :1 = 主课程
         * 2 = 陪练课程
         */
        if (item.getType() == 2) {
            // Type 2 shows "线上课程" only on its first item in the data; later items hide the header.
            if (isFirstOfType(item)) {
                itemView.setVisibility(View.VISIBLE);
                typeTv.setVisibility(View.VISIBLE);
                typeImage.setVisibility(View.VISIBLE);
                typeTv.setText("线上课程");
                typeImage.setImageResource(R.drawable.student_item_type_bg);
            } else {
                itemView.setVisibility(View.GONE);
                typeTv.setVisibility(View.INVISIBLE);
                typeImage.setVisibility(View.INVISIBLE);

            }
        } else if (item.getType() == 1) {
            // Type 1 shows "线下课程" only on its first item in the data; later items hide the header.
            if (isFirstOfType(item)) {
                itemView.setVisibility(View.VISIBLE);
                typeTv.setVisibility(View.VISIBLE);
                typeImage.setVisibility(View.VISIBLE);
                typeTv.setText("线下课程");
                typeImage.setImageResource(R.drawable.student_item_type_bg2);
            } else {
                itemView.setVisibility(View.GONE);
                typeTv.setVisibility(View.INVISIBLE);
                typeImage.setVisibility(View.INVISIBLE);
            }
        }

        if (!TextUtils.isEmpty(item.getCourseDateSetting())) {
            // A setting of at most three characters gets a 每 prefix, so a value X shows as 每X.
            // Longer text is shown as it is.
            if (item.getCourseDateSetting().length() > 3) {
                helper.setText(R.id.item_date, item.getCourseDateSetting());
            } else {
                helper.setText(R.id.item_date, "每" + item.getCourseDateSetting());
            }
        } else {
            // An empty or null setting clears the date text so that no stale value stays on a
            // recycled row.
            helper.setText(R.id.item_date, "");
        }
        helper.setText(R.id.item_startTime, item.getCourseStartTime());
        helper.setText(R.id.item_endTime, item.getCourseEndTime());
    }

    /** A type header shows on the first item of that type in the data. */
    private boolean isFirstOfType(CourseModule.Course item) {
        // Finds the item with indexOf, so it matches by equals, and then scans the items before
        // it. With types [1, 2, 2] the three rows give true, true, false. An item missing from the
        // list has index -1, so the loop does not run and the item counts as first.
        List<CourseModule.Course> data = getData();
        int index = data.indexOf(item);
        for (int i = 0; i < index; i++) {
            if (data.get(i).getType() == item.getType()) {
                return false;
            }
        }
        return true;
    }
}
