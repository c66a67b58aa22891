/*
 * Presenter for a DataThreeContract view that loads three kinds of student data: course
 * arrangements for a date, a week of practice information, and a student-to-teacher record. start,
 * also reached through loadData, only shows the loading indicator, so getNetWorkData relies on it,
 * while getWeekDetail and getStudentToTeacher show the indicator themselves. Course arrangements
 * go to showDataInfo, and the week and student-to-teacher results both go to showThreeDataInfo.
 * Each result is unwrapped from the response's t field, and each success path dismisses the
 * indicator.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.child.PracticeCalendarModule;
import com.lannotor.xylophone.basemodule.module.teacher.CourseModule;
import com.lannotor.xylophone.basemodule.module.teacher.StudentToTeacherModule;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.List;
import java.util.Map;

public class TearcherStudentDetailPresenter implements DataThreeContract.Presenter {
    private DataThreeContract.View view;

    private Context context;

    public TearcherStudentDetailPresenter(DataThreeContract.View view , Context context) {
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

    public void getNetWorkData(String date , String studentId ,String teacherId){
        // Three identifiers go in, in this order: the date, then the student id, then the teacher
        // id.
        TeacherNetWorks.getCoursesArrangement(date, studentId,teacherId, new CallBackObserver<List<CourseModule.Course>>(view , Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule<List<CourseModule.Course>> module) {
                view.showDataInfo(module.t);
                view.dismissLoading();
            }
        });
    }

    public void getWeekDetail(String studentId , String startTime){
        view.showLoading();
        TeacherNetWorks.getPracticeInfoByWeek(studentId , startTime ,  new CallBackObserver<PracticeCalendarModule>(view , Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule<PracticeCalendarModule> module) {
                // PracticeCalendarModule and StudentToTeacherModule both arrive through
                // showThreeDataInfo, so the runtime type of the object is what separates them
                // there.
                view.showThreeDataInfo(module.t);
                view.dismissLoading();
            }
        });
    }

    public void getStudentToTeacher(String date , String studentId){
        view.showLoading();
        TeacherNetWorks.getStudentToTeacher(date, studentId, new CallBackObserver<StudentToTeacherModule>(view , Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule<StudentToTeacherModule> module) {
                view.showThreeDataInfo(module.t);
                view.dismissLoading();
            }
        });
    }

}
