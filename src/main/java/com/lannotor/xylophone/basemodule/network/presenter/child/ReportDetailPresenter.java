/*
 * Report-detail presenter with a single request: getReportDetail fetches one report by its numeric
 * id through NetWorks and passes the whole BaseModule to the view's showDataInfo. It shows the
 * loading state before the call. loadData forwards to start, which is empty.
 */
package com.lannotor.xylophone.basemodule.network.presenter.child;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.child.ReportDetailModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.NetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.Map;

public class ReportDetailPresenter implements DataContract.Presenter {

    private DataContract.View view;

    public ReportDetailPresenter(DataContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> params) {
        start(params);
    }

    @Override
    public void start(Map<String, Object> param) {

    }

    public void getReportDetail(int reportId) {
        view.showLoading();
        // The id is forwarded unchanged. The observer also gets the view and Tools.INT_ONE, as the
        // other DataContract presenters do.
        NetWorks.getReportDetail(reportId, new CallBackObserver<ReportDetailModule>(view, Tools.INT_ONE) {
            @Override
            public void onSuccess(BaseModule<ReportDetailModule> module) {
                view.showDataInfo(module);
            }
        });
    }
}
