/*
 * Binds renewal orders in the activation list. Each row shows a head image, a trial badge, the
 * student's name or phone number, the course kind with its colored line, and two HTML-styled
 * detail lines.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.TeacherOrderModule;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.List;

/**
 * 课程续订激活列表
 */
public class FragmentActivateAdapter extends BaseQuickAdapter<TeacherOrderModule.ListBean, BaseViewHolder> {
    public FragmentActivateAdapter(int layoutResId, @Nullable List<TeacherOrderModule.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TeacherOrderModule.ListBean item) {
        ImageView imgHead = helper.itemView.findViewById(R.id.imgHead);
        ImageView line = helper.itemView.findViewById(R.id.imgLine);
        TextView orderType = helper.itemView.findViewById(R.id.tvOrderType);
        // The image comes from the shared Tools.headUrl, not from the item, so every row loads the
        // same picture. mContext here is the one held by the base adapter.
        Glide.with(mContext).load(Tools.headUrl).apply(GlideImageLoader.circularOptions()).into(imgHead);
        // Order type 1 shows the trial badge; other values hide it.
        if(item.getOrderType()==1){
            orderType.setText("体验课");
            orderType.setVisibility(View.VISIBLE);
        }else{
            orderType.setVisibility(View.GONE);
        }
        // Falls back to the student's phone number when the name is empty.
        if(TextUtils.isEmpty(item.getName())){
            helper.setText(R.id.tvChildName, item.getStudentMobile());
        }else{
            helper.setText(R.id.tvChildName, item.getName());
        }
        // Aux type 1 pairs the offline label with the blue line image; any other value gets the
        // online label and the pink line.
        if(item.getCoursesAuxType()==1){
            helper.setText(R.id.tvName, "线下课程");
            line.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ico_t_bule_line));
        }else{
            helper.setText(R.id.tvName, "线上课程");
            line.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ico_pink_line));
        }


        // Both lines are built from fixed strings passed to Tools.setHtmlCss and parsed with
        // Html.fromHtml, so they read the same on every row.
        helper.setText(R.id.tvItem, Html.fromHtml(Tools.setHtmlCss("购买课时：","100课时","40分钟")));
        helper.setText(R.id.tvItem1, Html.fromHtml(Tools.setHtmlCss("AI陪练：","100课时","40分钟")));
    }
}
