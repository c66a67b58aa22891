/*
 * Lists class sessions, each with a checkbox, and keeps at most one checked. A click clears every
 * stored state, marks the clicked position, reports the item to the registered listener and
 * rebinds all rows, so convert redraws each checkbox from the states map. Each row also shows an
 * offline or online course label and the start date and time.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.TearcherReleaseTaskModule;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.HashMap;
import java.util.List;

public class SelectClassAdapter extends BaseQuickAdapter<TearcherReleaseTaskModule, BaseViewHolder> {
    private String date;

    /**
     * Checked state per row, keyed by the adapter position as a string; a missing key counts as
     * unchecked.
     */
    HashMap<String,Boolean> states =new HashMap<>();
    /**
     * Scratch value for the current row's checked state while convert runs.
     */
    boolean res = false;
    private onClickLister onClickLister = null;


    public SelectClassAdapter( int layoutResId,List<TearcherReleaseTaskModule> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder holder, TearcherReleaseTaskModule item) {
        CheckBox checkBox = holder.getView(R.id.select_class_checkbox);
        LinearLayout layout = holder.getView(R.id.classtime_item_layout);
        // setOnClickLister must have been called before any click, since the handler calls
        // onClickLister without a null check.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (String key : states.keySet()) {
                    states.put(key, false);

                }
                states.put(String.valueOf(holder.getAdapterPosition()), true);
                onClickLister.onClick(getData().get(holder.getAdapterPosition()));
                // Rebinding every row is what unchecks the checkbox that was selected before.
                notifyDataSetChanged();
            }
        });
        if (states.get(String.valueOf(holder.getAdapterPosition())) != null && states.get(String.valueOf(holder.getAdapterPosition())) == true) {
            res = true;
        } else {
            res = false;
            states.put(String.valueOf(holder.getAdapterPosition()), false);
        }
        checkBox.setChecked(res);
        if (item.getType() ==1){
            holder.setText(R.id.select_class_type,"线下课程");
        }else  if (item.getType() ==2){
            holder.setText(R.id.select_class_type,"线上课程");
        }

        String time=null;
        // Keeps only the first five characters of the start time, so "09:30:00" shows as "09:30";
        // the start time must not be null.
        if (item.getCoursesStartTime().length()>5){
            time = item.getCoursesStartTime().substring(0, 5);
        }else{
            time = item.getCoursesStartTime();
        }
        String date = DatesUtil.dateStrFormat(item.getCoursesStartDate());
        holder.setText(R.id.select_class_data,date+" "+time);
    }
    public void setOnClickLister(onClickLister onClickLister) {
        this.onClickLister = onClickLister;
    }

    public interface onClickLister {
        public void onClick(TearcherReleaseTaskModule item);
    }
}
