/*
 * Renders the tasks in a teacher's publish-homework dialog. It numbers each song row and turns
 * string codes for hand mode and proficiency into labels.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.ReleaseTaskListModule;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.List;

/**
 * 描述:老师发布作业对话框
 */
public class DialogTearcherTaskAdapter extends BaseQuickAdapter<ReleaseTaskListModule.TaskModule, BaseViewHolder> {

    public DialogTearcherTaskAdapter(int layoutResId, List<ReleaseTaskListModule.TaskModule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReleaseTaskListModule.TaskModule item) {
        // The number is the adapter position plus one, e.g. position 0 shows "曲目1：".
        helper.setText(R.id.qumu_hint, "曲目" + (helper.getAdapterPosition() + 1) + "：");
        helper.setText(R.id.qumu_text, item.getQumuText());
        helper.setText(R.id.item_class_time, item.getCoursesStartDate() + " " + item.getCoursesStartTime());

        TextView textView = helper.getView(R.id.item_class_fanwei);

        // The range appears only when both chapters are non-empty, e.g. "3" and "6" give "3-6".
        // Otherwise it is blank.
        if (TextUtils.isEmpty(item.getStartChapter()) || TextUtils.isEmpty(item.getEndChapter())) {
            textView.setText("");
        } else {
            textView.setText(item.getStartChapter() + "-" + item.getEndChapter());
        }
        // Mode codes are compared as the strings "1" to "3". Any other value, null included,
        // leaves the label empty.
        String handText = "";
        if ("1".equals(item.getMode())) handText = "左手";
        else if ("2".equals(item.getMode())) handText = "右手";
        else if ("3".equals(item.getMode())) handText = "合手";
        helper.setText(R.id.item_class_shoushi, handText);
        String fingerText = "";
        // Proficiency uses the codes "1" to "4" the same way, with empty text for anything else.
        if ("1".equals(item.getProficiency())) fingerText = "会唱";
        else if ("2".equals(item.getProficiency())) fingerText = "会弹";
        else if ("3".equals(item.getProficiency())) fingerText = "熟练";
        else if ("4".equals(item.getProficiency())) fingerText = "优美";
        helper.setText(R.id.item_class_mubiao, fingerText);
    }
}
