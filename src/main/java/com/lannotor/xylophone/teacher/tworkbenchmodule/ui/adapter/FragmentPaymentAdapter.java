/*
 * Binds each TeacherOrderModule.ListBean of the awaiting-payment list to a row, and
 * BaseQuickAdapter calls convert for each bound position. All views are written on both branches,
 * so a recycled row drops whatever the earlier bean put there.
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
 * 待付款的适配器
 */
public class FragmentPaymentAdapter extends BaseQuickAdapter<TeacherOrderModule.ListBean, BaseViewHolder> {

    /**
     * Gives the layout and the possibly null list directly to the base class.
     */
    public FragmentPaymentAdapter(int layoutResId, @Nullable List<TeacherOrderModule.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TeacherOrderModule.ListBean bean) {
        ImageView imgHead = helper.itemView.findViewById(R.id.imgHead);
        ImageView imgLine = helper.itemView.findViewById(R.id.imgLine);
        TextView tvOrderType = helper.itemView.findViewById(R.id.tvOrderType);
        // The avatar always comes from the shared Tools.headUrl, so every row shows the same
        // image.
        Glide.with(mContext).load(Tools.headUrl).apply(GlideImageLoader.circularOptions()).into(imgHead);
        if (bean.getOrderType() == 1) {
            tvOrderType.setText("体验课");
            tvOrderType.setVisibility(View.VISIBLE);
        } else {
            tvOrderType.setVisibility(View.GONE);
        }
        // An empty or null name makes the row fall back to the student's mobile number.
        if (TextUtils.isEmpty(bean.getName())) {
            helper.setText(R.id.tvChildName, bean.getStudentMobile());
        } else {
            helper.setText(R.id.tvChildName, bean.getName());
        }
        //1=线下课程，2=线上课程
        if (bean.getCoursesAuxType() == 1) {
            // Any coursesAuxType other than 1 uses the online text and pink line, not only 2.
            helper.setText(R.id.tvName, "线下课程");
            imgLine.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ico_t_bule_line));
        } else {
            helper.setText(R.id.tvName, "线上课程");
            imgLine.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ico_pink_line));
        }

        // The purchase and practice lines come from constant literals and are identical on all
        // rows.
        helper.setText(R.id.tvItem, Html.fromHtml(Tools.setHtmlCss("购买课时：", "100课时", "40分钟")));
        helper.setText(R.id.tvItem1, Html.fromHtml(Tools.setHtmlCss("AI陪练：", "100课时", "40分钟")));
    }
}
