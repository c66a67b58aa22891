/*
 * Presenter for changing one student task: delTask removes a task by id, and updateTask posts the
 * parameter map as a JSON body, both through NetWorks. The results go to different view slots,
 * delete to showDataInfo and update to showTwoDataInfo, so the view can tell which operation
 * finished. Each method shows loading before its request and dismisses it after passing the
 * BaseModule on. start is empty, so loadData does nothing.
 */
package com.lannotor.xylophone.basemodule.network.presenter.child;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.NetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class StudentTaskDelPresenter implements DataTwoContract.Presenter {

    private DataTwoContract.View view;
    private Context context;

    public StudentTaskDelPresenter(DataTwoContract.View view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> params) {
        start(params);
    }

    @Override
    public void start(Map<String, Object> param) {

    }

    /**
     * The id is forwarded as given, and no range check is made here.
     */
    public void delTask(int id) {
        view.showLoading();
        NetWorks.deleteById(id, new CallBackObserver(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule module) {
                view.showDataInfo(module);
                view.dismissLoading();
            }
        });
    }

    public void updateTask(Map<String, Object> param) {
        // Each map entry becomes a top-level JSON field, so an empty map sends "{}".
        JSONObject jsonObject = new JSONObject(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        view.showLoading();
        NetWorks.updateTask(body, new CallBackObserver(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule module) {
                view.showTwoDataInfo(module);
                view.dismissLoading();
            }
        });
    }
}
