/*
 * Serves a DataThreeContract view with three requests: a filtered curriculum list, a course list
 * by subject, and classroom creation. Each call wraps the view in a CallBackObserver and sends its
 * success payload to its own view slot: showDataInfo for the curriculum, showTwoDataInfo for
 * courses and showThreeDataInfo for the created room. The view learns of this presenter from the
 * constructor and then drives it through the public methods; start and loadData do nothing here.
 */
package com.lannotor.xylophone.basemodule.network.presenter.child;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.ClassRommModule;
import com.lannotor.xylophone.basemodule.module.teacher.CurriculumModule;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.NetWorks;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CurriculumPresenter implements DataThreeContract.Presenter {

    private DataThreeContract.View view;

    private Context context;

    public CurriculumPresenter(DataThreeContract.View view, Context context) {
        this.view = view;
        this.context = context;

        // Registration comes last, so the view only ever receives a presenter whose fields are
        // already set.
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> map) {
        start(map);
    }

    @Override
    public void start(Map<String, Object> map) {

    }

    /**
     * The three filter strings are passed through unchanged to the request, and the result arrives
     * as a list of curriculum beans.
     */
    public void getCurriculum(String stage, String courseType, String stageGrade) {
        view.showLoading();
        NetWorks.getCurriculum(stage, courseType, stageGrade, new CallBackObserver<List<CurriculumModule.TBean>>(view, Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule<List<CurriculumModule.TBean>> module) {
                view.showDataInfo(module.t);
            }
        });
    }

    public void getCourses(String subject) {
        // Unlike getCurriculum, this method shows no loading indicator before the request.
        NetWorks.getCourses(subject, new CallBackObserver<List<CurriculumModule.TBean>>(view, Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule<List<CurriculumModule.TBean>> module) {
                view.showTwoDataInfo(module.t);
            }
        });
    }

    public void createRoom(Map<String, Object> map) {
        JSONObject jsonObject=new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        view.showLoading();
        TeacherNetWorks.createRoom(body, new CallBackObserver<ClassRommModule>(view, Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule<ClassRommModule> module) {
                view.showThreeDataInfo(module.t);
                view.dismissLoading();
            }
        });
    }
}
