/*
 * Shuts down a user's remaining courses over a DataTwoContract view, either as a whole or per
 * course. start is empty, so loadData has no effect. Each method raises the loading indicator and,
 * on success, forwards the whole BaseModule: to showDataInfo for the general shutdown and to
 * showTwoDataInfo for the per-course one.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.Map;

/**
 * Description：关停剩余课程
 **/
public class CourseCancelPresenter implements DataTwoContract.Presenter {
    private DataTwoContract.View view;
    private Context context;

    public CourseCancelPresenter(DataTwoContract.View view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> value) {
        start(value);
    }

    @Override
    public void start(Map<String, Object> value) {

    }

    /**
     * 关停剩余课程
     */
    public void getCourseShutDown(String userid) {
        view.showLoading();
        TeacherNetWorks.getCourseShutDown(userid, new CallBackObserver(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule data) {
                // The success handler forwards the response but does not call dismissLoading.
                view.showDataInfo(data);
            }
        });
    }


    /**
     * 关停剩余课程（按课程）
     */
    public void getCourseShutDownCourses(String userid) {
        view.showLoading();
        TeacherNetWorks.getCourseShutDownCourses(userid, new CallBackObserver(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule data) {
                // Using the second slot lets one view tell the per-course result apart from the
                // general one.
                view.showTwoDataInfo(data);
            }
        });
    }
}
