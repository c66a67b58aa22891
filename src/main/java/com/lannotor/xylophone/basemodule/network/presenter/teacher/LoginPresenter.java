/*
 * Two requests share one DataTwoContract view. start posts the sign-in map and sendCode posts a
 * request for an SMS code; both go through jsonBody as UTF-8 JSON after showLoading. The two
 * success paths differ in shape: sign-in passes only the TeacherLoginModule payload (module.t),
 * while the code request passes the whole BaseModule, so the view must read each callback
 * accordingly.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.TeacherLoginModule;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import org.json.JSONObject;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Teacher sign-in (loadData/start, payload to showDataInfo) and sending the SMS code (sendCode,
 * whole reply to showTwoDataInfo). The constructor registers this presenter with the view.
 */
public class LoginPresenter implements DataTwoContract.Presenter {

    private DataTwoContract.View view;
    private Context context;

    public LoginPresenter(DataTwoContract.View view, Context context) {
        this.view = view;
        this.context = context;
        // Registration comes after the fields are set, so the view gets a complete presenter.
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> map) {
        // loadData adds nothing of its own; either entry point sends the sign-in request.
        start(map);
    }

    @Override
    public void start(Map<String, Object> map) {
        view.showLoading();
        TeacherNetWorks.postLogin(jsonBody(map), new CallBackObserver<TeacherLoginModule>(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule<TeacherLoginModule> module) {
                // The wrapper is dropped here; only the sign-in payload reaches the view.
                view.showDataInfo(module.t);
            }
        });
    }

    public void sendCode(Map<String, Object> map) {
        view.showLoading();
        // The raw observer leaves the reply untyped. The same TeacherNetWorks.postCode call also
        // serves PasswordSetUpPresenter.sendCode.
        TeacherNetWorks.postCode(jsonBody(map), new CallBackObserver(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule module) {
                view.showTwoDataInfo(module);
            }
        });
    }

    /**
     * Nested maps and lists in the map become nested JSON in the body.
     */
    private static RequestBody jsonBody(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(map).toString());
    }
}
