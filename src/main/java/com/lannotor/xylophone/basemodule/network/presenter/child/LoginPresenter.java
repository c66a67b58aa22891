/*
 * Runs login and verification-code requests for a DataTwoContract view. start turns the form map
 * into a JSON body and posts it. It overrides every observer callback, so loading is dismissed on
 * error, on completion and on success. Login results go to showDataInfo as the whole BaseModule.
 * sendCode posts a second map the same way and sends the full response to showTwoDataInfo.
 */
package com.lannotor.xylophone.basemodule.network.presenter.child;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.child.LoginModule;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.NetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class LoginPresenter implements DataTwoContract.Presenter {

    private DataTwoContract.View view;
    private Context context;

    public LoginPresenter(DataTwoContract.View view, Context context) {
        this.view = view;
        this.context = context;

        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> map) {
        start(map);
    }

    @Override
    public void start(Map<String, Object> map) {
        // Each map entry becomes a JSON field, so {"a": 1} is sent as {"a":1}.
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        view.showLoading();
        NetWorks.postLogin(body, new CallBackObserver<LoginModule>(view,Tools.INT_TWO) {
            @Override
            public void onError(Throwable ex) {
                view.showError(ex.toString());
                view.dismissLoading();
            }

            @Override
            public void onComplete() {
                view.dismissLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(BaseModule<LoginModule> module) {
                view.showDataInfo(module);
                view.dismissLoading();
            }
        });
    }

    public void sendCode(Map<String, Object> map) {
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        view.showLoading();
        // The response is typed as a nested BaseModule, and only the outer wrapper is passed to
        // the view.
        NetWorks.postCode(body, new CallBackObserver<BaseModule>(view,Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule<BaseModule> module) {
                view.showTwoDataInfo(module);
            }
        });
    }
}
