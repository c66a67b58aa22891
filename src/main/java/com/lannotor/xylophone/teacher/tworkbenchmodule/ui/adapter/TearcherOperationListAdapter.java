/*
 * A BaseQuickAdapter that inflates one row per OpertionListDetailMoudle item from the layout
 * resource given to its constructor.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.TeacherOperationListActivity;

import java.util.List;

/**
 * 操作页面adapter
 */

public class TearcherOperationListAdapter extends BaseQuickAdapter<TeacherOperationListActivity.OpertionListDetailMoudle, BaseViewHolder> {
    /**
     * The list becomes the adapter's backing data, and layoutResId is inflated for every row.
     */
    public TearcherOperationListAdapter(int layoutResId, List<TeacherOperationListActivity.OpertionListDetailMoudle> tearStudentBeans) {
        super(layoutResId, tearStudentBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherOperationListActivity.OpertionListDetailMoudle item) {

    }
}
