/*
 * Presenter that loads a student's task list for a date into a DataContract view. loadData
 * forwards to start, which only shows the loading indicator. getNetWorkData calls studentTaskList
 * with the student id first and the date second. On success it passes the unwrapped
 * List<TaskListModule> to showDataInfo before dismissing the indicator.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.TaskListModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.List;
import java.util.Map;

public class TearcherTaskListPresenter implements DataContract.Presenter {


    private DataContract.View view;

    private Context context;

    public TearcherTaskListPresenter(DataContract.View view , Context context) {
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
        // Argument order matters here: studentTaskList takes the student id before the date, the
        // reverse of the date-then-student order in TearStuDetailNumberPresenter.
        TeacherNetWorks.studentTaskList(studentId, date, new CallBackObserver<List<TaskListModule>>(view , Tools.INT_ONE) {
            @Override
            public void onSuccess(BaseModule<List<TaskListModule>> module) {
                view.showDataInfo(module.t);
                view.dismissLoading();
            }
        });
    }

}
