/*
 * Fetches a student's course arrangements between a start and an end time and shows them on a
 * DataContract view. loadData and start only raise the loading indicator. getNetWorkData sends the
 * request and, on success, passes the t field of the response to showDataInfo before dismissing
 * that indicator.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.CourseModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.List;
import java.util.Map;

public class AdminStudentDetailPresenter implements DataContract.Presenter {
    private DataContract.View view;
    private Context context;

    public AdminStudentDetailPresenter(DataContract.View view, Context context) {
        this.view = view;
        this.context = context;
        // The presenter hands itself to the view while it is being built, so a null view throws
        // NullPointerException here.
        this.view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> value) {
        start(value);
    }

    @Override
    public void start(Map<String, Object> value) {
        view.showLoading();
    }

    public void getNetWorkData(String studentid, String startTime, String endTime) {
        // getNetWorkData does not call showLoading, so it relies on loadData or start having
        // raised the indicator that it dismisses.
        TeacherNetWorks.getCoursesArrangement(studentid, startTime, endTime, new CallBackObserver<List<CourseModule.Course>>(view, Tools.INT_ONE) {
            @Override
            public void onSuccess(BaseModule<List<CourseModule.Course>> data) {
                view.showDataInfo(data.t);
                view.dismissLoading();
            }
        });
    }
}
