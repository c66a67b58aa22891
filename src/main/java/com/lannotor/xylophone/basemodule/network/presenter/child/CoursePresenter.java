/*
 * Connects a DataTwoContract view to two network calls: fetching a student's recent course and
 * creating a classroom. The constructor hands this presenter to the view, and the view then starts
 * requests through the public methods; start and loadData do nothing here. Each request shows
 * loading and passes the view into a CallBackObserver. On success each request sends its payload
 * to a different view method: course data goes to showDataInfo and room data to showTwoDataInfo.
 */
package com.lannotor.xylophone.basemodule.network.presenter.child;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.child.CourseModule;
import com.lannotor.xylophone.basemodule.module.teacher.ClassRommModule;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.NetWorks;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CoursePresenter implements DataTwoContract.Presenter {

    private DataTwoContract.View view;

    private Context context;

    public CoursePresenter(DataTwoContract.View view, Context context) {
        this.view = view;
        this.context = context;

        // Fields are assigned before registration, so a view that calls back at once finds them
        // ready.
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> map) {
        start(map);
    }

    @Override
    public void start(Map<String, Object> map) {

    }

    public void getRecentCourseInfoByStudentId(int studentId) {
        view.showLoading();
        NetWorks.getRecentCourseInfoByStudentId(studentId, new CallBackObserver<CourseModule>(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule<CourseModule> module) {
                view.showDataInfo(module.t);
            }
        });
    }

    public void createRoom(Map<String, Object> map) {
        // Each map entry becomes a JSON field, so a map holding {"size": 4} is sent as the body
        // text {"size":4}.
        JSONObject jsonObject=new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        view.showLoading();
        TeacherNetWorks.createRoom(body, new CallBackObserver<ClassRommModule>(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule<ClassRommModule> module) {
                view.showTwoDataInfo(module.t);
                view.dismissLoading();
            }
        });
    }
}
