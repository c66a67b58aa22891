/*
 * Supplies a DataThreeContract practice calendar with week data, month data and the current week
 * list. The view calls getPracticeInfoByWeek, getPracticeInfoByMonth or getNowWeek directly, and
 * start only shows loading. Each method passes its payload to its own slot: showDataInfo,
 * showTwoDataInfo or showThreeDataInfo. This keeps the week and month results apart even though
 * both share the PracticeCalendarModule type.
 */
package com.lannotor.xylophone.basemodule.network.presenter.child;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.child.NowWeekBean;
import com.lannotor.xylophone.basemodule.module.child.PracticeCalendarModule;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.NetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.List;
import java.util.Map;

public class PracticeCalendarPresenter implements DataThreeContract.Presenter {

    private DataThreeContract.View view;
    private Context context;

    public PracticeCalendarPresenter(DataThreeContract.View view, Context context) {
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


    /**
     * Both dates are passed through as strings without parsing, so their format is whatever the
     * caller supplies.
     */
    public void getPracticeInfoByWeek(String startDate, String endDate) {
        NetWorks.getPracticeInfoByWeek(startDate, endDate, new CallBackObserver<PracticeCalendarModule>(view, Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule<PracticeCalendarModule> module) {
                view.showDataInfo(module.t);
            }
        });
    }

    /**
     * Same request shape as the week call, but its result goes to showTwoDataInfo so the view can
     * tell the two apart.
     */
    public void getPracticeInfoByMonth(String startDate, String endDate) {
        NetWorks.getPracticeInfoByMonth(startDate, endDate, new CallBackObserver<PracticeCalendarModule>(view, Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule<PracticeCalendarModule> module) {
                view.showTwoDataInfo(module.t);
            }
        });
    }

    public void getNowWeek() {
        // Takes no parameters and forwards the list of NowWeekBean entries unchanged.
        NetWorks.getNowWeek(new CallBackObserver<List<NowWeekBean>>(view, Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule<List<NowWeekBean>> module) {
                view.showThreeDataInfo(module.t);
            }
        });
    }
}
