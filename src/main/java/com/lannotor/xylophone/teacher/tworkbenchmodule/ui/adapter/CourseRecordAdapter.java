/*
 * Binds editable course-session rows that collapse to a one-line summary, can be swiped away, and
 * push each edited field back into the row's CourseRecordBean through TextWatchers. The field
 * views are only registered as click targets here; whatever handles those clicks sets new text,
 * and the watcher then parses that text into the bean. Two flags are shared by all rows: isBinding
 * stops watchers from saving while convert fills the views, and isDelete makes the next text
 * change renumber every name.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.CourseRecordBean;
import com.lannotor.xylophone.basemodule.ui.view.sliding.EasySwipeMenuLayout;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.List;

public class CourseRecordAdapter extends BaseQuickAdapter<CourseRecordBean, BaseViewHolder> {
    /**
     * Set on a delete; the first watcher callback afterwards renames every item and clears the
     * flag instead of saving the edited value.
     */
    private boolean isDelete = false; //是否点击了删除
    /**
     * Chooses which icon appears beside the teacher field.
     */
    private boolean InPutType;
    /**
     * True only while convert calls setText, so watchers still attached to a recycled view do not
     * write into the bean they were last bound to.
     */
    private boolean isBinding; //正在绑定行数据

    /**
     * During the full rebind, the first setText reaches a watcher, whose isDelete branch is
     * checked before isBinding.
     */
    public void setIsDelete(boolean delete) {
        isDelete = delete;
        notifyDataSetChanged();
    }

    public CourseRecordAdapter(int layoutResId, @Nullable List<CourseRecordBean> data, boolean InPutType) {
        super(layoutResId, data);
        this.InPutType = InPutType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseRecordBean item) {
        EasySwipeMenuLayout easySwipe = helper.getView(R.id.easySwipe);
        ImageView imgSelectTeacher = helper.itemView.findViewById(R.id.imgSelectTeacher);
        LinearLayout llItemShow = helper.itemView.findViewById(R.id.llItemShow);
        ImageView imgShowHidden = helper.itemView.findViewById(R.id.imgShowHidden);
        TextView tvHintFont = helper.itemView.findViewById(R.id.tvHintFont);
        TextView tvWeekView = helper.itemView.findViewById(R.id.tvWeek);
        TextView tvTimeView = helper.itemView.findViewById(R.id.tvTime);
        TextView tvDateView = helper.itemView.findViewById(R.id.tvDate);
        TextView tvSectionView = helper.itemView.findViewById(R.id.tvSection);
        TextView tvMinutesView = helper.itemView.findViewById(R.id.tvMinutes);
        TextView tvSelectTeacherView = helper.itemView.findViewById(R.id.tvSelectTeacher);
        if (InPutType) {
            imgSelectTeacher.setImageResource(R.mipmap.ico_contact);
        } else {
            imgSelectTeacher.setImageResource(R.mipmap.ico_t_hint);
        }
        // The name is rewritten on every bind as the position plus one, so it follows the current
        // order.
        item.setName("课时  " + (helper.getLayoutPosition() + 1));
        // With several rows, each can be swiped and collapsed. A lone row hides the swipe layout
        // so it cannot be deleted, and it is forced open.
        if (getData().size() > 1) {
            easySwipe.setVisibility(View.VISIBLE);
            helper.setText(R.id.tvTitleName, item.getName());
            if (getData().get(helper.getLayoutPosition()).isHidden()) {
                llItemShow.setVisibility(View.GONE);
                imgShowHidden.setImageResource(R.mipmap.arrow_black_rigth);
                // The summary drops the last three characters of the start time, so "09:30:00"
                // shows as "09:30".
                tvHintFont.setText(item.getCourseDateSetting() + "    " + item.getCoursesStartTime().substring(0, item.getCoursesStartTime().length() - 3));
            } else {
                llItemShow.setVisibility(View.VISIBLE);
                imgShowHidden.setImageResource(R.mipmap.arrow_black_down);
                tvHintFont.setText("");
            }

        } else if (getData().size() == 1) {
            easySwipe.setVisibility(View.GONE);
            getData().get(0).setHidden(false);
            llItemShow.setVisibility(View.VISIBLE);
        }

        isBinding = true;
        // Time and date are trimmed to match what the watchers append: the time loses ":00", and
        // the date loses its nine-character " 00:00:00" suffix.
        helper.setText(R.id.tvWeek, item.getCourseDateSetting())
                .setText(R.id.tvTime, item.getCoursesStartTime().substring(0, item.getCoursesStartTime().length() - 3))
                .setText(R.id.tvDate, item.getCoursesStartDate().substring(0, item.getCoursesStartDate().length() - 9))
                .setText(R.id.tvSection, item.getCoursesCount() + "堂")
                .setText(R.id.tvMinutes, item.getCoursesTime() + "分钟")
                .setText(R.id.tvSelectTeacher, item.getTeacher())
                .addOnClickListener(R.id.tvWeek)
                .addOnClickListener(R.id.tvTime)
                .addOnClickListener(R.id.tvDate)
                .addOnClickListener(R.id.tvSection)
                .addOnClickListener(R.id.tvMinutes)
                .addOnClickListener(R.id.imgSelectTeacher);
        isBinding = false;

        // Toggles collapse for this row; it reads the hidden state by adapter position but stores
        // it on the bound item.
        helper.getView(R.id.llTitle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getData().get(helper.getAdapterPosition()).isHidden()) {
                    llItemShow.setVisibility(View.VISIBLE);
                    item.setHidden(false);
                    imgShowHidden.setImageResource(R.mipmap.arrow_black_down);
                    tvHintFont.setText("");
                } else {
                    item.setHidden(true);
                    llItemShow.setVisibility(View.GONE);
                    imgShowHidden.setImageResource(R.mipmap.arrow_black_rigth);
                    tvHintFont.setText(item.getCourseDateSetting() + "    " + item.getCoursesStartTime().substring(0, item.getCoursesStartTime().length() - 3));
                }

            }
        });

        helper.getView(R.id.tvDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last remaining row cannot be removed; a toast is shown instead.
                if (getData().size() > 1) {
                    isDelete = true;
                    easySwipe.resetStatus();
                    getData().remove(helper.getLayoutPosition());
                    notifyItemRemoved(helper.getLayoutPosition());
                    // The full refresh rebinds the remaining rows so titles renumber and each
                    // watcher is rebuilt with its new position; otherwise later rows would keep
                    // writing to stale indexes.
                    notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(mContext, "订单不能少于一个", R.color.tThemeColor);
                }
            }
        });

        // Captured once per bind; the watchers created below keep writing to this index until the
        // row is bound again.
        int position = helper.getLayoutPosition();

        onListeningChange(tvWeekView, R.id.tvWeek, position, getData());
        onListeningChange(tvTimeView, R.id.tvTime, position, getData());
        onListeningChange(tvDateView, R.id.tvDate, position, getData());
        onListeningChange(tvSectionView, R.id.tvSection, position, getData());
        onListeningChange(tvMinutesView, R.id.tvMinutes, position, getData());
        onListeningChange(tvSelectTeacherView, R.id.tvTeacher, position, getData());

    }


    /**
     * Replaces the watcher on textView with one tied to position and keeps it in the view's tag
     * under id, so a recycled view never carries two watchers. The id must be a resource id,
     * because setTag with a key accepts only those.
     */
    private void onListeningChange(TextView textView, int id, int position, List<CourseRecordBean> lstCreatOrder) {
        Object oldWatcher = textView.getTag(id);
        if (oldWatcher instanceof TextWatcher) {
            textView.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String strStr = s.toString();
                // After a delete, the first change renames all items by index, starting from 0,
                // and does not save the text.
                if (isDelete) {
                    for (int i = 0; i < getData().size(); i++) {
                        getData().get(i).setName("曲目  " + i);
                    }
                    isDelete = false;
                } else if (!isBinding) {
                    if (textView.getId() == R.id.tvWeek) {
                        lstCreatOrder.get(position).setCourseDateSetting(strStr);
                    }
                    if (textView.getId() == R.id.tvTime) {
                        // Picked times carry no seconds, so "09:30" is stored as "09:30:00".
                        lstCreatOrder.get(position).setCoursesStartTime(strStr + ":00");
                    }
                    if (textView.getId() == R.id.tvDate) {
                        lstCreatOrder.get(position).setCoursesStartDate(strStr + " 00:00:00");
                    }
                    if (textView.getId() == R.id.tvSection) {
                        // Drops the one-character unit, so "12堂" stores 12. Text that is not a
                        // number followed by that unit throws NumberFormatException.
                        lstCreatOrder.get(position).setCoursesCount(Integer.valueOf(strStr.substring(0, strStr.length() - 1)));
                    }
                    if (textView.getId() == R.id.tvMinutes) {
                        // Drops the two-character unit, so "45分钟" stores 45.
                        lstCreatOrder.get(position).setCoursesTime(Integer.valueOf(strStr.substring(0, strStr.length() - 2)));
                    }
                    if (textView.getId() == R.id.tvTeacher) {

                    }

                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        textView.addTextChangedListener(watcher);
        textView.setTag(id, watcher);

    }
}
