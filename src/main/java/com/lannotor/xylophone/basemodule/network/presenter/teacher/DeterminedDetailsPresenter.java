/*
 * Loads a list of courses over a DataFourContract view. loadData does nothing, so start must be
 * called directly. start sends the request with three fixed arguments and, on success, logs,
 * passes the whole BaseModule to showDataInfo and dismisses the loading indicator.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.CourseModule;
import com.lannotor.xylophone.basemodule.network.contract.DataFourContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.utils.LogUtils;

import java.util.List;
import java.util.Map;

public class DeterminedDetailsPresenter implements DataFourContract.Presenter {
    private DataFourContract.View view;
    private Context context;

    public DeterminedDetailsPresenter(DataFourContract.View view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }


    @Override
    public void loadData(Map<String, Object> value) {

    }

    @Override
    public void start(Map<String, Object> value) {
        // start never calls showLoading, so the dismissLoading in the success handler pairs with
        // an indicator raised elsewhere, if one was raised at all.
        TeacherNetWorks.getByOrgIdAndStudentId("", "", "", new CallBackObserver<List<CourseModule.Course>>(view, Tools.INT_FOUR) {
            @Override
            public void onSuccess(BaseModule<List<CourseModule.Course>> data) {
                LogUtils.i("==AdminStudentDetailPresenter==onNext =======");
                view.showDataInfo(data);
                view.dismissLoading();
            }
        });
    }


}
