/*
 * Presenter for a DataTwoContract view that registers itself with the view on construction and
 * offers two teacher fetches that take no arguments: icon numbers and a report detail. loadData
 * only forwards to start, and start only shows the loading indicator. Each fetch is called
 * separately and builds a CallBackObserver from the view and Tools.INT_TWO, which hands the whole
 * BaseModule response to view.showDataInfo.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.Map;

public class ReportOrTaskPresenter implements DataTwoContract.Presenter {

    private DataTwoContract.View view;

    private Context context;

    public ReportOrTaskPresenter(DataTwoContract.View view , Context context) {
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


    public void getIconNumber(){
        // The observer is raw-typed, so the view receives an untyped BaseModule, not the payload
        // in its t field.
        TeacherNetWorks.getIconNum(new CallBackObserver(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule module) {
                view.showDataInfo(module);
            }
        });
    }

    public void getReportDetail(){
        TeacherNetWorks.getReportDetail(new CallBackObserver(view , Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule module) {
                view.showDataInfo(module);
            }
        });
    }

}
