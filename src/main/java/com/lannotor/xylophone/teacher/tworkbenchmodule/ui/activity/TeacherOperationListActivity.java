/*
 * Displays a list of two entries built in code, using the course row layout, and opens
 * TeacherTaskDetailActivity when any row is tapped. initView builds OpertionListDetailMoudle
 * objects, puts them in moudleList, and hands that list to TearcherOperationListAdapter. No data
 * is loaded from elsewhere, and the detail screen receives no extras.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.TearcherOperationListAdapter;

import java.util.ArrayList;
import java.util.List;

public class TeacherOperationListActivity extends BaseActivity {
    @BindView(R.id.operation_name)
    TextView operation_name;
    @BindView(R.id.recyclerView)
    RecyclerView operationRecyclerView;
    /**
     * Holds only the two entries added in initView.
     */
    private List<OpertionListDetailMoudle> moudleList;
    private TearcherOperationListAdapter operationListAdapter;

    @Override
    protected int getViewID() {
        return R.layout.activity_operation;
    }

    @Override
    protected void initView() {
        //示例数据
        moudleList = new ArrayList<>();
        // Every field is a plain display string, duration and time included, so the adapter
        // receives no numbers to format.
        OpertionListDetailMoudle moudle = new OpertionListDetailMoudle();
        moudle.setKeCheng("课程一");
        moudle.setKeshi("13");
        moudle.setTearCher("阿富汗");
        moudle.setTime("30分钟");
        moudle.setOpertionDate("每周三 18：00");
        moudle.setType("线下课程");

        OpertionListDetailMoudle moudle1 = new OpertionListDetailMoudle();
        moudle1.setKeCheng("课程一1");
        moudle1.setKeshi("131");
        moudle1.setTearCher("阿富汗1");
        moudle1.setTime("30分钟1");
        moudle1.setOpertionDate("每周三 18：001");
        moudle1.setType("线下课程");

        moudleList.add(moudle);
        moudleList.add(moudle1);
        // Reuses the tear_curriculum_item row layout that the course management screen also uses.
        operationListAdapter = new TearcherOperationListAdapter(R.layout.tear_curriculum_item, moudleList);
        operationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        operationRecyclerView.setAdapter(operationListAdapter);
        operationListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转更多信息界面
                Intent intent=new Intent(TeacherOperationListActivity.this,TeacherTaskDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Nothing to register here; the row click is set in initView.
     */
    @Override
    protected void setListener() {
    }

    /**
     * A static nested data holder for one row: six strings with getters and setters and no
     * validation, so any field may stay null.
     */
    public static class OpertionListDetailMoudle {
        private String keCheng;//课程
        private String tearCher;//教师
        private String keshi;//课时
        private String opertionDate;//上课时间
        private String time;//上课时长
        private String type;//上课类型

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getKeCheng() {
            return keCheng;
        }

        public void setKeCheng(String keCheng) {
            this.keCheng = keCheng;
        }

        public String getTearCher() {
            return tearCher;
        }

        public void setTearCher(String tearCher) {
            this.tearCher = tearCher;
        }

        public String getKeshi() {
            return keshi;
        }

        public void setKeshi(String keshi) {
            this.keshi = keshi;
        }

        public String getOpertionDate() {
            return opertionDate;
        }

        public void setOpertionDate(String opertionDate) {
            this.opertionDate = opertionDate;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
