/*
 * Lists courses for a teacher-replacement screen: a 1-based course number, student and teacher
 * names, the scheduled date with start time, and the duration in minutes.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.CourseModule;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.List;

public class StaffReplaceTearcherAdapter  extends BaseQuickAdapter<CourseModule.Course, BaseViewHolder> {
    public StaffReplaceTearcherAdapter(int layoutResId,  List<CourseModule.Course> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseModule.Course item) {
        // Numbering is the adapter position plus one, so the first row reads "课程1".
        holder.setText(R.id.replaceteacher_text,"课程"+(holder.getAdapterPosition()+1));
        holder.setText(R.id.replace_studentText, item.getStudentName());
        holder.setText(R.id.replace_teacherText, item.getTeacherName());
        String time=null;

        // The start time is cut to its first five characters, e.g. "14:00:00" becomes "14:00"; it
        // must be non-null.
        if (item.getCoursesStartTime().length()>5){
            time = item.getCoursesStartTime().substring(0, 5);
        }else{
            time = item.getCoursesStartTime();
        }


        holder.setText(R.id.replace_classtimeText, item.getCourseDateSetting() + " " + time);
        holder.setText(R.id.replace_classcourseText, item.getCoursesTime() + "分钟");

    }

}
