/*
 * Practice-screen presenter that sends three kinds of requests through NetWorks and routes each
 * reply to a different slot of the same DataThreeContract view: student practice info goes to
 * showDataInfo, the recent-course list to showTwoDataInfo, and the add-song result to
 * showThreeDataInfo. Each request shows the loading state first, then dismisses it after the
 * success handler has passed the module on. loadData and start are the contract entry points, but
 * start is empty, so callers use the named methods.
 */
package com.lannotor.xylophone.basemodule.network.presenter.child;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.child.PracticeFragmentModule;
import com.lannotor.xylophone.basemodule.module.child.ReleaseTaskModule;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.NetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class PracticePresenter implements DataThreeContract.Presenter {

    private DataThreeContract.View view;
    private Context context;

    public PracticePresenter(DataThreeContract.View view, Context context) {
        this.view = view;
        this.context = context;
        // Registering with the view inside the constructor lets the view call back into this
        // presenter as soon as it is built, so the view must not be null.
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> params) {
        // start has an empty body, so this call has no effect.
        start(params);
    }

    @Override
    public void start(Map<String, Object> param) {

    }

    /**
     * 获取学生练琴信息
     *
     * @param studentId 学生id
     */
    public void getStudentPracticeByStudentId(String studentId) {
        view.showLoading();
        NetWorks.getStudentPracticeByStudentId(studentId, new CallBackObserver<PracticeFragmentModule>(view, Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule<PracticeFragmentModule> module) {
                view.showDataInfo(module);
                view.dismissLoading();
            }
        });
    }

    public void getAccompany(Map<String, Object> param) {
        // Each map entry becomes a top-level JSON field, so an empty map sends "{}". The text is
        // posted with a UTF-8 JSON media type.
        JSONObject jsonObject = new JSONObject(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        view.showLoading();
        NetWorks.getActiveRecentCourse(body, new CallBackObserver<List<ReleaseTaskModule>>(view, Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule<List<ReleaseTaskModule>> module) {
                view.showTwoDataInfo(module);
                view.dismissLoading();
            }
        });
    }

    public void addPracticeSong(Map<String, Object> param) {
        JSONObject jsonObject = new JSONObject(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        view.showLoading();
        // Because the observer is raw, the view receives an untyped BaseModule.
        NetWorks.addPracticeSong(body, new CallBackObserver(view, Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule module) {
                view.showThreeDataInfo(module);
                view.dismissLoading();
            }
        });
    }
}
