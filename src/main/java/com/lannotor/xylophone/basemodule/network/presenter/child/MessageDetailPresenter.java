/*
 * Marks a message as read for a DataContract view and passes the returned message to showDataInfo.
 * start only shows loading; the read request goes through readMsg, which takes the message id as a
 * string.
 */
package com.lannotor.xylophone.basemodule.network.presenter.child;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.child.MsgModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.NetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.Map;

public class MessageDetailPresenter implements DataContract.Presenter {
    private DataContract.View view;
    private Context context;

    public MessageDetailPresenter(DataContract.View view, Context context) {
        this.view = view;
        this.context = context;
        // Registering the presenter lets the view call loadData and readMsg on it.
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


    public void readMsg(String messageId) {
        // No loading indicator is shown before this request.
        NetWorks.readMessage(messageId, new CallBackObserver<MsgModule>(view, Tools.INT_ONE) {
            @Override
            public void onSuccess(BaseModule<MsgModule> module) {
                view.showDataInfo(module.t);
            }
        });
    }
}
