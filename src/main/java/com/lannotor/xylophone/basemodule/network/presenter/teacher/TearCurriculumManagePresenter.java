/*
 * Presenter that loads the course change list for a date and a teacher into a DataContract view.
 * loadData forwards to start, which only shows the loading indicator. getNetWorkData sends
 * getCoursesChangeList and, on success, passes the unwrapped List<CourseModule.Course> to
 * showDataInfo and dismisses the indicator.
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

public class TearCurriculumManagePresenter implements DataContract.Presenter {

    private DataContract.View view;

    private Context context;

    public TearCurriculumManagePresenter(DataContract.View view , Context context) {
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
        // The observer here is built with Tools.INT_ONE, whereas StaffEditReplacePresenter makes
        // the same call with Tools.INT_THREE for its DataThreeContract view.
        TeacherNetWorks.getCoursesChangeList(date ,  teacher , new CallBackObserver<List<CourseModule.Course>>(view , Tools.INT_ONE) {
            @Override
            public void onSuccess(BaseModule<List<CourseModule.Course>> module) {
                view.showDataInfo(module.t);
                view.dismissLoading();
            }
        });
    }
}
