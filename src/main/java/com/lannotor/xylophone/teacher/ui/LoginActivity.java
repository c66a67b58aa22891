/*
 * Runs the teacher login screen, which offers SMS-code login (the default) and password login.
 * getViewID can close the screen before the layout is shown, either because a token is already
 * stored or because this is a duplicate launcher start. initView and setListener prepare the
 * dialogs, LoginPresenter and a shared TextWatcher that keeps the login button disabled until the
 * active mode's fields are long enough. Clicks go through OnViewClick. Sending a code answers in
 * showTwoDataInfo/showTwoError, and setLoginJudge's request answers in showDataInfo/showError. The
 * shared loginType field decides which field is checked and which value is sent.
 */
package com.lannotor.xylophone.teacher.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.TeacherLoginModule;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.WebViewInterface;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.LoginPresenter;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.base.WebViewActivity;
import com.lannotor.xylophone.basemodule.ui.view.CountButton;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogSecrets;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.ZpPhoneEditText;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.MainActivity;
import com.lannotor.xylophone.teacher.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the screen under this router path, so other modules can open it by path without
 * referring to the class.
 */
@Route(path = "/teacher/login")
public class LoginActivity extends BaseActivity implements DataTwoContract.View<TeacherLoginModule, BaseModule>, DialogSecrets.onClick {

    @BindView(R.id.tvAccount)//账号登录
    TextView tvAccount;
    @BindView(R.id.llAccount)
    LinearLayout llAccount;
    @BindView(R.id.tvCode)//验证登录
    TextView tvCode;
    @BindView(R.id.llCode)
    LinearLayout llCode;
    @BindView(R.id.edPhone)
    ZpPhoneEditText edPhone;
    @BindView(R.id.edPassword)
    EditText edPassword;
    @BindView(R.id.tvPwdHint)
    TextView tvPwdHint;
    @BindView(R.id.imgVisible)
    ImageView imgVisible;
    @BindView(R.id.edCode)
    EditText edCode;
    @BindView(R.id.tvCodeHint)
    TextView tvCodeHint;
    @BindView(R.id.butSendCode)
    CountButton butSendCode;
    @BindView(R.id.butLogin)
    Button butLogin;
    @BindView(R.id.cbAgreement)
    CheckBox cbAgreement;

    private DataTwoContract.Presenter presenter;
    private DialogLoading dialogLoading;
    private LoginPresenter loginPresenter;
    /**
     * This value is sent as the login type parameter, and it selects which field the watcher and
     * setLoginJudge check; the default 2 matches the code tab that initView selects.
     */
    private int loginType = 2;//1=密码登录 2=验证码登录
    private String strPhone, strPassword, strCode;
    /**
     * The imgVisible click flips this flag, and each flip swaps both the input type and the eye
     * icon.
     */
    private boolean isVisible = true;//为 true 时密码处于隐藏状态
    RxPermissions rxPermissions;
    /**
     * Emptied and refilled from the response on every successful login, then saved as a whole
     * through UserSP.setROLETypes.
     */
    private List<Integer> userRole = new ArrayList<>();
    private DialogSecrets dialogSecrets;
    /**
     * Push registration id sent with the login request; it is cached in UserSP after the first
     * lookup.
     */
    private String registrationId;

    /**
     * Runs before the layout is set; calling finish() here does not stop the method, so the layout
     * id is still returned.
     */
    @Override
    protected int getViewID() {
        Intent intent = getIntent();
        String action = intent.getAction();
        // When the launcher icon starts this activity in a task that already has other activities,
        // the extra instance closes, so the existing task is shown instead of a second login
        // screen.
        if (!isTaskRoot() && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
            finish();
        } else if (!TextUtils.isEmpty(UserSP.getToken())) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        return R.layout.activity_login;

    }

    @Override
    protected void initView() {
        rxPermissions = new RxPermissions(this);
        // Selects the code tab to match the initial loginType of 2.
        setTabText(tvCode,tvAccount,
                llCode, llAccount);
        dialogLoading = new DialogLoading(this);
        loginPresenter = new LoginPresenter(this, this);
        dialogSecrets = new DialogSecrets(this, this);
        // The first-run dialog is shown only while the stored flag is -1; otherwise the flag is
        // written as 2, the same value onSubmit saves.
        if (UserSP.getInitTeaCherDialogSecrets() == -1){
            dialogSecrets.show();
        } else {
            UserSP.setInitTeaCherDialogSecrets(2);
        }
        //判断是否开启通知栏
        updateNotice();


    }

    @Override
    protected void setListener() {
        // Requested when the listeners are attached; the outcome is not used by anything in the
        // login flow.
        applyForPermissions();
        //默认禁用登录按钮
        butLogin.setEnabled(false);
        // One watcher serves all three fields, so an edit in any of them recomputes the button
        // state for the current loginType.
        edPhone.addTextChangedListener(onListeningChange);
        // The 13-character cap matches the exact raw length that the watcher requires of edPhone,
        // while the login request uses getPhoneText instead.
        edPhone.setFilters(AppUtils.setPhoneLength(13));
        edPassword.addTextChangedListener(onListeningChange);
        edCode.addTextChangedListener(onListeningChange);
    }

    @OnClick({R.id.tvAccount, R.id.tvCode, R.id.imgVisible, R.id.butSendCode, R.id.butLogin
            , R.id.imgLeft, R.id.tvForget,R.id.agreementFont,R.id.agreementFont4,R.id.agreementFont2})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            //账户登录
            case R.id.tvAccount:
                setTabText(tvAccount, tvCode,
                        llAccount, llCode);
                // loginType is updated before the other field is cleared; the setText call fires
                // the watcher, so the button state is recomputed under the new mode.
                loginType = 1;
                edCode.setText("");
                break;
            //验证码登录默认
            case R.id.tvCode:
                setTabText(tvCode, tvAccount,
                        llCode, llAccount);
                loginType = 2;
                edPassword.setText("");
                break;
            case R.id.imgVisible:
                // With isVisible true the password is masked, so this click reveals it and shows
                // the open-eye icon.
                if (isVisible) {
                    edPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    imgVisible.setImageDrawable(getResources().getDrawable(R.mipmap.ico_open_eyes));
                    isVisible = false;
                } else {
                    edPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                            InputType.TYPE_CLASS_TEXT);
                    imgVisible.setImageDrawable(getResources().getDrawable(R.mipmap.ico_closed_eyes));
                    isVisible = true;
                }
                break;
            case R.id.butSendCode:
                // Only emptiness is checked here, not the 13-character length; the reply arrives
                // in showTwoDataInfo or showTwoError.
                strPhone = edPhone.getPhoneText();
                if (TextUtils.isEmpty(strPhone)) {
                    ToastUtils.showToast(this, "请输入手机号", R.color.tThemeColor);
                    return;
                }
                loginPresenter.sendCode(ParameterMap.getCode(strPhone, 1));
                break;
            case R.id.butLogin:
                // No request is sent unless every check in setLoginJudge passes.
                setLoginJudge();
                break;
            //忘记密码
            case R.id.tvForget:
                ARouter.getInstance().build("/mine/setpassword").withString("EnterType", "LoginActivity").navigation(this);
                break;
            case R.id.imgLeft:
                finish();
                break;
            case R.id.agreementFont://机构服务协议
                // The three agreement links differ only in the URL passed under the "lodingUrl"
                // key, and each opens WebViewActivity with its title shown.
                Intent intent=new Intent(this, WebViewActivity.class);
                intent.putExtra("lodingUrl", WebViewInterface.orgServiceAgreement);
                intent.putExtra("isShowTitle", true);
                this.startActivity(intent);
                break;
            case R.id.agreementFont2://教师服务协议
                Intent intent2=new Intent(this, WebViewActivity.class);
                intent2.putExtra("lodingUrl", WebViewInterface.teacherServiceAgreement);
                intent2.putExtra("isShowTitle", true);
                this.startActivity(intent2);
                break;

            case R.id.agreementFont4://隐私政策
                Intent intent1=new Intent(this, WebViewActivity.class);
                intent1.putExtra("lodingUrl", WebViewInterface.privacyProtection);
                intent1.putExtra("isShowTitle", true);
                this.startActivity(intent1);
                break;


        }
    }


    /**
     * 重置tab样式
     */
    public void setTabText(TextView textSelect, TextView textUnSelect,
                           LinearLayout linearSelect, LinearLayout linearUnSelect) {
        // The selected tab gets a darker colour and size 22, and the other gets size 16. Only the
        // selected tab's input panel stays visible; GONE also frees its layout space.
        textSelect.setTextColor(getResources().getColor(R.color.six3Color));
        textSelect.setTextSize(22);//22

        textUnSelect.setTextColor(getResources().getColor(R.color.six8Color));
        textUnSelect.setTextSize(16);//16

        linearSelect.setVisibility(View.VISIBLE);
        linearUnSelect.setVisibility(View.GONE);
    }

    /**
     * 申请权限
     */
    private void applyForPermissions() {
        // Runtime permission prompts exist only from Android 6.0 on. The result consumer does
        // nothing, so a denial does not block login.
        if (AppUtils.isMarshmallow()) {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted) throws Exception {
                }
            });
        }
    }



    /**
     * Only passes the result to the superclass, which lets RxPermissions or BaseActivity handling,
     * if any, still receive it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Each edit first disables login in onTextChanged, and afterTextChanged turns it back on only
     * if the current mode's thresholds are met.
     */
    public TextWatcher onListeningChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            butLogin.setEnabled(false);

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Code mode needs a raw phone length of exactly 13 and a code of at least 6
            // characters: with 13 phone characters, "12345" keeps login disabled and "123456"
            // enables it.
            if (loginType == 2) {//验证码登录
                if (edPhone.getText().toString().length()==13 & edCode.getText().toString().length() >= 6) {
                    butLogin.setEnabled(true);
                }
            } else {//密码登录
                // Password mode needs more than 5 characters, so the minimum is also 6.
                if (edPhone.getText().toString().length()==13 & edPassword.getText().toString().length() > 5) {
                    butLogin.setEnabled(true);
                }
            }
        }
    };

    /**
     * 登录判断
     */
    private void setLoginJudge() {
        // Values are read again at click time rather than from the watcher, and the password and
        // code are trimmed of surrounding spaces.
        strPhone = edPhone.getPhoneText();
        strPassword = edPassword.getText().toString().trim();
        strCode = edCode.getText().toString().trim();
        // The checks run in this order: phone, then the active mode's field, then the agreement
        // box; the first failure shows a toast and stops.
        if (TextUtils.isEmpty(strPhone)) {
            ToastUtils.showToast(this, "请输入手机号", R.color.tThemeColor);
            return;
        }
        if (loginType == 2) {//验证码登录
            if (TextUtils.isEmpty(strCode)) {
                ToastUtils.showToast(this, "请输入验证码", R.color.tThemeColor);
                return;
            }
        } else {//密码登录
            if (TextUtils.isEmpty(strPassword)) {
                ToastUtils.showToast(this, "请输入密码", R.color.tThemeColor);
                return;
            }
        }
        if (!cbAgreement.isChecked()) {
            ToastUtils.showToast(this, "请阅读并同意"+getResources().getString(R.string.agreementFont), R.color.tThemeColor);
            return;
        }
        // Either credential travels in the same parameter, and loginType tells the server which
        // one it is.
        String mCode = "";
        if (loginType == 2) {//验证码登录
            mCode = strCode;
        } else {
            mCode = strPassword;
        }

        // A stored push id is reused. Otherwise JPush is asked and its answer is saved; an empty
        // answer is saved as empty, so the next login asks again.
        if (!UserSP.getPushtoken().isEmpty()) {

            registrationId = UserSP.getPushtoken();

        } else {

            registrationId = JPushInterface.getRegistrationID(this);
            UserSP.setPushtoken(registrationId);
        }

        LogUtils.e("========" + registrationId);
        // Goes through the presenter received in setPresenter; the result comes back in
        // showDataInfo or showError.
        presenter.loadData(ParameterMap.getLogin(strPhone, mCode, loginType, registrationId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setPresenter(DataTwoContract.Presenter presenter) {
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
    public void showDataInfo(TeacherLoginModule teacherLoginModule) {
        // The token is what getViewID checks on the next launch to skip this screen.
        UserSP.setToken(teacherLoginModule.getToken());
        UserSP.setUserId(teacherLoginModule.getUserId());
        UserSP.saveUserMobile(teacherLoginModule.getMobile());
        UserSP.setPhoto(teacherLoginModule.getUserphoto());
        // Cleared first so that an earlier response on this same activity cannot leave duplicate
        // roles behind.
        userRole.clear();
        if (teacherLoginModule.getRoleTypes() != null && teacherLoginModule.getRoleTypes().size() > 0) {
            for (int i = 0; i < teacherLoginModule.getRoleTypes().size(); i++) {
                userRole.add(teacherLoginModule.getRoleTypes().get(i));
            }
        }

        UserSP.setROLETypes(userRole);
        // Optional profile fields are written only when non-empty, so an empty value keeps
        // whatever UserSP held before.
        if (!TextUtils.isEmpty(teacherLoginModule.getUserName())) {
            UserSP.setUserName(teacherLoginModule.getUserName());
        }
        if (!TextUtils.isEmpty(teacherLoginModule.getOrgName())) {
            UserSP.setOrgName(teacherLoginModule.getOrgName());
        }
        if (!TextUtils.isEmpty(teacherLoginModule.getOrgId())) {
            UserSP.setOrgID(teacherLoginModule.getOrgId());
        }
        if (!TextUtils.isEmpty(teacherLoginModule.getNickName())) {
            UserSP.setNickName(teacherLoginModule.getNickName());
        }
        if (!TextUtils.isEmpty(teacherLoginModule.getOrgLogo())) {
            UserSP.setOrgIcon(teacherLoginModule.getOrgLogo());
        }
        // When isStatus() is true, SetPasswordActivity opens without closing this screen, so Back
        // returns here; otherwise MainActivity opens and this screen closes.
        if (teacherLoginModule.isStatus()) {
            startActivity(new Intent(this, SetPasswordActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void showTwoDataInfo(BaseModule baseModule) {
        // The countdown starts only on success, which keeps the send button free for another try
        // after a failed send.
        if (baseModule.success) {
            ToastUtils.showToast(this, "验证码发送成功", R.color.tThemeColor);
            butSendCode.start();
        }
    }

    @Override
    public void showError(String error) {
        // Errors from both requests appear only as toasts; no field or button state is changed.
        ToastUtils.showToast(this, error, R.color.tThemeColor);
    }

    @Override
    public void showTwoError(String error) {
        ToastUtils.showToast(this, error, R.color.tThemeColor);
    }

    /**
     * 是否开启通知栏权限
     */
    private void updateNotice() {

        // The dialog appears only when notifications are turned off, and it is built again on each
        // initView.
        boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();

        if (!isOpened) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("请在“通知”中打开通知权限")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    })
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                            Intent intent = new Intent();
                            // Each Android version range needs a different settings intent. API
                            // 26+ uses the public package extra; 21–25 use the "app_package" and
                            // "app_uid" extras; 19 and 15–18 open the app details page instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                //这种方案适用于 API 26, 即8.0（含8.0）以上可以用
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                //这种方案适用于 API21——25，即 5.0——7.1 之间的版本可以使用
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra("app_package", getPackageName());
                                intent.putExtra("app_uid", getApplicationInfo().uid);
                            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                                //这种方案适用于 API 19, 即4.4
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                                // 第 15 -- 18 的不知道，暂时用这种跳转
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            }
                            startActivity(intent);
                        }
                    }).create();
            dialog.show();
            // AlertDialog creates its buttons during show(), so the colours can only be set after
            // that call.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }

    @Override
    public void onCancel() {
        // Declining the first-run dialog closes it and ends the whole process.
        dialogSecrets.dismiss();
        System.exit(0);
        UserSP.setInitTeaCherDialogSecrets(-1);

    }

    @Override
    public void onSubmit() {
        // Accepting stores 2, so initView does not show the dialog again on later launches.
        dialogSecrets.dismiss();
        UserSP.setInitTeaCherDialogSecrets(2);
    }

}
