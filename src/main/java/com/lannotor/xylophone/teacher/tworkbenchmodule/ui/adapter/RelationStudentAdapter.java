/*
 * Binds one row per student linked to the teacher: a round avatar, the name, and two
 * lesson-progress blocks, one for main lessons and one for accompanied practice lessons. A block
 * is hidden when its total lesson count is empty; otherwise its bar is sized from the total and
 * filled from the attended count. The counts arrive as strings, so the text labels fall back to
 * "0" and "/0" when a value is empty.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.TeaCherToStudentModule;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.List;

public class RelationStudentAdapter extends BaseQuickAdapter<TeaCherToStudentModule, BaseViewHolder> {


    public RelationStudentAdapter(int layoutResId, @Nullable List<TeaCherToStudentModule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TeaCherToStudentModule item) {
        ImageView iv_student_head = holder.getView(R.id.iv_student_head);

        LinearLayout mainLayout = holder.getView(R.id.main_layout);
        LinearLayout accompanyLayout = holder.getView(R.id.accompany_layout);

        ProgressBar mainProgress = holder.getView(R.id.pb_main_courses);
        ProgressBar accompanyProgress = holder.getView(R.id.pb_accompany_courses);

        // Both visibility branches are set because the holder is recycled and would otherwise keep
        // the previous student's state. Counts go through Integer.parseInt, so a non-empty value
        // must be a decimal integer or binding throws NumberFormatException.
        if(TextUtils.isEmpty( item.getMainAllLesson())){
            mainLayout.setVisibility(View.GONE);
         }else{
            mainLayout.setVisibility(View.VISIBLE);


            if(!TextUtils.isEmpty( item.getMainAllLesson())){
                mainProgress.setMax(Integer.parseInt(item.getMainAllLesson()));
            }else{
                mainProgress.setMax(0);

            }

            // Example: a total of "12" and an attended count of "5" give a bar with max 12 and
            // progress 5, and the labels below read "5" and "/12"; an empty attended count leaves
            // the bar at 0.
            if(!TextUtils.isEmpty( item.getMainLesson())){
                mainProgress.setProgress(Integer.parseInt(item.getMainLesson()));
            }else{
                mainProgress.setProgress(0);

            }
         }

        // Same rule for practice lessons: an empty total hides the accompany block, otherwise its
        // bar is sized from the practice total and filled from the attended practice count.
        if(TextUtils.isEmpty( item.getPracticeAllLesson())){
            accompanyLayout.setVisibility(View.GONE);
        }else{
            accompanyLayout.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty( item.getPracticeAllLesson())){
                accompanyProgress.setMax(Integer.parseInt(item.getPracticeAllLesson()));
            }else{
                accompanyProgress.setMax(0);

            }


            if(!TextUtils.isEmpty( item.getPracticeLesson())){
                accompanyProgress.setProgress(Integer.parseInt(item.getPracticeLesson()));
            }else{
                accompanyProgress.setProgress(0);

            }
        }

            // mContext is the context held by BaseQuickAdapter; Glide loads the photo URL
            // asynchronously into the head view.
            Glide.with(mContext).load(item.getStudentPhoto()).apply(GlideImageLoader.circularOptions()).into(iv_student_head);
        holder.setText(R.id.studentName,item.getStudentName());

        // The labels repeat the counts as text and fall back to "0" or "/0", so an empty value
        // shows as zero rather than blank.
        if(!TextUtils.isEmpty(item.getMainLesson())){
            holder.setText(R.id.tv_upper_courses, item.getMainLesson());
        }else{
            holder.setText(R.id.tv_upper_courses, "0");
        }
        if(!TextUtils.isEmpty(item.getMainAllLesson())){
            holder.setText(R.id.tv_main_sum_courses, "/"+item.getMainAllLesson());
        }else
        {
            holder.setText(R.id.tv_main_sum_courses, "/0");

        }
        if(!TextUtils.isEmpty(item.getPracticeLesson())){

            holder.setText(R.id.pb_accompany_upper, item.getPracticeLesson());
        }else{
            holder.setText(R.id.pb_accompany_upper, "0");

        }
        if(!TextUtils.isEmpty(item.getPracticeAllLesson())){
            holder.setText(R.id.tv_accompany_sum, "/"+item.getPracticeAllLesson());

        }else{
            holder.setText(R.id.tv_accompany_sum, "/0");

        }


    }
}
