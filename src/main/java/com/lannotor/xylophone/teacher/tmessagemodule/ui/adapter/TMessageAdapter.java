/*
 * Lists notification messages, one row per MessageModule.ListBean. Each row shows the organization
 * name as its title, the message title as the hint, and the creation time reformatted by
 * DatesUtil.dealDateFormat. An unread marker stays visible while isRead is 0.
 */
package com.lannotor.xylophone.teacher.tmessagemodule.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.child.MessageModule;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.teacher.tmessagemodule.R;

import java.util.List;

public class TMessageAdapter extends BaseQuickAdapter<MessageModule.ListBean, BaseViewHolder> {


    private Context mContext;
    private ImageView imgMessagePhoto;
    public TMessageAdapter(int layoutResId, @Nullable List<MessageModule.ListBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MessageModule.ListBean item) {
        // Looked up on every bind but not set here, so the photo view keeps whatever its layout
        // defines.
        imgMessagePhoto = helper.itemView.findViewById(R.id.imgMessagePhoto);
        //取到isRead进行状态修改
        ImageView imgIsRead = helper.getView(R.id.imgIsRead);
        // Only isRead equal to 0 counts as unread. Any other value hides the marker, so reused
        // rows never keep a stale dot.
        if (item.getIsRead() == 0) {
            imgIsRead.setVisibility(View.VISIBLE);
        } else {
            imgIsRead.setVisibility(View.GONE);
        }
        // The title slot holds the organization name, while the message's own title goes into the
        // hint line beneath it.
        helper.setText(R.id.tvMessageTitle, item.getOrgName())
                .setText(R.id.tvMessageHint, item.getTitle())
                .setText(R.id.tvMessageTime, DatesUtil.dealDateFormat(item.getCreateTime()));
    }

}
