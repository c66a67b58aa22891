/*
 * Binds one row per song in a student's weekly practice: the song name, practised minutes,
 * effective minutes, and sections done against the planned count.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.child.PracticeCalendarModule;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.List;

public class TearCherStudentWeekAdapter extends BaseQuickAdapter<PracticeCalendarModule.PracticeBean, BaseViewHolder> {
    public TearCherStudentWeekAdapter(int layoutResId, @Nullable List<PracticeCalendarModule.PracticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PracticeCalendarModule.PracticeBean item) {
        // Concatenating with "" turns each value into text, so setText takes its CharSequence
        // overload and never treats a number as a string resource id.
        holder.setText(R.id.weekitem_music_title,item.getSongName()+"");
        holder.setText(R.id.weekitem_music_time,item.getMinute()+"");
        holder.setText(R.id.weekitem_music_frequency,item.getEffectiveMinute()+"");
        holder.setText(R.id.weekitem_music_progress,item.getSection()+"");
        // The planned count gets a "/" prefix, so a section of 3 and a plan of 10 read "3" and
        // "/10".
        holder.setText(R.id.weekitem_music_sum,"/"+item.getSectionPlan());
    }


}
