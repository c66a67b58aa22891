/*
 * Both requests turn the caller's map into a JSON body with toBody, show loading, and post it
 * through TeacherNetWorks. Only the success path is overridden here, so every other outcome is
 * left to CallBackObserver. It gets the view and the number two, which goes with this
 * DataTwoContract view.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import org.json.JSONObject;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Changes the signed-in teacher's phone: the SMS codes go to showTwoDataInfo, the change
 * {mobile, code, newmobile, newcode} to showDataInfo, each with the whole reply. The constructor
 * registers this presenter with the view.
 */
public class ReplacePhonePresenter implements DataTwoContract.Presenter {

    private DataTwoContract.View view;
    private Context context;

    public ReplacePhonePresenter(DataTwoContract.View view, Context context) {
        this.view = view;
        this.context = context;
        // Hands this instance to the view as the last step, so constructing the presenter is all
        // the wiring a screen needs.
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> map) {
        start(map);
    }

    @Override
    public void start(Map<String, Object> map) {
        view.showLoading();
        TeacherNetWorks.postUpdatePhone(toBody(map), new CallBackObserver(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule module) {
                view.showDataInfo(module);
            }
        });
    }

    public void sendCode(Map<String, Object> map) {
        view.showLoading();
        TeacherNetWorks.postCode(toBody(map), new CallBackObserver(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule module) {
                view.showTwoDataInfo(module);
            }
        });
    }

    private static RequestBody toBody(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
    }
}
