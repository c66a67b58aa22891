/*
 * Presenter that requests teacher leave data by numeric id for a DataThreeContract view. loadData
 * forwards to start, which shows the loading indicator without sending anything. getNetWorkData
 * sends the getTeacherLeave request and, on success, gives the whole response to showDataInfo and
 * dismisses the indicator.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.Map;

public class TeacherLeavePresenter implements DataThreeContract.Presenter {

    private DataThreeContract.View view;

    private Context context;

    public TeacherLeavePresenter(DataThreeContract.View view , Context context) {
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

    public void getNetWorkData(int id){
        // The observer is raw-typed, so onSuccess gets an untyped BaseModule and forwards it
        // without reading its payload.
        TeacherNetWorks.getTeacherLeave(id, new CallBackObserver(view , Tools.INT_THREE) {

            @Override
            public void onSuccess(BaseModule module) {
                view.showDataInfo(module);
                view.dismissLoading();
            }
        });
    }
}
