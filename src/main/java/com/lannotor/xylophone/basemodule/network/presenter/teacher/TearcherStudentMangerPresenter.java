/*
 * Presenter that searches a teacher's students up to an end date for a DataContract view. loadData
 * logs a marker line and forwards to start, which only shows the loading indicator. getSeacher
 * sends getStudentByTeacher with the teacher id and the end date. On success it passes the
 * unwrapped List<Student> to showDataInfo and dismisses the indicator.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.Student;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.utils.LogUtils;

import java.util.List;
import java.util.Map;

public class TearcherStudentMangerPresenter implements DataContract.Presenter {

    private DataContract.View view;

    private Context context;

    public TearcherStudentMangerPresenter(DataContract.View view , Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> map) {
        // The log line marks each loadData call, ahead of the loading indicator that start shows.
        LogUtils.i("==TearcherStudentMangerPresenter==loadData=======");
        start(map);
    }

    @Override
    public void start(Map<String, Object> map) {
        view.showLoading();
    }

    public void getSeacher(String teacherId , String endDate){
        TeacherNetWorks.getStudentByTeacher(teacherId, endDate, new CallBackObserver<List<Student>>(view , Tools.INT_ONE) {
            @Override
            public void onSuccess(BaseModule<List<Student>> module) {
                view.showDataInfo(module.t);
                view.dismissLoading();
            }
        });
    }

}
