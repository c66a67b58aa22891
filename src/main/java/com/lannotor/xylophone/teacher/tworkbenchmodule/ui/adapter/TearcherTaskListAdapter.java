/*
 * Binds weekly task groups, each a song repository with its own nested task list, and gives them
 * headers by how recent they are. convert compares the group's week with the current week from
 * DateUtil. This week gets a 本周作业 header for main teachers, last week gets a 上周 header with its
 * date, and older groups get a header whenever their start date differs from the row above. Each
 * row builds a new OperationItemAdapter, and tapping a task opens TeacherTaskDetailActivity with
 * the task, the student and the admin flag. Header checks read the neighbouring row, so they
 * assume that groups with the same week or date sit next to each other.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.StudentBean;
import com.lannotor.xylophone.basemodule.module.teacher.TaskListModule;
import com.lannotor.xylophone.basemodule.utils.DateUtil;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.TeacherTaskDetailActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TearcherTaskListAdapter extends BaseQuickAdapter<TaskListModule, BaseViewHolder> {

    private static final int GROUP_ITEM = 1;
    private static final int NORMAL_ITEM = 0;
    private RecyclerView operation_item_recyclerview;
    private TearcherTaskListAdapter.OperationItemAdapter itemAdapter;
    private List<String> listDate = new ArrayList<>();
    /**
     * Shared by all instances. Each older-week bind writes it before reading it: 1 means show a
     * date header, 0 means none.
     */
    public static int typeValue;
    private StudentBean studentDetail;
    private boolean isAdmin;

    public TearcherTaskListAdapter(int layoutResId, StudentBean studentDetail, boolean isAdmin, List<TaskListModule> data) {
        super(layoutResId, data);
        this.studentDetail = studentDetail;
        this.isAdmin = isAdmin;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskListModule item) {

        // Computed again on every bind. If it equals item.getWeek() the group is this week; if it
        // is one more, the group is last week.
        int week = DateUtil.getWeekByDate(6, new Date());
        LogUtils.e("===============" + week);
        TextView operation_item_title = helper.getView(R.id.operation_item_title);
        TextView week_summary_taskTv = helper.getView(R.id.tear_taskTv);

        operation_item_title.setText(item.getSongRepositoryName());

        TextView operation_item_date = helper.getView(R.id.operation_item_date);
        TextView curriculum_week_text = helper.getView(R.id.curriculum_week_text);

        RelativeLayout layout = helper.getView(R.id.curriculum_layout);
        RelativeLayout title_layout = helper.getView(R.id.operation_title_layout);
        List<TaskListModule.TaskListBean> taskLists = item.getTaskList();
        // A new nested adapter on each bind, given the group's week and repository name for its
        // task rows to use.
        itemAdapter = new TearcherTaskListAdapter.OperationItemAdapter(R.layout.operation_item_item, item.getWeek(), item.getSongRepositoryName(), taskLists);
        operation_item_recyclerview = helper.getView(R.id.operation_item_recyclerview);
        operation_item_recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        operation_item_recyclerview.setAdapter(itemAdapter);
        // Only main teachers see the summary action. The last-week branch and the dated-header
        // branch hide it again.
        if (UserSP.isMainTeacher()) {
            week_summary_taskTv.setVisibility(View.VISIBLE);

        } else {
            week_summary_taskTv.setVisibility(View.GONE);

        }
        helper.addOnClickListener(R.id.tear_taskTv);
        // For example, with a current week of 20, week 20 groups take this branch, week 19 the
        // next, and week 18 or earlier the last.
        if (week == item.getWeek()) {
            if (isFirstOfWeek(helper, item)) {
                // Only a main teacher sets the header here. For other roles the title layout is
                // hidden.
                if (UserSP.isMainTeacher()) {
                    curriculum_week_text.setText("本周作业");
                    title_layout.setVisibility(View.VISIBLE);
                    operation_item_date.setVisibility(View.GONE);
                } else {
                    title_layout.setVisibility(View.GONE);
                    operation_item_date.setVisibility(View.GONE);
                }
            } else {

                title_layout.setVisibility(View.GONE);
            }
        } else if (week - item.getWeek() == 1) {
            // The last-week header shows for every role and includes the group's start date.
            if (isFirstOfWeek(helper, item)) {
                curriculum_week_text.setText("上周");
                title_layout.setVisibility(View.VISIBLE);
                week_summary_taskTv.setVisibility(View.GONE);

                operation_item_date.setVisibility(View.VISIBLE);
                operation_item_date.setText(DatesUtil.getDataTimeBeiJing(item.getCoursesStartDate()));
                layout.setBackgroundResource(R.drawable.student_top_style);
                operation_item_recyclerview.setBackgroundResource(R.drawable.studentdetail_white_bottom);


            } else {
                title_layout.setVisibility(View.GONE);
                layout.setBackgroundResource(R.drawable.student_top_style);
                operation_item_recyclerview.setBackgroundResource(R.drawable.studentdetail_white_bottom);

            }

        } else {
            // 与上一条开始日期不同时显示日期分组标题
            if (helper.getAdapterPosition() == 0) {
                // The first row of the list always starts a date group.
                typeValue = 1;

            } else {
                // Compares with the previous row's start date. Dates d1, d1, d2 give headers on
                // rows 0 and 2 only.
                String date = getData().get(helper.getAdapterPosition()).getCoursesStartDate();
                int postion = helper.getAdapterPosition();
                String date1 = getData().get(postion - 1).getCoursesStartDate();
                if (date1.equals(date)) {
                    typeValue = 0;

                } else {
                    typeValue = 1;

                }

            }

            // Backgrounds are set in both branches so that recycled rows lose any earlier style.
            if (typeValue == 1) {
                operation_item_date.setVisibility(View.VISIBLE);
                week_summary_taskTv.setVisibility(View.GONE);

                operation_item_date.setText(DatesUtil.getDataTimeBeiJing(item.getCoursesStartDate()));
                curriculum_week_text.setText(DatesUtil.dealDateFormat2(item.getCoursesStartDate()));
                layout.setBackgroundResource(R.drawable.student_top_style);
                operation_item_recyclerview.setBackgroundResource(R.drawable.studentdetail_white_bottom);
                listDate.add(item.getCoursesStartDate());
                title_layout.setVisibility(View.VISIBLE);
            } else {
                title_layout.setVisibility(View.GONE);
                layout.setBackgroundResource(R.drawable.student_top_style);
                operation_item_recyclerview.setBackgroundResource(R.drawable.studentdetail_white_bottom);
            }
        }
    }

    /** The first "this week" row and the first "last week" row in the list show a header. */
    private boolean isFirstOfWeek(BaseViewHolder helper, TaskListModule item) {
        // A row gets a header when it is the first row or the row above has a different week.
        // Weeks [20, 20, 19] give headers on rows 0 and 2.
        int pos = helper.getAdapterPosition();
        return pos <= 0 || getData().get(pos - 1).getWeek() != item.getWeek();
    }

    /**
     * item 里的adapter
     */
    public class OperationItemAdapter extends BaseQuickAdapter<TaskListModule.TaskListBean, BaseViewHolder> {
        /**
         * Written on each task bind for main teachers and read when a task is tapped. Every row
         * here shares one mWeek, so all rows leave the same value; for other roles it stays false.
         */
        private boolean mThisWeek = false;
        private int mWeek;
        private String mSongepositoryName;

        public OperationItemAdapter(int layoutResId, int week, String songRepositoryName, List<TaskListModule.TaskListBean> data) {
            super(layoutResId, data);
            this.mWeek = week;
            this.mSongepositoryName = songRepositoryName;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, TaskListModule.TaskListBean item) {
            // Song name, three spaces, then the chapter range with 小节, so chapters 1 and 4 end in
            // "1-4小节".
            helper.setText(R.id.operation_qu, item.getSongName() + "   " + item.getStartChapter() + "-" + item.getEndChapter() + "小节");

            ImageView timelessonIv = helper.getView(R.id.timelessonIv);
            int week = DateUtil.getWeekByDate(6, new Date());

            // Copies the group's repository name into the task so that the detail screen receives
            // it inside the intent.
            item.setSongRepositoryName(mSongepositoryName);
            // The marker shows only for a main teacher on a group from the current week.
            if (UserSP.isMainTeacher()) {

                if (mWeek == week) {
                    mThisWeek = true;
                    timelessonIv.setVisibility(View.VISIBLE);
                } else {
                    mThisWeek = false;
                    timelessonIv.setVisibility(View.GONE);

                }
            } else {
                timelessonIv.setVisibility(View.GONE);
            }

            RelativeLayout relativeLayout = helper.getView(R.id.operation_item_item_layout);
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mContext, TeacherTaskDetailActivity.class);
                    intent.putExtra("thisWeek", mThisWeek);
                    // The task, the student detail and the admin flag go to the detail screen as
                    // extras.
                    intent.putExtra("TaskListBean", item);
                    intent.putExtra("studentDetail", studentDetail);
                    intent.putExtra("isAdmin", isAdmin);
                    mContext.startActivity(intent);

                }
            });
        }
    }
}
