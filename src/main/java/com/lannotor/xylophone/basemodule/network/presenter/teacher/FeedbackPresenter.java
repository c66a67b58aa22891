/*
 * Converts the feedback map into a UTF-8 JSON body and posts it with TeacherNetWorks.postFeedBack.
 * The view is told to show loading before the body is built. loadData forwards to start, so there
 * is a single request path.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import org.json.JSONObject;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sends the teacher's feedback {userId, content, type}; the whole reply reaches showDataInfo. The
 * constructor registers this presenter with the view.
 */
public class FeedbackPresenter implements DataContract.Presenter {

    private DataContract.View view;
    private Context context;

    public FeedbackPresenter(DataContract.View view, Context context) {
        this.view = view;
        this.context = context;
        // Called after the fields are assigned, so the view receives a complete presenter.
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> map) {
        start(map);
    }

    @Override
    public void start(Map<String, Object> map) {
        // Loading starts before the JSON conversion, so any exception from building the body
        // escapes with the loading state already shown.
        view.showLoading();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(map).toString());
        // INT_ONE pairs with the DataContract view, as in the other DataContract presenters. The
        // raw observer keeps the reply untyped.
        TeacherNetWorks.postFeedBack(body, new CallBackObserver(view, Tools.INT_ONE) {
            @Override
            public void onSuccess(BaseModule module) {
                view.showDataInfo(module);
            }
        });
    }
}
