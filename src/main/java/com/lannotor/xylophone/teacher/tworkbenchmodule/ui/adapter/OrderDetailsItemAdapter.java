/*
 * Renders each detail string of an order as an HTML line whose label comes from
 * EntityUtils.orderField at the row's position.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.utils.EntityUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.List;

/**
 * 订单详情 子 item
 */
public class OrderDetailsItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OrderDetailsItemAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String bean) {
        // The position indexes orderField, so the list may hold no more entries than that array.
        int position = helper.getLayoutPosition();
        String string1 = Tools.setHtmlCss(EntityUtils.orderField[position], bean, "");
        String string2 = Tools.setHtmlRed(EntityUtils.orderField[position], bean, "");
        // Only the row at position Tools.INT_TWO uses the setHtmlRed markup and all others use
        // setHtmlCss, though both strings are built on every call.
        if (position == Tools.INT_TWO) {
            helper.setText(R.id.tvItemContent, Html.fromHtml(string2));
        } else {
            helper.setText(R.id.tvItemContent, Html.fromHtml(string1));
        }
    }
}
