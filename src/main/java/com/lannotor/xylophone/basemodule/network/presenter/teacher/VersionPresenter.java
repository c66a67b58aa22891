/*
 * Asks the server for version-upgrade information and passes the unwrapped VersionModule to a
 * DataContract.View. The constructor registers the presenter with its view, and start ignores its
 * parameter map because the request takes no arguments.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.VersionModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.Map;

public class VersionPresenter implements DataContract.Presenter {

    private DataContract.View view;
    private Context context;

    public VersionPresenter(DataContract.View view, Context context) {
        this.view = view;
        this.context = context;
        // The view holds this presenter as soon as the constructor returns.
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> params) {
        this.start(params);
    }

    @Override
    public void start(Map<String, Object> params) {


        view.showLoading();
        TeacherNetWorks.updateVersion(new CallBackObserver<VersionModule>(view, Tools.INT_ONE) {

            @Override
            public void onSuccess(BaseModule<VersionModule> baseModule) {
                // Only the t payload reaches the view, not the BaseModule wrapper around it.
                view.showDataInfo(baseModule.t);
            }

        });

    }
}
