/*
 * Loads the message list for a DataContract view. loadData and start both show loading, fetch the
 * messages through a CallBackObserver and pass the list to showDataInfo.
 */
package com.lannotor.xylophone.basemodule.network.presenter.child;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.child.MsgModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.NetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.List;
import java.util.Map;

public class MessagePreshenter implements DataContract.Presenter {
    private DataContract.View view;
    private Context context;

    public MessagePreshenter(DataContract.View view, Context context) {
        this.view = view;
        this.context = context;
        // The view receives this presenter here and later calls loadData to start the fetch.
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> map) {
        start(map);
    }

    @Override
    public void start(Map<String, Object> map) {
        view.showLoading();
        NetWorks.getMessage(new CallBackObserver<List<MsgModule>>(view, Tools.INT_ONE) {
            @Override
            public void onSuccess(BaseModule<List<MsgModule>> module) {
                // Only the payload list is passed on, not the response wrapper.
                view.showDataInfo(module.t);
            }
        });
    }

}
