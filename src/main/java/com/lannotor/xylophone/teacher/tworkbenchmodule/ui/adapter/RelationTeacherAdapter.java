/*
 * Binds one row per teacher linked to a student: the name, a round photo, and two tags showing
 * whether the pair has main lessons and practice lessons.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.StudTOTeaBean;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.List;

public class RelationTeacherAdapter extends BaseQuickAdapter<StudTOTeaBean, BaseViewHolder> {
    public RelationTeacherAdapter(int layoutResId, @Nullable List<StudTOTeaBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder holder, StudTOTeaBean item) {
        ImageView imageView = holder.getView(R.id.teaCherIV);

        TextView main = holder.getView(R.id.item_teacher_Main);
        // A tag is visible only when its lesson string is non-empty; both branches are set because
        // a recycled holder keeps the visibility of the row bound before it.
        if(!TextUtils.isEmpty(item.getMainLesson())){
            main.setVisibility(View.VISIBLE);
        }else{
            main.setVisibility(View.GONE);
        }
        TextView training = holder.getView(R.id.item_teacher_training);
        if(!TextUtils.isEmpty(item.getPracticeLesson())){
            training.setVisibility(View.VISIBLE);
        }else{
            training.setVisibility(View.GONE);
        }

        holder.setText(R.id.teaName,item.getTeacherName());
        // mContext comes from BaseQuickAdapter, and Glide fills the ImageView asynchronously after
        // this method returns.
        Glide.with(mContext).load(item.getTeacherPhoto()).apply(GlideImageLoader.circularOptions()).into(imageView);
    }
}
