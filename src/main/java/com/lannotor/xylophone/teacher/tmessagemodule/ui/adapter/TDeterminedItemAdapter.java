/*
 * Renders one row per scheduled course slot inside a teacher message card. Each row shows a
 * numbered slot title, the duration in minutes, the lesson count shared by the whole card, and a
 * weekday plus start-time line. TDeterminedMessageAdapter builds a new instance of this adapter
 * each time it binds a message.
 */
package com.lannotor.xylophone.teacher.tmessagemodule.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.TMessageListModule;
import com.lannotor.xylophone.teacher.tmessagemodule.R;

import java.util.List;

public class TDeterminedItemAdapter extends BaseQuickAdapter<TMessageListModule, BaseViewHolder> {


    /**
     * Lesson count fixed at construction and shown unchanged on every row, followed by the lesson
     * suffix.
     */
    private  String count;

    public TDeterminedItemAdapter(int layoutResId, List<TMessageListModule> data,String count) {

        super(layoutResId, data);
        this.count = count;
    }

    @Override
    protected void convert(BaseViewHolder helper, TMessageListModule item) {
        // The title number is the 1-based adapter position, so the first row reads the class-time
        // label followed by 1.
        helper.setText(R.id.message_tear_item_title,"上课时间" + (helper.getAdapterPosition()+1));
        helper.setText(R.id.message_tear_item_coursesTime,item.getCoursesTime() + "分钟");
        helper.setText(R.id.message_coursesCount,count + "堂");
        if (item.getCoursesStartTime() !=null){
            // Start times longer than five characters are cut to their first five, so 09:30:00
            // becomes 09:30. A null start time leaves the date text untouched.
            if (item.getCoursesStartTime().length() >5){
                String courseStatTime = item.getCoursesStartTime().substring(0,5);
                helper.setText(R.id.message_tear_item_data,"每" + item.getCourseDateSetting() + "   " + courseStatTime);
            }else {
                helper.setText(R.id.message_tear_item_data,"每" + item.getCourseDateSetting() + "   " + item.getCoursesStartTime());
            }
        }
    }
}
