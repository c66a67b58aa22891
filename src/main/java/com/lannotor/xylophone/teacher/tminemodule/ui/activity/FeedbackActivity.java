/*
 * Collects feedback text and a category chosen from two toggle labels, then sends both with the
 * user id through the presenter received in setPresenter. A text watcher keeps the confirm button
 * enabled only while the trimmed text is non-empty. On success, showDataInfo shows a thank-you
 * toast, clears the text and resets the category to its default. Loading state is shown in a
 * dialog and errors in a toast.
 */
package com.lannotor.xylophone.teacher.tminemodule.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.FeedbackPresenter;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tminemodule.R;
import com.lannotor.xylophone.teacher.tminemodule.R2;

/**
 * @position: 意见反馈
 */

public class FeedbackActivity extends BaseActivity implements DataContract.View<BaseModule> {
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvAi)
    TextView tvAi;
    @BindView(R2.id.tvPeople)
    TextView tvPeople;
    @BindView(R2.id.tvOther)
    TextView tvOther;
    @BindView(R2.id.edFeedBack)
    EditText edFeedBack;
    @BindView(R2.id.butConfirm)
    Button butConfirm;
    /**
     * Category code sent with the feedback: 2 for the tvPeople label and 3 for tvOther. It starts
     * at 2, the same label that a reset selects.
     */
    private int feedbackType = 2;
    private DialogLoading dialogLoading;
    /**
     * Arrives only through setPresenter; the confirm click calls loadData on it, so it must be set
     * before the button is pressed.
     */
    private DataContract.Presenter presenter;

    @Override
    protected int getViewID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        tvTitle.setText(getResources().getText(R.string.mineFeedBack));
    }

    @Override
    protected void setListener() {
        dialogLoading = new DialogLoading(this);
        edFeedBack.addTextChangedListener(onListeningChange);
        // The new presenter is not stored here; the presenter field is filled only by
        // setPresenter.
        new FeedbackPresenter(this, this);
    }

    @OnClick({R2.id.imgLeft, R2.id.tvPeople, R2.id.tvOther, R2.id.butConfirm})
    public void OnViewClick(View v) {
        if (v.getId() == R.id.imgLeft) {
            finish();
        }
        if (v.getId() == R.id.tvPeople) {
            selectProblem(tvPeople, tvOther, 2);
            feedbackType = 2;
        }
        if (v.getId() == R.id.tvOther) {
            selectProblem(tvOther, tvPeople, 3);
        }
        if (v.getId() == R.id.butConfirm) {
            // The trimmed text, the user id and the current feedbackType go out together as one
            // request.
            String message = edFeedBack.getText().toString().trim();
            presenter.loadData(ParameterMap.feedBack(UserSP.getUserId(), message, feedbackType));
        }
    }

    /**
     * Restyles the pair so exactly one label looks selected, and records that label's code in
     * feedbackType.
     */
    private void selectProblem(TextView tv_selected, TextView tv_unselected, int type) {
        tv_selected.setTextColor(getResources().getColor(R.color.tThemeColor));
        tv_selected.setBackground(getResources().getDrawable(R.drawable.but_custom_style_bright_t));
        tv_unselected.setTextColor(getResources().getColor(R.color.six3Color));
        tv_unselected.setBackground(getResources().getDrawable(R.drawable.but_custom_style_dark));
        feedbackType = type;

    }

    public TextWatcher onListeningChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every edit first disables the button, and afterTextChanged re-enables it only for
            // non-blank text. So "   " leaves it disabled, while " a " enables it.
            butConfirm.setEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable edFeedBack) {
            if (!TextUtils.isEmpty(edFeedBack.toString().trim())) {
                butConfirm.setEnabled(true);
            }
        }
    };

    @Override
    public void setPresenter(DataContract.Presenter presenter) {
        this.presenter = presenter;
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
    public void showDataInfo(BaseModule data) {
        ToastUtils.showToast(this, "您的宝贵意见我们已经收到，，我们会酌情考虑及修改...", R.color.tThemeColor);
        // Clearing the field fires the watcher, which disables the button until new text is typed.
        edFeedBack.setText("");
        // Resets the category to tvPeople and code 2 for the next entry.
        selectProblem(tvPeople, tvOther, 2);
    }

    @Override
    public void showError(String error) {
        ToastUtils.showToast(this, error, R.color.tThemeColor);
    }
}
