/*
 * Sends teacher-side task changes to the server and hands each result back to a
 * DataTwoContract.View. start turns a parameter map into a JSON body, shows the loading indicator
 * and calls TeacherNetWorks.updateStuTask, while delTask removes a task by its id. Each success
 * goes to a different view slot, showDataInfo for an update and showTwoDataInfo for a delete, so
 * one screen can tell the two results apart.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.utils.LogUtils;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class UpdateTaskPresenter implements DataContract.Presenter {


    private DataTwoContract.View view;
    private Context context;

    public UpdateTaskPresenter(DataTwoContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void loadData(Map<String, Object> params) {
        // Both contract entry points run the same request, so a caller may use either one.
        this.start(params);
    }

    @Override
    public void start(Map<String, Object> params) {

        JSONObject jsonObject = new JSONObject(params);
        // Each map entry becomes a top-level JSON field, and OkHttp encodes the text in the UTF-8
        // charset named in the media type.
        RequestBody payload = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        view.showLoading();
        // Only onSuccess is overridden here, so any other outcome is handled inside
        // CallBackObserver, which also receives the view.
        TeacherNetWorks.updateStuTask(payload, new CallBackObserver(view, Tools.INT_TWO) {

            @Override
            public void onSuccess(BaseModule baseModule) {
                LogUtils.i("==TeaCherStudentTaskPresenter==onNext =======");

                view.showDataInfo(baseModule);
                view.dismissLoading();
            }

        });
    }

    /**
     * 删除任务
     */
    public void delTask(String studentTaskId) {


        // Sends no body and shows no loading indicator itself; the id string goes to
        // TeacherNetWorks.delTask exactly as given.
        TeacherNetWorks.delTask(studentTaskId, new CallBackObserver(view, Tools.INT_TWO) {

            @Override
            public void onSuccess(BaseModule baseModule) {
                view.showTwoDataInfo(baseModule);
                view.dismissLoading();
            }

        });
    }
}
