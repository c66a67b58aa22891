/*
 * Receives the BaseModule reply of an RxJava request, hides the loading indicator of whichever
 * contract view it was built with, and sorts the outcome. A success status goes to the subclass's
 * onSuccess and any other status goes to onFail; a thrown error is mapped to an ExceptionReason
 * and passed to onException. Both of those report through toasts tinted with color_2, which
 * onSubscribe picks from the process name. Some statuses also clear stored session keys and route
 * to a login screen; NetWorks delivers these callbacks on the Android main thread.
 */
package com.lannotor.xylophone.basemodule.network.networks;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParseException;
import com.lannotor.xylophone.basemodule.BaseApp;
import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.network.RequestCode;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.contract.DataFourContract;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.sp.SPUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * T is the payload type inside BaseModule, so a CallBackObserver<LoginModule> is an
 * Observer<BaseModule<LoginModule>> and fits NetWorks.postLogin.
 */
public abstract class CallBackObserver<T> implements Observer<BaseModule<T>> {

    /**
     * Colour resource for every toast; it starts as themeColor, and onSubscribe replaces it before
     * any onNext or onError under the Rx contract.
     */
    int color_2 = R.color.themeColor;

    /**
     * Only the field that matches the constructor that ran is assigned; the other three stay null.
     */
    private DataContract.View view;
    private DataTwoContract.View twoView;
    private DataThreeContract.View threeview;
    private DataFourContract.View fourView;
    /**
     * Must name the same kind of view as the constructor argument, because dismissLoading uses
     * only the field it selects; a value matching none of the four constants makes dismissLoading
     * do nothing.
     */
    public int viewStatus;


    /**
     * Java picks the overload from the argument's static type; pair this one with Tools.INT_ONE,
     * and the others with INT_FOUR, INT_THREE and INT_TWO.
     */
    public CallBackObserver(DataContract.View view, int viewStatus) {
        this.view = view;
        this.viewStatus = viewStatus;
    }

    public CallBackObserver(DataFourContract.View fourView, int viewStatus) {
        this.fourView = fourView;
        this.viewStatus = viewStatus;
    }

    public CallBackObserver(DataThreeContract.View threeview, int viewStatus) {
        this.threeview = threeview;
        this.viewStatus = viewStatus;
    }

    public CallBackObserver(DataTwoContract.View twoView, int viewStatus) {
        this.twoView = twoView;
        this.viewStatus = viewStatus;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only the exact student package name keeps themeColor; every other process name, the
        // teacher one included, switches the toasts to tThemeColor.
        if (AppUtils.getAppProcessName(BaseApp.getInstance()).equals("com.lannotor.xylophone")) {
            color_2 = R.color.themeColor;
        } else {
            color_2 = R.color.tThemeColor;
        }
    }

    @Override
    public void onNext(BaseModule<T> baseModule) {
        String code = baseModule.status;
        // Loading is hidden before the branch, so onSuccess and onFail both run with the indicator
        // already gone.
        dismissLoading();
        // Only an exact match with RequestCode.success counts; every other status, known or not,
        // reaches onFail.
        if (code.equals(RequestCode.success)) {
            onSuccess(baseModule);
        } else {
            onFail(baseModule);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Hides loading here as well, because under the Rx contract no onNext follows an error.
        dismissLoading();
        // Retrofit raises HttpException for a non-2xx HTTP response, which is reported as
        // BAD_NETWORK.
        if (e instanceof HttpException) {
            onException(ExceptionReason.BAD_NETWORK);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            onException(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            onException(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            onException(ExceptionReason.PARSE_ERROR);
        } else {
            onException(ExceptionReason.UNKNOWN_ERROR);
        }
    }

    /**
     * Nothing is left to do here, since onNext or onError has already hidden the loading
     * indicator.
     */
    @Override
    public void onComplete() {
    }

    /**
     * Calls dismissLoading on the view that viewStatus selects; the method is public, so
     * subclasses can also call it.
     */
    public void dismissLoading() {
        if (viewStatus == Tools.INT_ONE) {
            view.dismissLoading();
        } else if (viewStatus == Tools.INT_TWO) {
            twoView.dismissLoading();
        } else if (viewStatus == Tools.INT_THREE) {
            threeview.dismissLoading();
        } else if (viewStatus == Tools.INT_FOUR) {
            fourView.dismissLoading();
        }
    }

    /**
     * 请求成功
     *
     * @param baseModule 服务器返回的数据
     */
    public abstract void onSuccess(BaseModule<T> baseModule);

    /**
     * 服务器返回数据，但状态码不是成功
     *
     * @param baseModule
     */
    public void onFail(BaseModule<T> baseModule) {
        String code = baseModule.status;
        // The expired-token toast always shows, but the session is cleared and login opened only
        // when neither login activity is in front, so a request failing on a login screen does not
        // reopen login.
        if (RequestCode.TOKEN_INVALID.equals(code)) {
            ToastUtils.showShortToast(BaseApp.getInstance(), "登录身份已过期，请重新登录...", color_2);
            String activityName = AppUtils.getRunningActivityName(BaseApp.getInstance());
            if (!"com.lannotor.xylophone.ui.LoginActivity".equals(activityName) && !"com.lannotor.xylophone.teacher.ui.LoginActivity".equals(activityName)) {
                // The teacher process removes ten keys, including role and organisation entries,
                // before routing to /teacher/login; any other process takes the student path.
                if ("com.lannotor.xylophone.teacher".equals(AppUtils.getAppProcessName(BaseApp.getInstance()))) {
                    SPUtils.remove("userInfo");
                    SPUtils.remove("Token");
                    SPUtils.remove("userID");
                    SPUtils.remove("mobile");
                    SPUtils.remove("roleTypes");
                    SPUtils.remove("userName");
                    SPUtils.remove("nickName");
                    SPUtils.remove("orgID");
                    SPUtils.remove("orgName");
                    SPUtils.remove("orgIcon");
                    ARouter.getInstance().build("/teacher/login").navigation();
                } else {
                    // The student path removes six user and token keys and no role or organisation
                    // keys, then opens /app/login.
                    LogUtils.e("==========跳转到学生端");
                    SPUtils.remove("userInfo");
                    SPUtils.remove("Token");
                    SPUtils.remove("userID");
                    SPUtils.remove("userName");
                    SPUtils.remove("nickName");
                    SPUtils.remove("mobile");
                    ARouter.getInstance().build("/app/login").navigation();
                }
            }
        } else if (code.equals(RequestCode.errorCode)) {
            // This branch and the other plain status branches only show a fixed message and leave
            // the stored session intact.
            ToastUtils.showShortToast(BaseApp.getInstance(), "系统繁忙，请稍后再试...", color_2);
        } else if (code.equals(RequestCode.errorOne)) {
            ToastUtils.showShortToast(BaseApp.getInstance(), "信息填写有误，请重新填写...", color_2);
        } else if (code.equals(RequestCode.errorTwo)) {
            ToastUtils.showShortToast(BaseApp.getInstance(), "资源不存在...", color_2);
        } else if (code.equals(RequestCode.errorThree)) {
            ToastUtils.showShortToast(BaseApp.getInstance(), "账户或密码不正确..", color_2);
        } else if (code.equals(RequestCode.errorFour)) {
            // This works the other way round from the token case: outside a login screen it clears
            // the session and routes to login with no toast, and on a login screen it only shows a
            // toast. The student process is the one tested by name here, so any other process name
            // takes the teacher path.
            String activityName = AppUtils.getRunningActivityName(BaseApp.getInstance());
            if (!"com.lannotor.xylophone.ui.LoginActivity".equals(activityName) && !"com.lannotor.xylophone.teacher.ui.LoginActivity".equals(activityName)) {
                if (AppUtils.getAppProcessName(BaseApp.getInstance()).equals("com.lannotor.xylophone")) {
                    SPUtils.remove("userInfo");
                    SPUtils.remove("Token");
                    SPUtils.remove("userID");
                    SPUtils.remove("userName");
                    SPUtils.remove("nickName");
                    SPUtils.remove("mobile");
                    ARouter.getInstance().build("/app/login").navigation();
                } else {
                    SPUtils.remove("userInfo");
                    SPUtils.remove("Token");
                    SPUtils.remove("userID");
                    SPUtils.remove("mobile");
                    SPUtils.remove("roleTypes");
                    SPUtils.remove("userName");
                    SPUtils.remove("nickName");
                    SPUtils.remove("orgID");
                    SPUtils.remove("orgName");
                    SPUtils.remove("orgIcon");
                    ARouter.getInstance().build("/teacher/login").navigation();
                }
            } else {
                ToastUtils.showShortToast(BaseApp.getInstance(), "用户不存在...", color_2);
            }

        } else if (code.equals(RequestCode.errorFive)) {
            ToastUtils.showShortToast(BaseApp.getInstance(), "用户已存在...", color_2);
        } else if (code.equals(RequestCode.errorSix)) {
            ToastUtils.showShortToast(BaseApp.getInstance(), "验证码已过期，请重新发送...", color_2);
        } else if (code.equals(RequestCode.errorSeven)) {
            // This branch clears the session and routes without checking the activity in front;
            // the student path removes four keys and the teacher path eight, and neither removes
            // userName or nickName.
            ToastUtils.showShortToast(BaseApp.getInstance(), "登录信息已过期，请重新登录...", color_2);
            if (AppUtils.getAppProcessName(BaseApp.getInstance()).equals("com.lannotor.xylophone")) {
                SPUtils.remove("userInfo");
                SPUtils.remove("Token");
                SPUtils.remove("userID");
                SPUtils.remove("mobile");
                ARouter.getInstance().build("/app/login").navigation();
            } else {
                SPUtils.remove("userInfo");
                SPUtils.remove("Token");
                SPUtils.remove("userID");
                SPUtils.remove("mobile");
                SPUtils.remove("roleTypes");
                SPUtils.remove("orgID");
                SPUtils.remove("orgName");
                SPUtils.remove("orgIcon");
                ARouter.getInstance().build("/teacher/login").navigation();
            }
        } else if (code.equals(RequestCode.errorEight)) {
            ToastUtils.showShortToast(BaseApp.getInstance(), "信息不存在...", color_2);
        } else if (code.equals(RequestCode.errorNine)) {
            ToastUtils.showShortToast(BaseApp.getInstance(), "请求的信息不存在...", color_2);
        } else if (code.equals(RequestCode.errorTen)) {
            ToastUtils.showShortToast(BaseApp.getInstance(), "两次密码不一致...", color_2);
        } else {
            // For an unrecognised status, the wording of the toast comes from the reply's own text
            // field.
            ToastUtils.showShortToast(BaseApp.getInstance(), baseModule.text, color_2);
        }
    }

    /**
     * 请求异常
     *
     * @param reason
     */
    public void onException(ExceptionReason reason) {
        // UNKNOWN_ERROR has no case of its own and reaches default. The view is never told about
        // the error, so a subclass that needs showError must override this method.
        switch (reason) {
            case CONNECT_ERROR:
                ToastUtils.showShortToast(BaseApp.getInstance(), "连接错误", color_2);
                break;
            case CONNECT_TIMEOUT:
                ToastUtils.showShortToast(BaseApp.getInstance(), "连接超时", color_2);
                break;
            case BAD_NETWORK:
                ToastUtils.showShortToast(BaseApp.getInstance(), "网络问题", color_2);
                break;
            case PARSE_ERROR:
                ToastUtils.showShortToast(BaseApp.getInstance(), "解析数据失败", color_2);
                break;
            default:
                ToastUtils.showShortToast(BaseApp.getInstance(), "未知错误", color_2);
                break;
        }

    }


    /**
     * 请求网络失败原因
     */
    public enum ExceptionReason {
        /**
         * 解析数据失败
         */
        PARSE_ERROR,
        /**
         * 网络问题
         */
        BAD_NETWORK,
        /**
         * 连接错误
         */
        CONNECT_ERROR,
        /**
         * 连接超时
         */
        CONNECT_TIMEOUT,
        /**
         * 未知错误
         */
        UNKNOWN_ERROR,
    }

}
