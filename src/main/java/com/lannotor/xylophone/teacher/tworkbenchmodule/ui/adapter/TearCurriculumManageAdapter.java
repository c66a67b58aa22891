/*
 * Binds one row per scheduled course: a type label and colour scheme for offline (type 1) or
 * online (type 2) courses, an order-type badge, the date and start time, the teacher, the duration
 * and the remaining course count. Rows with an order type take their date from coursesStartDate,
 * the others from courseDateSetting. Binding also writes a numbered title back into each course
 * item.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.CourseModule;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.List;

public class TearCurriculumManageAdapter extends BaseQuickAdapter<CourseModule.Course, BaseViewHolder> {
    public TearCurriculumManageAdapter(int layoutResId, List<CourseModule.Course> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseModule.Course item) {
        RelativeLayout layout1 = holder.getView(R.id.curriculum_layout);
        TextView status =(TextView) holder.getView(R.id.curriculum_status);
        TextView type =(TextView)holder.getView(R.id.curriculum_item_type);
        TextView orderType =(TextView)holder.getView(R.id.tvCourseType);
        TextView time = holder.getView(R.id.curriculum_item_classtimeText);
        String classTime=null;
        // A null start time leaves classTime null; longer times are cut to five characters, so
        // "18:30:00" shows as "18:30".
        if (item.getCoursesStartTime()!=null){
            if (item.getCoursesStartTime().length()>5){
                classTime = item.getCoursesStartTime().substring(0, 5);
            }else{
                classTime = item.getCoursesStartTime();
            }
        }

         // For offline courses any non-empty orderType shows the badge; for online courses only
         // the exact value "1" does. Each branch sets badge visibility because recycled rows keep
         // the previous state.
         if(item.getType()==1){
                if (!TextUtils.isEmpty(item.getOrderType())){
                    type.setText("线下课程");
                    orderType.setVisibility(View.VISIBLE);
                    // Offline rows use the xianxia layout background and the blue status style;
                    // online rows use the xianshang background and org_style.
                    layout1.setBackground(mContext.getResources().getDrawable(R.drawable.message_xianxia_layout_style));
                    status.setBackground(mContext.getResources().getDrawable(R.drawable.staff_blue_style));
                    time.setText(item.getCoursesStartDate()+"  "+classTime);
                }else {
                    type.setText("线下课程");
                    status.setBackground(mContext.getResources().getDrawable(R.drawable.staff_blue_style));
                    layout1.setBackground(mContext.getResources().getDrawable(R.drawable.message_xianxia_layout_style));
                    orderType.setVisibility(View.GONE);
                    time.setText(item.getCourseDateSetting()+"  "+classTime);
                }

            }else if(item.getType()==2){
                if ("1".equals(item.getOrderType())){
                    type.setText("线上课程");
                    status.setBackground(mContext.getResources().getDrawable(R.drawable.org_style));
                    layout1.setBackground(mContext.getResources().getDrawable(R.drawable.message_xianshang_layout_style));
                    orderType.setVisibility(View.VISIBLE);
                    time.setText(item.getCoursesStartDate()+"  "+classTime);
                }else {
                    type.setText("线上课程");
                    status.setBackground(mContext.getResources().getDrawable(R.drawable.org_style));
                    layout1.setBackground(mContext.getResources().getDrawable(R.drawable.message_xianshang_layout_style));
                    orderType.setVisibility(View.GONE);
                    time.setText(item.getCourseDateSetting()+"  "+classTime);
                }
            }

         // Row numbering is the holder position plus one, so the first row reads "上课时间1".
         holder.setText(R.id.curriculum_text,"上课时间"+(holder.getPosition()+1));
         // Writes the same label into the course model. Since this happens in convert, an item has
         // that title only after its row has been bound, numbered by its position at that time.
         item.setCoursesTitle("上课时间"+(holder.getPosition()+1));
         holder.setText(R.id.curriculum_text,"上课时间"+(holder.getPosition()+1));
         holder.setText(R.id.curriculum_item_teacher, item.getTeacherName());
         TextView surplustext =holder.getView(R.id.replaceteacher_item_rightText);
         // The string resource is formatted with the remaining course count and parsed by
         // Html.fromHtml, so markup in the resource renders as styled text.
         surplustext.setText(Html.fromHtml(mContext.getResources().getString(R.string.replaceteracher_item_right_text,item.getLaveCoursesCount()+"")));
         // Duration is shown in minutes with the "分钟" suffix, e.g. 45 becomes "45分钟".
         holder.setText(R.id.curriculum_classcourseText, item.getCoursesTime()+"分钟");

    }
}
