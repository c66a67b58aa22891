/*
 * Feeds a list of strings into BaseQuickAdapter rows with the given layout. convert binds nothing,
 * so every row shows the layout as inflated.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 调整老师时间 时间段
 */
public class CurriculumAdjustmentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CurriculumAdjustmentAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }

}
