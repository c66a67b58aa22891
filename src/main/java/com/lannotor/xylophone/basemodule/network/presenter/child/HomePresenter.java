/*
 * Feeds a DataFourContract home screen from four requests: the student index, adding a practice
 * song, the course report and classroom creation. The view gets this presenter through the
 * constructor's setPresenter call and invokes each public method as needed. Every request shows
 * loading and runs through a CallBackObserver given the view and Tools.INT_FOUR. On success it
 * calls one of four view slots and then dismissLoading. The slot tells the view which request
 * answered: showDataInfo for the index, showTwoDataInfo for the song, showThreeDataInfo for the
 * report and showFourDataInfo for the room.
 */
package com.lannotor.xylophone.basemodule.network.presenter.child;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.child.HomeIndexModule;
import com.lannotor.xylophone.basemodule.module.child.StudentCourseRepotModule;
import com.lannotor.xylophone.basemodule.module.teacher.ClassRommModule;
import com.lannotor.xylophone.basemodule.network.contract.DataFourContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.NetWorks;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class HomePresenter implements DataFourContract.Presenter {

    private DataFourContract.View view;

    private Context context;

    public HomePresenter(DataFourContract.View view, Context context) {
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
        // start and loadData only show the loading indicator; the data comes from the named
        // methods.
        view.showLoading();
    }

    public void getStudentIndex() {
        view.showLoading();
        NetWorks.getStudentIndex(new CallBackObserver<HomeIndexModule>(view, Tools.INT_FOUR) {
            @Override
            public void onSuccess(BaseModule<HomeIndexModule> module) {
                view.showDataInfo(module.t);
                // Loading is dismissed after the data is shown, so the view is updated before the
                // indicator goes away.
                view.dismissLoading();
            }
        });
    }

    public void addPracticeSong(Map<String, Object> map) {
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        view.showLoading();
        // With the raw observer type, the song response is passed to the view whole and its
        // payload is not read.
        NetWorks.addPracticeSong(body, new CallBackObserver(view, Tools.INT_FOUR) {
            @Override
            public void onSuccess(BaseModule module) {
                view.showTwoDataInfo(module);
                view.dismissLoading();
            }
        });
    }

    public void getCourseReport() {
        view.showLoading();
        NetWorks.getCourseReport(new CallBackObserver<StudentCourseRepotModule>(view, Tools.INT_FOUR) {
            @Override
            public void onSuccess(BaseModule<StudentCourseRepotModule> module) {
                view.showThreeDataInfo(module.t);
                view.dismissLoading();
            }
        });
    }

    public void createRoom(Map<String, Object> map) {
        // For example, {"size": 4} in the map is sent as the JSON text {"size":4}.
        JSONObject jsonObject=new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        view.showLoading();
        TeacherNetWorks.createRoom(body, new CallBackObserver<ClassRommModule>(view, Tools.INT_FOUR) {
            @Override
            public void onSuccess(BaseModule<ClassRommModule> module) {
                view.showFourDataInfo(module.t);
                view.dismissLoading();
            }
        });
    }
}
