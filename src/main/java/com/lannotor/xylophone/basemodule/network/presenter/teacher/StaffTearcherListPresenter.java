/*
 * Presenter that loads the teacher list for a DataTwoContract view. Here start itself sends the
 * request: it shows the loading indicator, calls getTeacherList, and on success gives the whole
 * BaseModule<TearCherModule> to showDataInfo and then dismisses the indicator. loadData simply
 * forwards to start, and neither method reads the map argument.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.TearCherModule;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.Map;

public class StaffTearcherListPresenter implements DataTwoContract.Presenter {

    private DataTwoContract.View view;

    private Context context;

    public StaffTearcherListPresenter(DataTwoContract.View view , Context context) {
        this.view = view;
        this.context = context;
        // Registering in the constructor lets the view call loadData or start on this presenter
        // straight away.
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> map) {
        start(map);
    }

    @Override
    public void start(Map<String, Object> map) {
        view.showLoading();
        TeacherNetWorks.getTeacherList(new CallBackObserver<TearCherModule>(view , Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule<TearCherModule> module) {
                view.showDataInfo(module);
                view.dismissLoading();
            }
        });
    }
}
