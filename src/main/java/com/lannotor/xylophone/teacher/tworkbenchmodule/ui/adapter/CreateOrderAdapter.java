/*
 * Binds order rows whose schedule fields are filled in here and registered as child click targets,
 * while a free-text remark is written straight back into the data list as the user types. Rows
 * collapse to a summary when their content area is clicked, and they can be swiped away while more
 * than one remains. Only the remark field has a watcher, which is swapped on each bind through the
 * view's tag.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.CreateOrderBaen;
import com.lannotor.xylophone.basemodule.ui.view.sliding.EasySwipeMenuLayout;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.List;

public class CreateOrderAdapter extends BaseQuickAdapter<CreateOrderBaen, BaseViewHolder> {
    private boolean isDelete = false; //是否点击了删除
    private boolean isRefresh = false; // 是否更新
    public CreateOrderAdapter(int layoutResId, @Nullable List<CreateOrderBaen> data) {
        super(layoutResId, data);
    }

    public void setIsRefresh(boolean refresh){
        isRefresh=refresh;
    }

    public void setIsDelete(boolean Delete) {
        isDelete = Delete;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CreateOrderBaen item) {

        LinearLayout llItemShow = helper.getView(R.id.llItemShow);
        ImageView imgShowHidden = helper.getView(R.id.imgShowHidden);
        TextView tvHintTitle = helper.getView(R.id.tvHintTitle);
        // The question icon only shows a hint toast.
        helper.getView(R.id.createDoubtIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showHintToast(mContext, "如需登记线下主课的课程信息，请管理员至\"创建线下课程模块完成\"");
            }
        });
        EditText edRemarks = helper.getView(R.id.edRemarks);
        // The previous remark watcher is removed before setText, so filling the field during
        // binding does not fire a write back into the data list.
        Object oldRemarksWatcher = edRemarks.getTag(R.id.edRemarks);
        if (oldRemarksWatcher instanceof TextWatcher) {
            edRemarks.removeTextChangedListener((TextWatcher) oldRemarksWatcher);
        }
        edRemarks.setText(item.getRemark());
        // Collapsed rows hide the detail block and show the weekday setting plus the start time
        // without its last three characters, for example "09:30:00" as "09:30".
        if (getData().get(helper.getLayoutPosition()).isHidden()) {
            llItemShow.setVisibility(View.GONE);
            imgShowHidden.setImageResource(R.mipmap.arrow_black_rigth);
            tvHintTitle.setText(item.getCourseDateSetting() + "     " + item.getCoursesStartTime().substring(0, item.getCoursesStartTime().length() - 3));
        } else {
            llItemShow.setVisibility(View.VISIBLE);
            imgShowHidden.setImageResource(R.mipmap.arrow_black_down);
            tvHintTitle.setText("");
        }
        item.setTeacher(item.getTeacher());
        item.setTeacherId(item.getTeacherId());
        // Titles number rows from 1. Unlike the time, the start date is shown untrimmed.
        helper.setText(R.id.tvTitleName, "上课时间  " + (helper.getLayoutPosition() + 1))
                .setText(R.id.tvWeek, item.getCourseDateSetting())
                .setText(R.id.tvTime, item.getCoursesStartTime().substring(0, item.getCoursesStartTime().length() - 3))
                .setText(R.id.tvDate, item.getCoursesStartDate())
                .setText(R.id.tvSection, item.getCoursesCount() + "堂")
                .setText(R.id.tvMinutes, item.getCoursesTime() + "分钟")
                .setText(R.id.tvTeacher, item.getTeacher())
                .addOnClickListener(R.id.tvWeek)
                .addOnClickListener(R.id.tvTime)
                .addOnClickListener(R.id.tvDate)
                .addOnClickListener(R.id.tvSection)
                .addOnClickListener(R.id.tvMinutes)
                .addOnClickListener(R.id.tvTeacher);

        // Clicking the content area toggles collapse; it reads the state by adapter position and
        // stores it on item.
        helper.getView(R.id.layout_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getData().get(helper.getAdapterPosition()).isHidden()) {
                    llItemShow.setVisibility(View.VISIBLE);
                    item.setHidden(false);
                    imgShowHidden.setImageResource(R.mipmap.arrow_black_down);
                    tvHintTitle.setText("");
                } else {
                    item.setHidden(true);
                    llItemShow.setVisibility(View.GONE);
                    imgShowHidden.setImageResource(R.mipmap.arrow_black_rigth);
                    tvHintTitle.setText(item.getCourseDateSetting() + "     " + item.getCoursesStartTime().substring(0, item.getCoursesStartTime().length() - 3));
                }

            }
        });

        helper.getView(R.id.tvDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is refused while one row is left, so this button never empties the
                // list.
                if (getData().size() > 1) {
                    isDelete = true;
                    ((EasySwipeMenuLayout) helper.getView(R.id.easySwipe)).resetStatus();
                    getData().remove(helper.getLayoutPosition());
                    notifyItemRemoved(helper.getLayoutPosition());
                    // The full refresh rebinds the later rows so their titles renumber after the
                    // removal.
                    notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(mContext, "订单不能少于一个", R.color.tThemeColor);
                }
            }
        });

        // Writes each change into the remark of the item at the holder's current layout position,
        // looked up when the change happens rather than captured at bind.
        TextWatcher remarksWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String strContString = s.toString();
                getData().get(helper.getLayoutPosition()).setRemark(strContString);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        edRemarks.addTextChangedListener(remarksWatcher);
        // Kept in the tag so the next bind of this view can remove it first.
        edRemarks.setTag(R.id.edRemarks, remarksWatcher);

    }

}
