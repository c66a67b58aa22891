/*
 * Fills one row per TaskWeekModule in a student's task detail list. It turns numeric mode and
 * proficiency codes into labels and writes the chapter range, expectation, course date and song
 * fields.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.child.TaskWeekModule;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.List;

/**
 * 描述:课表学员的操作详情
 */
public class CurriculumTaskDetailAdpater extends BaseQuickAdapter<TaskWeekModule, BaseViewHolder> {

    public CurriculumTaskDetailAdpater(int layoutResId, @Nullable List<TaskWeekModule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TaskWeekModule item) {
        TextView operation_mode = helper.getView(R.id.operation_mode);
        TextView operation_Chapter = helper.getView(R.id.operation_Chapter);
        TextView operation_expect = helper.getView(R.id.operation_expect);
        TextView operation_proficiency = helper.getView(R.id.operation_proficiency);
        TextView operation_detail_time = helper.getView(R.id.operation_detail_time);
        TextView operation_SongRepository = helper.getView(R.id.operation_songRepositoryName);
        TextView operation_SongName = helper.getView(R.id.operation_songName);
        // Mode codes 1, 2 and 3 map to left hand, right hand and both hands. Any other code leaves
        // the text as it already is.
        if(item.getMode()==1){
            operation_mode.setText("左手");
        }else  if(item.getMode()==2){
            operation_mode.setText("右手");
        }else  if(item.getMode()==3){
            operation_mode.setText("合手");
        }
        // Proficiency codes 1 to 4 map in order to the four skill levels; other codes set nothing.
        if(item.getProficiency()==1){
            operation_proficiency.setText("会唱");
        }else  if(item.getProficiency()==2){
            operation_proficiency.setText("会弹");
        }else  if(item.getProficiency()==3){
            operation_proficiency.setText("熟练");
        }else  if(item.getProficiency()==4){
            operation_proficiency.setText("优美");
        }
        // The course date is shown with its "上课时间：" prefix only when it is non-empty. Otherwise
        // the view is cleared.
        if(!TextUtils.isEmpty(item.getCoursesStartDate())){
            operation_detail_time.setText("上课时间："+item.getCoursesStartDate());
        }else{
            operation_detail_time.setText("");
        }
        // Start and end chapter are joined with a dash, e.g. 2 and 5 give "2-5".
        operation_Chapter.setText(item.getStartChapter()+"-"+item.getEndChapter());
        operation_expect.setText(item.getExpect());
        operation_SongName.setText(item.getSongRepositoryName());
        operation_SongRepository.setText(item.getSongName());
    }
}
