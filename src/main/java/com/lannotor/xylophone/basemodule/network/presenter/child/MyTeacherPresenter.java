/*
 * Loads a teacher list for a DataContract view: start shows loading, requests the list and passes
 * the payload to showDataInfo.
 */
package com.lannotor.xylophone.basemodule.network.presenter.child;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.child.MyTeacherModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.NetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.List;
import java.util.Map;

public class MyTeacherPresenter implements DataContract.Presenter {
    private DataContract.View view;
    private Context context;

    public MyTeacherPresenter(DataContract.View view, Context context) {
        this.view = view;
        this.context = context;

        // Registering here lets the view call loadData, which runs the same request as start.
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> map) {
        start(map);
    }

    @Override
    public void start(Map<String, Object> map) {
        view.showLoading();
        // The payload is a list of MyTeacherModule entries, forwarded to the view unchanged,
        // including when the list is empty.
        NetWorks.myTeacher(new CallBackObserver<List<MyTeacherModule>>(view, Tools.INT_ONE) {
            @Override
            public void onSuccess(BaseModule<List<MyTeacherModule>> module) {
                view.showDataInfo(module.t);
            }
        });
    }

}
