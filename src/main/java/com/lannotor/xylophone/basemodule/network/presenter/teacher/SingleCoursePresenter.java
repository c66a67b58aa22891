/*
 * Presenter that saves and loads a single teacher course for a DataTwoContract view, which it
 * registers with on construction. start, also reached through loadData, turns the given map into a
 * JSON request body, shows the loading indicator and submits the body through
 * getSingleCourseUpdate, reporting the reply through showTwoDataInfo. getSingleCourseDateils
 * fetches one course by id and reports it through showDataInfo. Both paths show the indicator
 * before their request goes out.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.SingleCourseModule;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SingleCoursePresenter implements DataTwoContract.Presenter {

    private DataTwoContract.View view;

    private Context context;

    public SingleCoursePresenter(DataTwoContract.View view , Context context) {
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
        // Each map entry becomes a JSON member, so a map such as {id=3} is sent as {"id":3} with a
        // UTF-8 JSON content type.
        JSONObject jsonObject=new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType
                        .parse("application/json; charset=utf-8"),
                jsonObject.toString());
        view.showLoading();
        TeacherNetWorks.getSingleCourseUpdate(requestBody ,  new CallBackObserver<BaseModule>(view , Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule module) {
                view.showTwoDataInfo(module);
            }
        });
    }

    public void getSingleCourseDateils(Integer id){
        view.showLoading();
        TeacherNetWorks.getSingleCourse(id ,  new CallBackObserver<SingleCourseModule>(view , Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule<SingleCourseModule> module) {
                // Only the unwrapped SingleCourseModule from module.t reaches the view, whereas
                // the update path in start passes the whole BaseModule.
                view.showDataInfo(module.t);
            }
        });
    }
}
