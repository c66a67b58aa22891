/*
 * A screen where the user enters a new password twice, can show or hide each field, and submits it
 * through a presenter. The confirm button is enabled only while both fields hold more than five
 * characters, and any edit disables it again. On confirm, the two trimmed values must match before
 * `ParameterMap.getSetUpPwd` builds the request for `presenter.loadData`. The presenter reports
 * back through `showLoading`, `dismissLoading`, `showDataInfo` and `showError`. A successful
 * result, or tapping skip, opens `MainActivity` and closes this screen.
 */
package com.lannotor.xylophone.teacher.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.SetPasswordPresenter;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.teacher.MainActivity;
import com.lannotor.xylophone.teacher.R;

public class SetPasswordActivity extends BaseActivity implements DataContract.View<BaseModule> {

    @BindView(R.id.imgVisible)
    ImageView imgVisible;
    @BindView(R.id.imgVisiblePsd)
    ImageView imgVisiblePsd;
    @BindView(R.id.edPassword)
    EditText edPassword;
    @BindView(R.id.edPwdAgain)
    EditText edPwdAgain;
    @BindView(R.id.tvSetPwdHint)
    TextView tvSetPwdHint;
    @BindView(R.id.butConfirm)
    Button butConfirm;
    private DialogLoading dialogLoading;
    /**
     * True while the field is masked, so the next tap on its eye icon reveals the text;
     * `isVisibleTwo` plays the same role for the second field.
     */
    private boolean isVisible = true;
    private boolean isVisibleTwo = true;
    private DataContract.Presenter presenter;
    /**
     * Trimmed copies of both fields, captured only when confirm is tapped.
     */
    private String strPassword, strAgainPwd;

    @Override
    protected int getViewID() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void initView() {
        // Confirm starts disabled; only `afterTextChanged` turns it on.
        butConfirm.setEnabled(false);
    }

    @Override
    protected void setListener() {
        edPassword.addTextChangedListener(onListeningChange);
        edPwdAgain.addTextChangedListener(onListeningChange);
        dialogLoading = new DialogLoading(this);
        // The presenter is not kept here; the field is filled only through `setPresenter`, and
        // `setValidation` depends on that having happened before confirm is tapped.
        new SetPasswordPresenter(this, this);
    }

    @OnClick({R.id.imgLeft, R.id.imgVisible, R.id.tvSkip, R.id.imgVisiblePsd, R.id.butConfirm})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            case R.id.imgVisible:
                if (isVisible) {
                    // Changing the input type switches between plain and masked text, and the icon
                    // is swapped to match the new state.
                    edPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    imgVisible.setImageDrawable(getResources().getDrawable(R.mipmap.ico_open_eyes));
                    isVisible = false;
                } else {
                    edPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    imgVisible.setImageDrawable(getResources().getDrawable(R.mipmap.ico_closed_eyes));
                    isVisible = true;
                }
                break;
            case R.id.tvSkip:
                // Skip goes to the main screen without setting a password; `finish` keeps this
                // screen out of the back stack.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.imgVisiblePsd:
                if (isVisibleTwo) {
                    edPwdAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    imgVisiblePsd.setImageDrawable(getResources().getDrawable(R.mipmap.ico_open_eyes));
                    isVisibleTwo = false;
                } else {
                    edPwdAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    imgVisiblePsd.setImageDrawable(getResources().getDrawable(R.mipmap.ico_closed_eyes));
                    isVisibleTwo = true;
                }
                break;
            case R.id.butConfirm:
                setValidation();
                break;
            default:
                break;
        }
    }

    public TextWatcher onListeningChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every keystroke in either field disables confirm and restores the default hint text
            // and colour, which clears a mismatch message left by `setValidation`.
            butConfirm.setEnabled(false);
            tvSetPwdHint.setTextColor(getResources().getColor(R.color.six8Color));
            tvSetPwdHint.setText(getResources().getString(R.string.setPwdHint));
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both untrimmed lengths must be at least six. For example, six and five characters
            // leave the button disabled until the second field gets one more character. The
            // non-short-circuit `&` gives the same result as `&&`.
            if (edPassword.getText().toString().length() > 5
                    & edPwdAgain.getText().toString().length() > 5) {

                butConfirm.setEnabled(true);
            }
        }
    };

    /**
     * 设置密码校验--不通过时提示
     */
    private void setValidation() {

        // Trimming means surrounding spaces neither cause a mismatch nor get sent.
        strPassword = edPassword.getText().toString().trim();
        strAgainPwd = edPwdAgain.getText().toString().trim();
        // On a mismatch, the hint turns into an error in the theme colour and no request is made.
        if (!strAgainPwd.equals(strPassword)) {
            tvSetPwdHint.setTextColor(getResources().getColor(R.color.themeColor));
            tvSetPwdHint.setText(getResources().getString(R.string.setPwdError));
            return;
        }
        // Both values go into the request, even though they are equal at this point.
        presenter.loadData(ParameterMap.getSetUpPwd(strPassword, strAgainPwd));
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
    public void setPresenter(DataContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDataInfo(BaseModule bean) {
        // A result without `success` shows nothing here; messages reach the user only through
        // `showError`.
        if (bean.success) {
            ToastUtils.showToast(this, "设置密码成功", R.color.tThemeColor);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void showError(String errorMessage) {
        ToastUtils.showToast(this, errorMessage, R.color.tThemeColor);
    }
}
