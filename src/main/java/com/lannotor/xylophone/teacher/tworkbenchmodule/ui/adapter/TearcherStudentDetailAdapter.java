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
    /**
     * These static counters are shared by all instances and count binds, not positions. A type
     * header shows only on the first bind of that type after its counter is set to 1.
     */
    public static int isZhu = 1;
    public static int isPei = 1;

    public TearcherStudentDetailAdapter(int layoutResId, List<CourseModule.Course> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseModule.Course item) {

        ImageView typeImage = helper.getView(R.id.item_type_bg_iv);
        TextView typeTv = helper.getView(R.id.item_type_text);
        View itemView = helper.getView(R.id.studentdetail_item_view);
        /**
         * type :1 = 主课程
         * 2 = 陪练课程
         */
        if (item.getType() == 2) {
            // Type 2 shows "线上课程" only while its counter is 1; later binds hide the header.
            if (isPei == 1) {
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
            isPei += 1;
        } else if (item.getType() == 1) {
            // Type 1 shows "线下课程" only while its counter is 1; later binds hide the header.
            if (isZhu == 1) {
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
            isZhu += 1;
        }

        // A setting of three characters or fewer gets the prefix "每": "周一" becomes "每周一". Longer
        // settings show unchanged, and empty ones show empty text.
        if (!TextUtils.isEmpty(item.getCourseDateSetting())) {
            if (item.getCourseDateSetting().length() > 3) {
                helper.setText(R.id.item_date, item.getCourseDateSetting());
            } else {
                helper.setText(R.id.item_date, "每" + item.getCourseDateSetting());
            }
        } else {
            helper.setText(R.id.item_date, "");
        }
        helper.setText(R.id.item_startTime, item.getCourseStartTime());
        helper.setText(R.id.item_endTime, item.getCourseEndTime());
    }
}
