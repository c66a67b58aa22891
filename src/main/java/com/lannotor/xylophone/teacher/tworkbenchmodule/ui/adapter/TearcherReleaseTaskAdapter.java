/*
 * Binds each task of a release-task form to a row that can be folded, deleted and edited in place.
 * convert reads the item's gone flag to show either the full body or a one-line date and time
 * summary, swaps the arrow icon, and maps the mode and proficiency codes to labels. Rows write
 * back into the shared data list. The text watcher stores typed text as the item's expect value,
 * the arrow click flips the gone flag, and delete removes the item and posts the remaining list on
 * EventBus. Other taps go to the adapter's item-child click listener.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.ReleaseTaskListModule;
import com.lannotor.xylophone.basemodule.network.event.TaskDelPositionEvent;
import com.lannotor.xylophone.basemodule.ui.view.sliding.EasySwipeMenuLayout;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布任务adapter
 */

public class TearcherReleaseTaskAdapter extends BaseQuickAdapter<ReleaseTaskListModule.TaskModule, BaseViewHolder> {

    public TearcherReleaseTaskAdapter(int layoutResId, List<ReleaseTaskListModule.TaskModule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReleaseTaskListModule.TaskModule item) {
        LinearLayout item_layout = holder.getView(R.id.curriculumen_item_layout);
        ImageView relasetask_item_titleiv = holder.getView(R.id.relasetask_item_titleiv);
        TextView viceTitle = holder.getView(R.id.releasetask_viceTitle);
        TextView taskMessageTv = holder.getView(R.id.taskMessage);
        TextView chapterTv = holder.getView(R.id.releasetask_chapterTv);
        TextView classTimeTv = holder.getView(R.id.select_class_timeTv);
        // Rows are numbered from the holder position plus one, so the third row reads "作业 3". The
        // fold flag below is read from the backing list at the layout position.
        holder.setText(R.id.releasetask_title, "作业 " + (holder.getPosition() + 1));
        // 判断是否折叠
        if (getData().get(holder.getLayoutPosition()).isGone()) {
            // 折叠 向右箭头
            item_layout.setVisibility(View.GONE);
            relasetask_item_titleiv.setImageResource(R.mipmap.arrow_black_rigth);
            // A collapsed row shows the summary only when both date and time are non-empty;
            // otherwise the summary is INVISIBLE and still takes its space.
            if (!TextUtils.isEmpty(item.getCoursesStartTime()) && !TextUtils.isEmpty(item.getCoursesStartDate())) {
                viceTitle.setVisibility(View.VISIBLE);
                viceTitle.setText(item.getCoursesStartDate() + "  " + item.getCoursesStartTime());
            } else {
                viceTitle.setVisibility(View.INVISIBLE);
            }
        } else {
            // 展开 向下箭头
            viceTitle.setVisibility(View.INVISIBLE);
            // An expanded row always hides the summary, because the full body already shows the
            // date and time.
            item_layout.setVisibility(View.VISIBLE);
            relasetask_item_titleiv.setImageResource(R.mipmap.arrow_black_down);
        }


        // Delete keeps at least one task: when only one item is left, the click shows a toast and
        // changes nothing.
        holder.getView(R.id.tvDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 删除
                if (getData().size() > 1) {
                    ((EasySwipeMenuLayout) holder.getView(R.id.easySwipe)).resetStatus();
                    // The item is removed at the adapter position the row holds at click time.
                    // Before that, the swipe menu is reset so the row does not stay open.
                    getData().remove(holder.getAdapterPosition());
                    notifyItemRemoved(holder.getAdapterPosition());
                    // A full rebind follows so every row title renumbers from 1, for example rows
                    // 1, 2, 3 become 1, 2 after one delete.
                    notifyDataSetChanged();
                    // Subscribers get the adapter's own list after the removal, not a copy made
                    // here.
                    EventBus.getDefault().post(new TaskDelPositionEvent(getData()));

                } else {
                    // Shown in the theme colour when the delete would leave the form with no
                    // tasks.
                    ToastUtils.showToast(mContext, "作业不能少于一个", R.color.tThemeColor);
                }
            }
        });
        //set 监听
        Object oldWatcher = taskMessageTv.getTag(R.id.taskMessage);
        // The watcher is stored as a view tag keyed by R.id.taskMessage. A recycled row first
        // drops the watcher from its earlier bind, so that one field does not write into several
        // items.
        if (oldWatcher instanceof TextWatcher) {
            taskMessageTv.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Each keystroke looks up the item by the current layout position, so text goes to the
        // item the row shows at that moment.
        TextWatcher taskWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 将textiview 设置给单个对象
                getData().get(holder.getLayoutPosition()).setExpect(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        };
        taskMessageTv.addTextChangedListener(taskWatcher);
        // Saved as the tag so that the next bind of this view can remove it.
        taskMessageTv.setTag(R.id.taskMessage, taskWatcher);

        // Flips the item's gone flag and the views in place, without notifying the adapter. Like
        // the bind path, both date and time are checked here.
        relasetask_item_titleiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断是否折叠
                if (getData().get(holder.getAdapterPosition()).isGone()) {
                    // Expanding shows the body and hides the summary line, matching the expanded
                    // case of the bind path.
                    item_layout.setVisibility(View.VISIBLE);

                    item.setGone(false);
                    relasetask_item_titleiv.setImageResource(R.mipmap.arrow_black_down);
                    viceTitle.setVisibility(View.INVISIBLE);
                } else {
                    if (!TextUtils.isEmpty(item.getCoursesStartTime()) && !TextUtils.isEmpty(item.getCoursesStartDate())) {
                        viceTitle.setVisibility(View.VISIBLE);
                        viceTitle.setText(item.getCoursesStartDate() + "  " + item.getCoursesStartTime());
                    } else {
                        viceTitle.setVisibility(View.INVISIBLE);

                    }
                    item.setGone(true);
                    item_layout.setVisibility(View.GONE);
                    relasetask_item_titleiv.setImageResource(R.mipmap.arrow_black_rigth);
                }
            }
        });

        // 手势
        String gesture = item.getMode();
        // Mode codes "1", "2" and "3" map to 左手, 右手 and 合手. Any other value, null included, leaves
        // the label empty, because equals is called on the constant.
        String gestureStr = "";
        if ("1".equals(gesture)) {
            gestureStr = "左手";
        } else if ("2".equals(gesture)) {
            gestureStr = "右手";
        } else if ("3".equals(gesture)) {
            gestureStr = "合手";
        }
        // 熟练等级
        String target = item.getProficiency();
        // Proficiency codes "1" to "4" map to 会唱, 会弹, 熟练 and 优美; anything else gives an empty
        // label.
        String targetStr = "";
        if ("1".equals(target)) {
            targetStr = "会唱";
        } else if ("2".equals(target)) {
            targetStr = "会弹";
        } else if ("3".equals(target)) {
            targetStr = "熟练";
        } else if ("4".equals(target)) {
            targetStr = "优美";
        }
        // 章节
        if (!TextUtils.isEmpty(item.getStartChapter()) && !TextUtils.isEmpty(item.getEndChapter())) {
            // A chapter range shows as start-end, so 3 and 8 give "3-8". If either end is empty,
            // the text is cleared so the 请选择 hint shows.
            chapterTv.setText(item.getStartChapter() + "-" + item.getEndChapter());
        } else {
            chapterTv.setHint("请选择");
            chapterTv.setText("");
        }
        // Same rule for the class time: date and time are joined by two spaces only when both are
        // present.
        if (!TextUtils.isEmpty(item.getCoursesStartDate()) && !TextUtils.isEmpty(item.getCoursesStartTime())) {
            classTimeTv.setText(item.getCoursesStartDate() + "  " + item.getCoursesStartTime());

        } else {
            classTimeTv.setHint("请选择");
            classTimeTv.setText("");
        }
        // setText on taskMessage runs after the new watcher is attached. It fires onTextChanged,
        // which stores the same expect value back into the item.
        holder.setText(R.id.gesture_Text, gestureStr).
                setText(R.id.qumuText, item.getQumuText()).
                setText(R.id.targetText, targetStr).setText(R.id.taskMessage, item.getExpect());

        holder.setText(R.id.qumuText, item.getQumuText());


        // None of these clicks is handled here. BaseQuickAdapter passes them to any
        // OnItemChildClickListener registered on the adapter.
        holder.addOnClickListener(R.id.qumuText)
                .addOnClickListener(R.id.gesture_Text)
                .addOnClickListener(R.id.targetText)
                .addOnClickListener(R.id.select_class_timeTv)
                .addOnClickListener(R.id.releasetask_title)
                .addOnClickListener(R.id.releasetask_chapterTv)
                .addOnClickListener(R.id.taskMessage)

        ;

    }
}
