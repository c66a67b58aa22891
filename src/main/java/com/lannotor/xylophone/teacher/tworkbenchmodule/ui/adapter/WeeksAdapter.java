/*
 * Binds a course's tasks to rows showing the chapter range, the song fields, and labels for hand
 * mode and proficiency.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.CourseDetailsModule;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.List;

public class WeeksAdapter extends BaseQuickAdapter<CourseDetailsModule.TaskListBean, BaseViewHolder> {
    public WeeksAdapter(int layoutResId, @Nullable List<CourseDetailsModule.TaskListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseDetailsModule.TaskListBean item) {
        TextView target = helper.getView(R.id.target);
        TextView gesture = helper.getView(R.id.gesture);
        // Chapters are joined with a hyphen, so 2 and 5 give "2-5".
        helper.setText(R.id.exercisesection,item.getStartChapter()+"-"+item.getEndChapter());
        helper.setText(R.id.songRepositoryName,item.getSongName());
        helper.setText(R.id.songName,item.getSongRepositoryName());
      /*
        mode: 1=左手；2=右手；3=合手
       "proficiency", 枚举
          "枚举备注: 1=会唱；2=会弹；3=熟练；4=优美",
      */


        if (item.getMode() == 1) {
            // 左手
            gesture.setText("左手");
        } else if (item.getMode() == 2) {
            // Mode 1 to 3 maps to 左手, 右手 and 合手. A code outside that range leaves the view's text
            // as an earlier bind set it.
            gesture.setText("右手");


        } else if (item.getMode() == 3) {
            gesture.setText("合手");
        }
        // Proficiency 1 to 4 maps to 会唱, 会弹, 熟练 and 优美. Any other value leaves the text unchanged.
        if (item.getProficiency() == 1) {
            target.setText("会唱");
        } else if (item.getProficiency() == 2) {
            // 2=会弹
            target.setText("会弹");
        } else if (item.getProficiency() == 3) {
            // 熟练
            target.setText("熟练");
        } else if (item.getProficiency() == 4) {
            // 优美
            target.setText("优美");
        }

    }
}
