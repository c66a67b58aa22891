/*
 * Shows one reminder message taken from the launching intent: its title, its HTML-rendered content
 * and its formatted creation time. Opening the screen also reports the message as read through
 * ReadMessagePresenter. The activity is the presenter's view, so loading shows a dialog and errors
 * show a toast, while a successful result is ignored. The back image closes the screen.
 */
package com.lannotor.xylophone.teacher.tmessagemodule.ui.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.child.MessageModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.ReadMessagePresenter;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.teacher.tmessagemodule.R;
import com.lannotor.xylophone.teacher.tmessagemodule.R2;

/**
 * 提醒详情页面
 */

public class AlertsMsgDetailActivity extends BaseActivity implements DataContract.View<BaseModule> {

    @BindView(R2.id.tvTitle)
    TextView tvTitle;

    @BindView(R2.id.detail_content)
    TextView detail_content;

    @BindView(R2.id.alertmsg_time)
    TextView alertmsg_time;

    private DialogLoading dialogLoading;
    private ReadMessagePresenter readMessagePresenter;
    private MessageModule.ListBean messageBean;

    @Override
    protected void setListener() {

    }

    @Override
    protected int getViewID() {
        return R.layout.activity_alertmsg_detail;
    }

    @Override
    public void setPresenter(DataContract.Presenter presenter) {

    }

    @Override
    protected void initView() {
        readMessagePresenter = new ReadMessagePresenter(this, this);
        // Built before readMsg below, so a showLoading call made during that request already has a
        // dialog to show.
        dialogLoading = new DialogLoading(this);
        // The bean under "teaCherDetail" must be present, because the lines below use it without a
        // null check.
        messageBean = (MessageModule.ListBean) getIntent().getSerializableExtra("teaCherDetail");
        tvTitle.setText(messageBean.getTitle());
        // Null or empty content leaves the layout's own text in place, and non-empty content is
        // parsed as HTML markup.
        if (!TextUtils.isEmpty(messageBean.getContent())) {
            detail_content.setText(Html.fromHtml(messageBean.getContent()));
        }
        // Sent on every opening, including when the message was already read.
        readMessagePresenter.readMsg(messageBean.getId());
        if (!TextUtils.isEmpty(messageBean.getCreateTime())) {
            alertmsg_time.setText(DatesUtil.dealDateFormat(messageBean.getCreateTime()));
        }
    }

    @Override
    public void showDataInfo(BaseModule baseBean) {
    }

    @Override
    public void showLoading() {
        dialogLoading.show();
    }

    @Override
    public void dismissLoading() {
        dialogLoading.dismiss();
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(this, message, R.color.tThemeColor);
    }

    @OnClick({R2.id.imgLeft})
    public void OnViewClick(View view) {
        // Only imgLeft is bound to this handler, so any other id does nothing.
        if (view.getId() == R.id.imgLeft) {
            finish();
        }
    }
}
