/*
 * Presenter that loads a task list from caller-supplied parameters. start turns the parameter map
 * into a JSON body, shows loading, posts the body through NetWorks.getTaskList, and hands the
 * unwrapped TaskWeekModule list to showDataInfo. loadData is only a way into start.
 */
package com.lannotor.xylophone.basemodule.network.presenter.child;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.child.TaskWeekModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.NetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class TaskWeekPresenter implements DataContract.Presenter {

    private DataContract.View view;

    public TaskWeekPresenter(DataContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> params) {
        start(params);
    }

    @Override
    public void start(Map<String, Object> param) {
        // Every map entry becomes a top-level JSON field, so an empty map sends "{}". The body
        // carries a UTF-8 JSON media type.
        JSONObject jsonObject = new JSONObject(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        view.showLoading();
        NetWorks.getTaskList(body, new CallBackObserver<List<TaskWeekModule>>(view, Tools.INT_ONE) {
            @Override
            public void onSuccess(BaseModule<List<TaskWeekModule>> module) {
                view.showDataInfo(module.t);
            }
        });
    }
}
