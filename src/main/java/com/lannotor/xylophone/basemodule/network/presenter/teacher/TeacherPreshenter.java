/*
 * Presenter for a DataTwoContract view that loads teaching entries through a JSON request and
 * checks for a music update. start, also reached through loadData, turns the map into a JSON body,
 * shows the loading indicator, posts the body with getTeaching and passes the unwrapped
 * List<TeachingModule.TBean> to showDataInfo. getMusicIsUpdate shows the indicator, fetches the
 * update reply, hands the whole BaseModule to showTwoDataInfo and dismisses the indicator. The two
 * results go to different view methods.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.TeachingModule;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class TeacherPreshenter implements DataTwoContract.Presenter {
    private DataTwoContract.View view;

    private Context context;
    public TeacherPreshenter(DataTwoContract.View view,Context context){
        this.view=view;
        this.context=context;
        view.setPresenter(this);
    }
    @Override
    public void loadData(Map<String, Object> map) {
        start(map);
    }
    @Override
    public void start(Map<String, Object> map) {
        // Every map entry becomes a JSON member, so {id=5} is posted as {"id":5} under a UTF-8
        // JSON content type.
        JSONObject jsonObject=new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType
                        .parse("application/json; charset=utf-8"),
                jsonObject.toString());
        view.showLoading();
        TeacherNetWorks.getTeaching(requestBody, new CallBackObserver<List<TeachingModule.TBean>>(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule<List<TeachingModule.TBean>> data) {
                view.showDataInfo(data.t);
            }
        });
    }
    public void getMusicIsUpdate(){
        view.showLoading();
        TeacherNetWorks.getMusicIsUpdate(new CallBackObserver(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule data) {
                view.showTwoDataInfo(data);
                view.dismissLoading();
            }
        });
    }
}
