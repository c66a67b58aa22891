/*
 * Two independent requests share one view: start fetches a course's details and createRoom opens a
 * class room. Each converts the map to a UTF-8 JSON body through jsonBody and shows loading before
 * the call. Typed observers unwrap the reply, so the view gets module.t rather than the BaseModule
 * wrapper. Which callback fires tells the view which request finished.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.ClassRommModule;
import com.lannotor.xylophone.basemodule.module.teacher.CourseDetailsModule;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * One course's details: start({courseDateId}) -> showDataInfo(details); createRoom(map) ->
 * showTwoDataInfo(room).
 */
public class CourseDetailsPresenter implements DataTwoContract.Presenter {

    private DataTwoContract.View view;

    private Context context;

    public CourseDetailsPresenter(DataTwoContract.View view, Context context) {
        this.view = view;
        this.context = context;
        // Called last, after both fields are set, so the view never holds a half-built presenter.
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> map) {
        start(map);
    }

    @Override
    public void start(Map<String, Object> map) {
        // Loading is shown before jsonBody runs, the reverse of the presenters that build the body
        // first.
        view.showLoading();
        TeacherNetWorks.getTeacherCourseDetail(jsonBody(map), new CallBackObserver<CourseDetailsModule>(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule<CourseDetailsModule> module) {
                // Only the payload is passed on; the BaseModule wrapper stops here.
                view.showDataInfo(module.t);
            }
        });
    }

    public void createRoom(Map<String, Object> map) {
        view.showLoading();
        // Same view and loading state as start, but the reply is typed as ClassRommModule and goes
        // to the second callback.
        TeacherNetWorks.createRoom(jsonBody(map), new CallBackObserver<ClassRommModule>(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule<ClassRommModule> module) {
                view.showTwoDataInfo(module.t);
            }
        });
    }

    /**
     * Shared by both requests so that start and createRoom encode their maps the same way.
     */
    private static RequestBody jsonBody(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(map).toString());
    }
}
