/*
 * Drives a DataThreeContract view for practice data: loading a student's practice summary, adding
 * a song to practice and recording a practice session. The two write calls build their request
 * bodies by turning the caller's map into JSON. Each success goes to a separate view slot:
 * showDataInfo, showTwoDataInfo or showThreeDataInfo. Here the whole BaseModule is handed over
 * rather than only its payload, so the view reads the response wrapper itself.
 */
package com.lannotor.xylophone.basemodule.network.presenter.child;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.child.PracticeFragmentModule;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.NetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class FollowPresenter implements DataThreeContract.Presenter {

    private DataThreeContract.View view;
    private Context context;

    public FollowPresenter(DataThreeContract.View view, Context context) {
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
        // Only shows the loading indicator; this entry point makes no request.
        view.showLoading();
    }

    public void getStudentPracticeByStudentId(String studentId) {
        view.showLoading();
        NetWorks.getStudentPracticeByStudentId(studentId, new CallBackObserver<PracticeFragmentModule>(view, Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule<PracticeFragmentModule> module) {
                view.showDataInfo(module);
            }
        });
    }

    public void addPracticeSong(Map<String, Object> map) {
        // A map holding {"id": 3} is sent as the JSON text {"id":3}.
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        view.showLoading();
        // Because the raw CallBackObserver type is used, onSuccess receives an untyped BaseModule,
        // and the payload is not read here.
        NetWorks.addPracticeSong(body, new CallBackObserver(view, Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule module) {
                view.showTwoDataInfo(module);
                view.dismissLoading();
            }
        });
    }

    public void addPracticeRecord(Map<String, Object> map) {
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        view.showLoading();
        NetWorks.addPracticeRecord(body, new CallBackObserver(view, Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule module) {
                view.showThreeDataInfo(module);
                view.dismissLoading();
            }
        });
    }

}
