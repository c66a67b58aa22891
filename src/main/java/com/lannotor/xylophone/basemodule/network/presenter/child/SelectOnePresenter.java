/*
 * Presenter that submits an info update. start turns the caller's parameter map into a JSON
 * request body, shows loading, posts the body through NetWorks.updateInfo, and gives the raw
 * BaseModule result to showDataInfo. loadData is only a path into start.
 */
package com.lannotor.xylophone.basemodule.network.presenter.child;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.NetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SelectOnePresenter implements DataContract.Presenter {

    private DataContract.View view;

    public SelectOnePresenter(DataContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> params) {
        start(params);
    }

    @Override
    public void start(Map<String, Object> param) {
        // Each map entry becomes a top-level JSON field, and the body is sent with a UTF-8 JSON
        // media type.
        JSONObject jsonObject = new JSONObject(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        view.showLoading();
        NetWorks.updateInfo(body, new CallBackObserver(view, Tools.INT_ONE) {
            @Override
            public void onSuccess(BaseModule module) {
                view.showDataInfo(module);
            }
        });
    }
}
