/*
 * Lets a signed-in user move their account to a new phone number in two verified steps. Each code
 * button asks ReplacePhonePresenter for an SMS code, either for the mobile stored in UserSP or for
 * the typed new number, and queues its CountButton so its countdown starts only when that send
 * succeeds. Confirm checks the three fields and then asks for approval through DialogTips. On yes,
 * the presenter from setPresenter submits the old mobile, old code, new phone and new code.
 * Success stores the new mobile and closes the screen.
 */
package com.lannotor.xylophone.teacher.tminemodule.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayDeque;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.ReplacePhonePresenter;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.CountButton;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogTips;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.ZpPhoneEditText;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tminemodule.R;

//更换手机
public class ReplacePhoneActivity extends BaseActivity implements DataTwoContract.View<BaseModule,BaseModule>, DialogTips.OtherClickListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edCode)
    EditText edCode;
    @BindView(R.id.edPhone)
    ZpPhoneEditText edPhone;
    @BindView(R.id.butSendCode)
    CountButton butSendCode;
    @BindView(R.id.edNewCode)
    EditText edNewCode;
    @BindView(R.id.butNewCode)
    CountButton butNewCode;
    @BindView(R.id.butConfirm)
    TextView butConfirm;

    /**
     * Receives the update-phone request in onYesOnclick; only setPresenter assigns it.
     */
    private DataTwoContract.Presenter presenter;
    /**
     * Handles the code requests made in OnViewClick; showTwoDataInfo and showTwoError treat their
     * replies as send-code results.
     */
    private ReplacePhonePresenter replacePhonePresenter;
    private DialogLoading dialogLoading;
    private DialogTips dialogTips;

    /**
     * Snapshots taken when confirm passes validation; onYesOnclick sends these values, not the
     * live field text.
     */
    private String strOldCode;
    private String strNewPhone;
    private String strNewCode;
    /**
     * FIFO of buttons whose code request is still in flight. Each send adds one, and each
     * send-code success or error removes the oldest, so replies are paired with buttons in request
     * order. Tapping both buttons queues [butSendCode, butNewCode], and the first success starts
     * butSendCode.
     */
    private final ArrayDeque<CountButton> pendingSendButtons = new ArrayDeque<>();

    @Override
    protected int getViewID() {
        return R.layout.activity_replace_phone;
    }

    @Override
    protected void initView() {
        edCode.addTextChangedListener(onListeningChange);
        edPhone.addTextChangedListener(onListeningChange);
        edNewCode.addTextChangedListener(onListeningChange);

        // Starts disabled; only the text watcher turns it on, once all three fields look complete.
        butConfirm.setEnabled(false);

        replacePhonePresenter=new ReplacePhonePresenter(this,this);
        dialogLoading=new DialogLoading(this);
    }

    @Override
    protected void setListener() {
        tvTitle.setText(getResources().getText(R.string.changePhone));
        // Caps the new phone field at 13 characters, the same exact length the text watcher
        // requires before enabling confirm.
        edPhone.setFilters(AppUtils.setPhoneLength(13));

        // Created once and reused for every confirm; its yes and no callbacks come back to this
        // activity.
        dialogTips=new DialogTips(this,this);
        dialogTips.setDialogFont("确定","取消","更换后原手机号将无法访问本账户内信息");
    }

    @OnClick({R.id.imgLeft, R.id.butSendCode, R.id.butNewCode, R.id.butConfirm})
    public void OnViewClick(View view) {
        if (view.getId() == R.id.imgLeft) {
            finish();
        }
        if (view.getId() == R.id.butSendCode) {
            // Queued before the request is made, so even a fast reply finds its button. This code
            // goes to the mobile already saved for the account, not to any typed number.
            pendingSendButtons.add(butSendCode);
            replacePhonePresenter.sendCode(ParameterMap.getCode(UserSP.getUserMobile(),4));
        }
        if (view.getId() == R.id.butNewCode) {
            // Read fresh on each tap, so the code goes to whatever number is in the field now.
            strNewPhone=edPhone.getPhoneText();
            if(TextUtils.isEmpty(strNewPhone)){
                ToastUtils.showToast(this,"请输入手机号",R.color.tThemeColor);
                return;
            }
            // Blocks requesting a code for the number the account already uses.
            if(strNewPhone.equals(UserSP.getUserMobile())){
                ToastUtils.showToast(this,"新手机号与原手机号相同",R.color.tThemeColor);
                return;
            }
            pendingSendButtons.add(butNewCode);
            replacePhonePresenter.sendCode(ParameterMap.getCode(strNewPhone,4));
        }
        if (view.getId() == R.id.butConfirm) {
            strOldCode=edCode.getText().toString().trim();
            strNewPhone=edPhone.getPhoneText();
            strNewCode=edNewCode.getText().toString().trim();

            // Checks run in field order and stop at the first problem, so only one toast appears;
            // an enabled button does not skip them.
            if(TextUtils.isEmpty(strOldCode)){
                ToastUtils.showToast(this,"请输入原手机号验证码",R.color.tThemeColor);
                return;
            }
            if(TextUtils.isEmpty(strNewPhone)){
                ToastUtils.showToast(this,"请输入手机号",R.color.tThemeColor);
                return;
            }
            if(TextUtils.isEmpty(strNewCode)){
                ToastUtils.showToast(this,"请输入新手机号验证码",R.color.tThemeColor);
                return;
            }
            if(strNewPhone.equals(UserSP.getUserMobile())){
                ToastUtils.showToast(this,"新手机号与原手机号相同",R.color.tThemeColor);
                return;
            }

            // Nothing is sent yet; the request waits for onYesOnclick.
            dialogTips.show();
        }
    }

    /**
     * Shared by all three fields, so any edit re-evaluates the whole form.
     */
    public TextWatcher onListeningChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Disables first; afterTextChanged enables again only if the form still qualifies, so
            // a deletion leaves confirm off.
            butConfirm.setEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean b1 = edCode.getText().toString().length() >= 6;
            // Exact length, not a minimum: two 6-character codes with a 12-character phone field
            // leave confirm disabled.
            boolean b2 = edPhone.getText().toString().length() == 13;
            boolean b3 = edNewCode.getText().toString().length() >= 6;

            if (b1&b2&b3) {
                butConfirm.setEnabled(true);
            }
        }
    };

    @Override
    public void onNoClick() {
        dialogTips.dismiss();
    }

    @Override
    public void onYesOnclick() {
        // Uses the values captured at confirm time plus the mobile still stored, which identifies
        // the account being changed.
        presenter.loadData(ParameterMap.updatePhone(UserSP.getUserMobile(),strOldCode,strNewPhone,strNewCode));
        dialogTips.dismiss();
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
    public void setPresenter(DataTwoContract.Presenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void showDataInfo(BaseModule ob) {
        ToastUtils.showToast(this,"更换手机号成功",R.color.tThemeColor);
        // Saved only after the server accepts the change, so later code requests to the old number
        // go to the new one.
        UserSP.saveUserMobile(strNewPhone);
        finish();
    }

    @Override
    public void showTwoDataInfo(BaseModule ob) {
        ToastUtils.showToast(this,"验证码发送成功",R.color.tThemeColor);
        // Takes the oldest waiting button; on an empty queue poll returns null, so a stray reply
        // starts no countdown.
        CountButton button = pendingSendButtons.poll();
        if(button != null)
            button.start();

    }

    @Override
    public void showError(String error) {
        ToastUtils.showToast(this,error,R.color.tThemeColor);
    }

    @Override
    public void showTwoError(String error) {
        // Drops the oldest waiting button without starting its countdown, which keeps the queue
        // aligned with later replies.
        pendingSendButtons.poll();
        ToastUtils.showToast(this,error,R.color.tThemeColor);
    }
}
