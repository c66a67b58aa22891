/*
 * Presenter that fetches a student's course plan for one date and shows it in a DataTwoContract
 * view. start, also reached through loadData, only shows the loading indicator and ignores its
 * map. getNetWorkData sends the getStudentCoursePlan request with the student id and the date. On
 * success it passes the unwrapped List<TearcherReleaseTaskModule> to showDataInfo and dismisses
 * the indicator.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.TearcherReleaseTaskModule;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.List;
import java.util.Map;

public class TeaCherStudentCoursePresenter implements DataTwoContract.Presenter {
    private DataTwoContract.View view;

    private Context context;

    public TeaCherStudentCoursePresenter(DataTwoContract.View view , Context context) {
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

    public void getNetWorkData(String studentId , String date){
        TeacherNetWorks.getStudentCoursePlan(studentId , date , new CallBackObserver<List<TearcherReleaseTaskModule>>(view , Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule<List<TearcherReleaseTaskModule>> module) {
                // The view receives module.t, the list itself, rather than the BaseModule wrapper.
                view.showDataInfo(module.t);
                view.dismissLoading();
            }
        });
    }
}
