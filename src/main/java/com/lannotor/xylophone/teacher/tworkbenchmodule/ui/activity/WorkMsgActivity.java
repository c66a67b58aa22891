/*
 * Shows one homework message, passed as the serialized "workQueryMsgModule" extra. Its title goes
 * in the header, its content is rendered from HTML, and its creation time is reformatted by
 * DatesUtil. The back image finishes the activity.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannotor.xylophone.basemodule.module.teacher.WorkQueryMsgModule;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;

/**
 * Description: 作业消息
 */
public class WorkMsgActivity extends BaseActivity {
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.detail_content)
    TextView detail_content;
    @BindView(R2.id.alertmsg_time)
    TextView alertmsg_time;
    private WorkQueryMsgModule messageBean;

    @Override
    protected int getViewID() {
        return R.layout.activity_work_msg_layout;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        // The caller must supply this extra, since its fields are read right away.
        messageBean = (WorkQueryMsgModule) getIntent().getSerializableExtra("workQueryMsgModule");

        tvTitle.setText(messageBean.getTitle());  //标题
        // Null or empty content or time skips that setText and leaves the layout's default text.
        if (!TextUtils.isEmpty(messageBean.getContent())) {
            //文字
            detail_content.setText(Html.fromHtml(messageBean.getContent()));
        }
        if (!TextUtils.isEmpty(messageBean.getCreateTime())) {
            //时间
            alertmsg_time.setText(DatesUtil.dealDateFormat(messageBean.getCreateTime()));
        }
    }

    @OnClick({R2.id.imgLeft})
    public void OnViewClick(View view) {
        int i = view.getId();
        if (i == R.id.imgLeft) {
            finish();
        }
    }
}
