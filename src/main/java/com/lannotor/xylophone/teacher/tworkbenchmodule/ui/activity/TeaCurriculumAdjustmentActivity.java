/*
 * Course-adjustment screen for teachers that shows a vertical list in replaceteacher_recyclerview,
 * with each row laid out by replaceteacher_item through CurriculumAdjustmentAdapter.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.CurriculumAdjustmentAdapter;

import java.util.List;

/**
 *
 * 老师界面调课
 */

public class TeaCurriculumAdjustmentActivity extends BaseActivity {

    @BindView(R.id.replaceteacher_recyclerview)
    RecyclerView replaceteacher_recyclerview;

    private CurriculumAdjustmentAdapter curriculumAdjustmentAdapter;

    private List<String> list;

    @Override
    protected int getViewID() {
        return R.layout.activity_replaceteacher;
    }

    @Override
    protected void initView() {
        // The adapter receives the list field as its row data; initView builds the adapter, then
        // sets a LinearLayoutManager before attaching it.
        curriculumAdjustmentAdapter = new CurriculumAdjustmentAdapter(R.layout.replaceteacher_item, list);
        replaceteacher_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        replaceteacher_recyclerview.setAdapter(curriculumAdjustmentAdapter);

    }

    @Override
    protected void setListener() {

    }

}
