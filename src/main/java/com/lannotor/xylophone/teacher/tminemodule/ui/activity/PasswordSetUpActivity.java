/*
 * A screen for setting a new password with an SMS verification code, in a mode chosen by the
 * injected enterType: "MineFragment" shows the stored mobile masked and hides the phone input, and
 * any other value asks for a phone number. Four text fields share one TextWatcher, which disables
 * the confirm button on every edit and enables it again only when that mode's length rules hold.
 * OnViewClick routes the clicks: send-code asks the presenter for a code, and confirm runs
 * setLoginJudge, which validates the fields and submits through one of two presenters. Results
 * come back as toasts, and a successful password change closes the screen.
 */
package com.lannotor.xylophone.teacher.tminemodule.ui.activity;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.PasswordSetUpPresenter;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.CountButton;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.ZpPhoneEditText;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tminemodule.R;

@Route(path = "/mine/setpassword")
public class PasswordSetUpActivity extends BaseActivity implements DataThreeContract.View<BaseModule,BaseModule,BaseModule> {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvShowPhone)
    TextView tvShowPhone;
    @BindView(R.id.llInputPhone)
    LinearLayout llInputPhone;
    @BindView(R.id.edPhone)
    ZpPhoneEditText edPhone;
    @BindView(R.id.edNewPassword)
    EditText edNewPassword;
    @BindView(R.id.imgVisible)
    ImageView imgVisible;
    @BindView(R.id.edAgainPwd)
    EditText edAgainPwd;
    @BindView(R.id.imgShowPwd)
    ImageView imgShowPwd;
    @BindView(R.id.butSendCode)
    CountButton butSendCode;
    @BindView(R.id.edCode)
    EditText edCode;
    @BindView(R.id.tvCodeHint)
    TextView tvCodeHint;
    @BindView(R.id.butConfirm)
    TextView butConfirm;
    /**
     * Filled from the Intent by the inject call in initView. "MineFragment" selects the logged-in
     * layout and length rules. Only "LoginActivity" makes send-code and confirm read the typed
     * phone and use the no-login call. Any other value, null included, makes them use the stored
     * mobile.
     */
    @Autowired(name = "EnterType")
    public String enterType;
    private DialogLoading dialogLoading;
    /**
     * Sends codes and handles the no-login submit. Logged-in submits go through the separate
     * presenter field set by setPresenter.
     */
    private PasswordSetUpPresenter passwordSetUpPresenter;
    /**
     * When true, the next imgVisible click switches edNewPassword to visible text with the
     * open-eye icon and sets the flag to false; when false, the click masks the text again.
     * isNewPwdBoolean does the same for edAgainPwd and imgShowPwd.
     */
    private boolean newPwdBoolean = true;
    private boolean isNewPwdBoolean = true;

    /**
     * Snapshots of the inputs. setLoginJudge refreshes them on each confirm, and the send-code
     * click also sets strPhone, before they go into the request parameters.
     */
    private String strPhone;
    private String strPassword;
    private String strOKPwd;
    private String strCode;

    @Override
    protected int getViewID() {
        return R.layout.activity_password_setup;
    }

    @Override
    protected void initView() {
        // Fills enterType from the Intent. setListener, OnViewClick and the watcher all branch on
        // it, so this has to run before any of them.
        ARouter.getInstance().inject(this);
        tvTitle.setText(getResources().getText(R.string.setPassword));
        tvCodeHint.setText(getResources().getText(R.string.codeToastFont));
        // Starts disabled; only onListeningChange enables it, once the fields meet the length
        // rules.
        butConfirm.setEnabled(false);
        edPhone.setFilters(AppUtils.setPhoneLength(13));
        dialogLoading = new DialogLoading(this);
        passwordSetUpPresenter = new PasswordSetUpPresenter(this, this);
    }

    @Override
    protected void setListener() {
        // Chooses the layout once. In the logged-in mode the phone input is hidden, and the
        // watcher's check for this mode ignores edPhone as well.
        if ("MineFragment".equals(enterType)) {
            tvTitle.setText(getResources().getText(R.string.setPassword));
            tvShowPhone.setVisibility(View.VISIBLE);
            llInputPhone.setVisibility(View.GONE);
            tvShowPhone.setText(getResources().getText(R.string.nowPhone) + "   " + Tools.phoneShield(UserSP.getUserMobile()));
        } else {
            tvTitle.setText(getResources().getText(R.string.appForget));
            tvShowPhone.setVisibility(View.GONE);
            llInputPhone.setVisibility(View.VISIBLE);
        }
        // The same watcher sits on all four fields, so an edit in any one of them re-checks every
        // field.
        edPhone.addTextChangedListener(onListeningChange);
        edNewPassword.addTextChangedListener(onListeningChange);
        edAgainPwd.addTextChangedListener(onListeningChange);
        edCode.addTextChangedListener(onListeningChange);
    }

    @OnClick({R.id.imgLeft, R.id.butSendCode, R.id.imgVisible, R.id.imgShowPwd, R.id.butConfirm})
    public void OnViewClick(View view) {
        if (view.getId() == R.id.imgLeft) {
            finish();
        }
        // The phone source matches setLoginJudge: the typed number only for "LoginActivity", and
        // the stored mobile for any other entry type. An empty phone stops here, before any
        // request is sent.
        if (view.getId() == R.id.butSendCode) {
            if ("LoginActivity".equals(enterType)) {
                strPhone = edPhone.getPhoneText();
            } else {
                strPhone = UserSP.getUserMobile();
            }
            if (TextUtils.isEmpty(strPhone)) {
                ToastUtils.showToast(this, "请输入手机号", R.color.tThemeColor);
                return;
            }
            passwordSetUpPresenter.sendCode(ParameterMap.getCode(strPhone, 3));
        }
        if (view.getId() == R.id.imgVisible) {
            if (newPwdBoolean) {
                edNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                imgVisible.setImageDrawable(getResources().getDrawable(R.mipmap.ico_open_eyes));
                newPwdBoolean = false;
            } else {
                edNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                imgVisible.setImageDrawable(getResources().getDrawable(R.mipmap.ico_closed_eyes));
                newPwdBoolean = true;
            }
        }
        if (view.getId() == R.id.imgShowPwd) {
            if (isNewPwdBoolean) {
                edAgainPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                imgShowPwd.setImageDrawable(getResources().getDrawable(R.mipmap.ico_open_eyes));
                isNewPwdBoolean = false;
            } else {
                edAgainPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                imgShowPwd.setImageDrawable(getResources().getDrawable(R.mipmap.ico_closed_eyes));
                isNewPwdBoolean = true;
            }
        }
        if (view.getId() == R.id.butConfirm) {
            setLoginJudge();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 关闭软键盘
        AppUtils.hintKeyBoard(this, edNewPassword);
    }

    /**
     * onTextChanged resets the button and the hint on each edit, and afterTextChanged enables the
     * button again only if the rules hold. The button therefore cannot stay enabled after an edit
     * breaks them, and a mismatch hint from setLoginJudge is cleared by the next edit.
     */
    public TextWatcher onListeningChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            butConfirm.setEnabled(false);
            tvCodeHint.setTextColor(getResources().getColor(R.color.six8Color));
            tvCodeHint.setText(getResources().getText(R.string.codeToastFont));
        }

        @Override
        public void afterTextChanged(Editable s) {
            if ("MineFragment".equals(enterType)) {
                // The non-short-circuit & evaluates every check. Example: password 6, confirmation
                // 8 and code 7 characters enables confirm, since this mode only needs at least 6
                // in each field.
                if (((edNewPassword.getText().toString().length() >= 6) & (edAgainPwd.getText().toString().length() >= 6) & (edCode.getText().toString().length() >= 6))) {
                    butConfirm.setEnabled(true);
                }
            } else {
                // Here the phone must be exactly 13 characters and the code exactly 6. With phone
                // 13, password 6, confirmation 6 and code 7, the button stays disabled, because
                // onTextChanged has already turned it off.
                if (((edPhone.getText().toString().length() == 13) & (edNewPassword.getText().toString().length() >= 6) & (edAgainPwd.getText().toString().length() >= 6) & (edCode.getText().toString().length() == 6))) {
                    butConfirm.setEnabled(true);
                }
            }
        }
    };

    /**
     * Validates in a fixed order and stops at the first failure: phone (only for "LoginActivity"),
     * password, confirmation, equality of the two, then code. The passwords and the code are
     * trimmed, so a field holding only spaces counts as empty. A mismatch is shown in tvCodeHint
     * rather than as a toast.
     */
    private void setLoginJudge() {
        strPhone = edPhone.getPhoneText();
        strPassword = edNewPassword.getText().toString().trim();
        strOKPwd = edAgainPwd.getText().toString().trim();
        strCode = edCode.getText().toString().trim();
        if ("LoginActivity".equals(enterType)) {
            strPhone = edPhone.getPhoneText();
            if (TextUtils.isEmpty(strPhone)) {
                ToastUtils.showToast(this, "请输入手机号", R.color.tThemeColor);
                return;
            }
        } else {
            strPhone = UserSP.getUserMobile();
        }
        if (TextUtils.isEmpty(strPassword)) {
            ToastUtils.showToast(this, "请输入密码", R.color.tThemeColor);
            return;
        }
        if (TextUtils.isEmpty(strOKPwd)) {
            ToastUtils.showToast(this, "请输入确认密码", R.color.tThemeColor);
            return;
        }
        if (!strOKPwd.equals(strPassword)) {
            tvCodeHint.setTextColor(getResources().getColor(R.color.themeColor));
            tvCodeHint.setText(getResources().getString(R.string.setPwdError));
            return;
        }
        if (TextUtils.isEmpty(strCode)) {
            ToastUtils.showToast(this, "请输入验证码", R.color.tThemeColor);
            return;
        }

        // For "LoginActivity" the request goes through passwordSetUpPresenter.noLoginStart. Every
        // other entry type uses presenter, which must already have been supplied through
        // setPresenter.
        if ("LoginActivity".equals(enterType)) {
            passwordSetUpPresenter.noLoginStart(ParameterMap.getUpdatePwd(strPhone, strPassword, strOKPwd, strCode));
        } else {
            presenter.loadData(ParameterMap.getUpdatePwd(strPhone, strPassword, strOKPwd, strCode));
        }
    }

    @Override
    public void showLoading() {
        dialogLoading.show();
    }

    @Override
    public void dismissLoading() {
        dialogLoading.dismiss();
    }

    private DataThreeContract.Presenter presenter;
    @Override
    public void setPresenter(DataThreeContract.Presenter presenter) {
        this.presenter=presenter;
    }

    //修改密码
    @Override
    public void showDataInfo(BaseModule data) {
        // When success is false, this callback shows nothing and the screen stays open.
        if (data.success) {
            ToastUtils.showToast(this, "密码设置成功", R.color.tThemeColor);
            finish();
        }
    }

    //发送验证码
    @Override
    public void showTwoDataInfo(BaseModule data) {
        // The countdown on butSendCode starts only after a successful send response.
        if (data.success) {
            ToastUtils.showToast(this, "验证码发送成功", R.color.tThemeColor);
            butSendCode.start();
        }
    }
    //未登录的修改密码
    @Override
    public void showThreeDataInfo(BaseModule data) {
        if (data.success) {
            ToastUtils.showToast(this, "密码设置成功", R.color.tThemeColor);
            finish();
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg, R.color.tThemeColor);
    }

    @Override
    public void showTwoError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg, R.color.tThemeColor);
    }

    @Override
    public void showThreeError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg, R.color.tThemeColor);

    }
}
