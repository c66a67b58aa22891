/*
 * Fills one RecyclerView row per song practice record of a course: sections practised against the
 * planned count, effective and total minutes, and song and book names. BaseQuickAdapter inflates
 * the given layout and calls convert for each bound row.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.CourseDetailsModule;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.List;

public class PracticeTrackAdapter  extends BaseQuickAdapter<CourseDetailsModule.PracticeInfoVOBean.SongCountListBean, BaseViewHolder> {
    public PracticeTrackAdapter(int layoutResId, @Nullable List<CourseDetailsModule.PracticeInfoVOBean.SongCountListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CourseDetailsModule.PracticeInfoVOBean.SongCountListBean item) {
        // Appending "" turns each value into text, so setText takes its CharSequence overload and
        // never reads a number as a string resource id; a plan of 8 shows as "/8" beside the
        // section count.
        holder.setText(R.id.section, item.getSection() + "");
        holder.setText(R.id.sectionPlan, "/" + item.getSectionPlan());
        holder.setText(R.id.effectiveMinute, item.getEffectiveMinute() + "");
        holder.setText(R.id.minute, item.getMinute() + "");
        holder.setText(R.id.bookName, item.getSongName() + "");
        holder.setText(R.id.songName, item.getBookName() + "");
    }
}
