/*
 * Presenter for a DataThreeContract view that lists course changes for a date and a teacher.
 * loadData forwards to start, and start only shows the loading indicator. getNetWorkData requests
 * the course change list and, on success, passes the unwrapped course list to showTwoDataInfo and
 * then dismisses the indicator. Because getNetWorkData never shows the indicator itself, the
 * indicator it dismisses is the one that start put up.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.CourseModule;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.List;
import java.util.Map;

public class StaffEditReplacePresenter implements DataThreeContract.Presenter{

    private DataThreeContract.View view;

    private Context context;

    public StaffEditReplacePresenter(DataThreeContract.View view , Context context) {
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
        view.showLoading();
    }

    public void getNetWorkData(String date , String teacher ){
        TeacherNetWorks.getCoursesChangeList(date , teacher , new CallBackObserver<List<CourseModule.Course>>(view , Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule<List<CourseModule.Course>> module) {
                // The view gets module.t, the List<CourseModule.Course> itself, and the indicator
                // is dismissed only after the data has been handed over.
                view.showTwoDataInfo(module.t);
                view.dismissLoading();
            }
        });
    }
}
