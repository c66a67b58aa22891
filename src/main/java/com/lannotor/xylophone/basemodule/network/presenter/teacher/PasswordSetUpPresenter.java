/*
 * Three separate requests share one DataThreeContract view, each converting the map with toBody
 * and showing loading first: start posts to postUpdatePwd, sendCode to postCode and noLoginStart
 * to postNoUpdatePwd. Each success lands on its own callback, so the view tells the outcomes apart
 * by which method it receives. Each callback carries the whole BaseModule rather than its payload.
 * loadData is an alias of start only, not of noLoginStart.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import org.json.JSONObject;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sets a new password with an SMS code: the signed-in change goes to showDataInfo, the code to
 * showTwoDataInfo and the forgotten-password reset (no sign-in) to showThreeDataInfo, each with
 * the whole reply. The constructor registers this presenter with the view.
 */
public class PasswordSetUpPresenter implements DataThreeContract.Presenter {

    private DataThreeContract.View view;
    private Context context;

    public PasswordSetUpPresenter(DataThreeContract.View view, Context context) {
        this.view = view;
        this.context = context;
        // Both fields are assigned before this call, so the view receives a complete presenter.
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> map) {
        // Routes to the signed-in change; a reset without sign-in must call noLoginStart directly.
        start(map);
    }

    @Override
    public void start(Map<String, Object> map) {
        view.showLoading();
        // INT_THREE is used for all three requests, matching the DataThreeContract view.
        TeacherNetWorks.postUpdatePwd(toBody(map), new CallBackObserver(view, Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule module) {
                view.showDataInfo(module);
            }
        });
    }

    public void sendCode(Map<String, Object> map) {
        view.showLoading();
        // Same postCode endpoint as LoginPresenter.sendCode, but here the reply goes to
        // showTwoDataInfo of this view.
        TeacherNetWorks.postCode(toBody(map), new CallBackObserver(view, Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule module) {
                view.showTwoDataInfo(module);
            }
        });
    }

    public void noLoginStart(Map<String, Object> map) {
        view.showLoading();
        // Kept separate from start so the reset without sign-in reaches its own endpoint and
        // callback.
        TeacherNetWorks.postNoUpdatePwd(toBody(map), new CallBackObserver(view, Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule module) {
                view.showThreeDataInfo(module);
            }
        });
    }

    /**
     * Builds a fresh UTF-8 JSON body for each call; nested maps and lists become nested JSON.
     */
    private static RequestBody toBody(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
    }
}
