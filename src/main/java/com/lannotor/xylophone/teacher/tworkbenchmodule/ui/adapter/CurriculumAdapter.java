/*
 * Binds a teacher's schedule, one course per row. It sets the text, color and background of each
 * row's state label from the selected date, the current clock time and the course start and end
 * times. convert first fills in the course kind and the trial badge. It then walks a nested time
 * test: past or finished, another upcoming day, later today, or in progress. The adjustment and
 * admin flags are fixed at construction and decide which label wins or hide it, while selectDate
 * can be changed later through its setter.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.CurriculumDataModule;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.Date;
import java.util.List;

/**
 * 描述:老师端课表
 */
public class CurriculumAdapter extends BaseQuickAdapter<CurriculumDataModule.TBean, BaseViewHolder> {
    /**
     * Context passed in by the constructor and used for Glide loads and resource lookups. It
     * shadows the context field that the base adapter keeps.
     */
    private Context mContext;
    /**
     * When true, rows on later days and offline rows later today show the 单课调整 action. Online rows
     * today show it only when getTimesFormatText returns more than 4.
     */
    private boolean adjustmentCurriculum;

    /**
     * Changes the day every row is compared against. It does not notify, so rows keep their old
     * state until the caller refreshes the adapter.
     */
    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }

    /**
     * Starts as today's date string from DatesUtil, the same form used with comparisonDate and in
     * the date-time strings built below.
     */
    private String selectDate = DatesUtil.getNowDate();
    /**
     * When true, the state label is hidden in the finished state, and for online rows that are in
     * progress or within the enter-classroom threshold.
     */
    private boolean admin;

    public CurriculumAdapter(int layoutResId, List<CurriculumDataModule.TBean> data, boolean admins, Context context, boolean adjustmentCurriculum) {
        super(layoutResId, data);
        this.mContext = context;
        this.adjustmentCurriculum = adjustmentCurriculum;
        this.admin = admins;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CurriculumDataModule.TBean item) {
        ImageView headImg = helper.getView(R.id.itemImg);
        TextView tvCurricumState = helper.getView(R.id.tvCurricumState);
        TextView tvOver = helper.getView(R.id.tvOver);
        TextView tvCourseType = helper.getView(R.id.tvCourseType);
        TextView tvTextBookName = helper.getView(R.id.tvTextBookName);
        TextView tvPracticeName = helper.getView(R.id.tvPracticeName);
        Glide.with(mContext).load(item.getStudentIcon()).apply(GlideImageLoader.circularOptions()).into(headImg);
        // Type 1 is labelled offline and hides the textbook and practice names. Any other type is
        // labelled online and shows them.
        if(item.getType()==1){
            helper.setText(R.id.tvCourseName,"线下课程");
            tvTextBookName.setVisibility(View.GONE);
            tvPracticeName.setVisibility(View.GONE);
        }else{
            helper.setText(R.id.tvCourseName,"线上课程");
            tvTextBookName.setVisibility(View.VISIBLE);
            tvPracticeName.setVisibility(View.VISIBLE);
        }
        // Order type "1" shows the trial badge; every other value hides it.
        if(item.getOrderType().equals("1")){
            tvCourseType.setVisibility(View.VISIBLE);
            helper.setText(R.id.tvCourseType,"体验课");
        }else{
            tvCourseType.setVisibility(View.GONE);
        }
        LogUtils.e("=========" + DatesUtil.getHourMinuteSecond(new Date()));
        // The true branch covers the selected day being today, which is handled by clock time, and
        // other accepted days, which get a countdown. The false branch is the finished state,
        // shared with courses that ended earlier today.
        if (DatesUtil.comparisonDate(DatesUtil.getNowDate(), selectDate)) {
            if (DatesUtil.getNowDate().equals(selectDate)) {
                // Course times are held as hour and minute, so ":00" is appended to compare them
                // with the current hour-minute-second, e.g. "18:30" becomes "18:30:00". True means
                // the end has not been reached yet.
                boolean comparisonTime = DatesUtil.comparisonTimes(DatesUtil.getHourMinuteSecond(new Date()), item.getCourseEndTime() + ":00");
                if (comparisonTime) {
                    // White text is set here for every row that has not ended. Only branches that
                    // set their own color override it, so the enter-classroom and in-progress
                    // labels keep white over their filled backgrounds.
                    tvCurricumState.setTextColor(mContext.getResources().getColor(R.color.whiteColor));
                    boolean comparisonBeginTime = DatesUtil.comparisonTimes(DatesUtil.getHourMinuteSecond(new Date()), item.getCourseStartTime() + ":00");
                    // True while the start time is still ahead; false means the course is running
                    // now.
                    if (comparisonBeginTime) {
                        if (item.getType() == 1) {
                            if (adjustmentCurriculum) {
                                tvOver.setVisibility(View.GONE);
                                tvCurricumState.setText("单课调整");
                                tvCurricumState.setVisibility(View.VISIBLE);
                                tvCurricumState.setTextColor(mContext.getResources().getColor(R.color.tThemeColor));
                                tvCurricumState.setBackground(mContext.getResources().getDrawable(R.drawable.bule_line_whitebg_style));
                            } else {
                                // The gap value from getTimesFormatText chooses between a blank
                                // label, at 4 or less, and "今天上课" above it.
                                long times = DatesUtil.getTimesFormatText(selectDate + " " + item.getCourseStartTime());
                                if (times <= 4) {
                                    tvCurricumState.setText("");
                                    tvOver.setVisibility(View.GONE);
                                    tvCurricumState.setTextColor(mContext.getResources().getColor(R.color.A4A9B0Color));
                                    tvCurricumState.setBackground(null);
                                } else {
                                    tvOver.setVisibility(View.GONE);
                                    tvCurricumState.setVisibility(View.VISIBLE);
                                    tvCurricumState.setText("今天上课");
                                    tvCurricumState.setTextColor(mContext.getResources().getColor(R.color.A4A9B0Color));
                                    tvCurricumState.setBackground(null);
                                }
                            }
                        } else {
                            // For online rows, the same value at 4 or less shows the filled "进入教室"
                            // button, and the adjustment flag is only checked above it.
                            long times = DatesUtil.getTimesFormatText(selectDate + " " + item.getCourseStartTime());
                            if (times <= 4) {
                                if (admin) {
                                    tvCurricumState.setVisibility(View.GONE);
                                } else {
                                    tvCurricumState.setVisibility(View.VISIBLE);
                                }
                                tvCurricumState.setText("进入教室");
                                tvOver.setVisibility(View.GONE);
                                tvCurricumState.setBackground(mContext.getResources().getDrawable(R.drawable.bule_payment_style));
                            } else {
                                if (adjustmentCurriculum) {
                                    tvOver.setVisibility(View.GONE);
                                    tvCurricumState.setText("单课调整");
                                    tvCurricumState.setVisibility(View.VISIBLE);
                                    tvCurricumState.setTextColor(mContext.getResources().getColor(R.color.tThemeColor));
                                    tvCurricumState.setBackground(mContext.getResources().getDrawable(R.drawable.bule_line_whitebg_style));
                                } else {
                                    tvOver.setVisibility(View.GONE);
                                    tvCurricumState.setVisibility(View.VISIBLE);
                                    tvCurricumState.setText("今天上课");
                                    tvCurricumState.setTextColor(mContext.getResources().getColor(R.color.A4A9B0Color));
                                    tvCurricumState.setBackground(null);
                                }
                            }
                        }
                    } else {
                        // In progress: offline rows clear the label, and online rows show the red
                        // "正在上课" label unless the viewer is admin.
                        if (item.getType() == 1) {
                            tvOver.setVisibility(View.GONE);
                            tvCurricumState.setText("");
                            tvCurricumState.setBackground(null);
                        } else {
                            if (admin) {
                                tvCurricumState.setVisibility(View.GONE);
                            } else {
                                tvCurricumState.setVisibility(View.VISIBLE);
                            }
                            tvOver.setVisibility(View.GONE);
                            tvCurricumState.setText("正在上课");
                            tvCurricumState.setBackground(mContext.getResources().getDrawable(R.drawable.curriculum_red_style));
                        }
                    }
                } else {
                    // Ended today: this gives the same result as a past date, with the over marker
                    // shown and the follow-up action chosen by course type.
                    tvOver.setVisibility(View.VISIBLE);
                    tvCurricumState.setTextColor(mContext.getResources().getColor(R.color.tThemeColor));
                    tvCurricumState.setBackground(mContext.getResources().getDrawable(R.drawable.bule_line_whitebg_style));
                    if (admin) {
                        tvCurricumState.setVisibility(View.GONE);
                    } else {
                        tvCurricumState.setVisibility(View.VISIBLE);
                    }
                    // Offline rows offer publishing homework until a homework id exists, then
                    // viewing it. Online rows do the same with report ids.
                    if (item.getType() == 1) {
                        if (item.getHomeWorkID() == null) {
                            tvCurricumState.setText("发布作业");
                        } else {
                            tvCurricumState.setText("查看作业");
                        }
                    } else {
                        if (item.getReportId() == null) {
                            tvCurricumState.setText("创建报告");
                        } else {
                            tvCurricumState.setText("查看报告");
                        }
                    }
                }
            } else {
                // Another accepted day: the row shows either the adjustment action or a countdown
                // text.
                if (adjustmentCurriculum) {
                    tvOver.setVisibility(View.GONE);
                    tvCurricumState.setText("单课调整");
                    tvCurricumState.setVisibility(View.VISIBLE);
                    tvCurricumState.setTextColor(mContext.getResources().getColor(R.color.tThemeColor));
                    tvCurricumState.setBackground(mContext.getResources().getDrawable(R.drawable.bule_line_whitebg_style));
                } else {
                    tvOver.setVisibility(View.GONE);
                    LogUtils.e("==" + selectDate + " " + item.getCourseStartTime());
                    tvCurricumState.setVisibility(View.VISIBLE);
                    // The countdown is formatted from the selected date, a space and the start
                    // time with seconds, e.g. selectDate followed by " 09:30:00".
                    tvCurricumState.setText("距离上课还有" + DatesUtil.getTimeFormatDay(selectDate + " " + item.getCourseStartTime() + ":00"));
                    tvCurricumState.setTextColor(mContext.getResources().getColor(R.color.A4A9B0Color));
                    tvCurricumState.setBackground(null);
                }
            }
            // 下课了
        } else {
            tvOver.setVisibility(View.VISIBLE);
            tvCurricumState.setTextColor(mContext.getResources().getColor(R.color.tThemeColor));
            tvCurricumState.setBackground(mContext.getResources().getDrawable(R.drawable.bule_line_whitebg_style));
            if (admin) {
                tvCurricumState.setVisibility(View.GONE);
            } else {
                tvCurricumState.setVisibility(View.VISIBLE);
            }
            if (item.getType() == 1) {
                if (item.getHomeWorkID() == null) {
                    tvCurricumState.setText("发布作业");
                } else {
                    tvCurricumState.setText("查看作业");
                }
            } else {
                if (item.getReportId() == null) {
                    tvCurricumState.setText("创建报告");
                } else {
                    tvCurricumState.setText("查看报告");
                }
            }
        }

        // Plain fields are written last for every row. The click on the state label is registered
        // even when the label is hidden or blank, and it reaches the host through the adapter's
        // item-child click listener.
        helper.setText(R.id.tvStartTime, item.getCourseStartTime())
                .setText(R.id.tvEndTime, item.getCourseEndTime())
                .setText(R.id.tvStudentName, item.getStudentName())
                .setText(R.id.tvTextBookName,item.getTextbookName())
                .setText(R.id.tvPracticeName,item.getPracticeName())
                .addOnClickListener(R.id.tvCurricumState);
    }
}
