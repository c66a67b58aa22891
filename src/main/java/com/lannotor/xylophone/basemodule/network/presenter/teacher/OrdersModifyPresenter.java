/*
 * Converts the order map to a UTF-8 JSON body, shows loading and posts it through
 * TeacherNetWorks.postOrdersModify. A successful reply is handed to the view whole. loadData only
 * calls start, so there is one request path.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Saves an online-course order (saveOrder); the whole reply goes to showDataInfo.
 */
public class OrdersModifyPresenter implements DataTwoContract.Presenter {

    private DataTwoContract.View view;

    private Context context;

    public OrdersModifyPresenter(DataTwoContract.View view, Context context) {
        this.view = view;
        this.context = context;
        // Registration follows field assignment, so the view never holds a half-built presenter.
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> map) {
        start(map);
    }

    @Override
    public void start(Map<String, Object> map) {
        // Lists and nested maps in the order map become JSON arrays and objects. Building the body
        // before showLoading means a conversion failure throws before loading appears.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(map).toString());
        view.showLoading();
        // INT_TWO pairs with the DataTwoContract view. The raw observer passes onSuccess an
        // untyped BaseModule.
        TeacherNetWorks.postOrdersModify(requestBody, new CallBackObserver(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule module) {
                view.showDataInfo(module);
            }
        });
    }
}
