/*
 * Presenter that asks the server for the student version info and for the message read status,
 * both through NetWorks with no request parameters. start delivers the unwrapped VersionModule to
 * showDataInfo, and isReadMessage delivers the unwrapped TWorkMsgModule to showTwoDataInfo. Each
 * success handler dismisses loading before handing over the data, so the view's display code runs
 * with the loading state already closed.
 */
package com.lannotor.xylophone.basemodule.network.presenter.child;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.TWorkMsgModule;
import com.lannotor.xylophone.basemodule.module.teacher.VersionModule;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.NetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.Map;

public class StuVersionPresenter implements DataTwoContract.Presenter {

    private DataTwoContract.View view;
    private Context context;

    public StuVersionPresenter(DataTwoContract.View view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> params) {
        start(params);
    }

    @Override
    public void start(Map<String, Object> param) {
        // loadData and start both lead here, and the param map is ignored.
        view.showLoading();
        NetWorks.studentVersion(new CallBackObserver<VersionModule>(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule<VersionModule> module) {
                view.dismissLoading();
                view.showDataInfo(module.t);
            }
        });
    }

    /**
     * 是否阅读消息
     */
    public void isReadMessage() {
        view.showLoading();
        NetWorks.isReadMessage(new CallBackObserver<TWorkMsgModule>(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule<TWorkMsgModule> module) {
                view.dismissLoading();
                view.showTwoDataInfo(module.t);
            }
        });
    }
}
