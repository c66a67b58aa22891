/*
 * Presenter that loads one teacher's details by id for a DataContract view. loadData forwards to
 * start, which only shows the loading indicator. getNetWorkData queries by teacher id and, on
 * success, hands the whole BaseModule<TeaCher> to showDataInfo, so the view gets the wrapper
 * rather than the TeaCher in its t field. It then dismisses the indicator.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.TeaCher;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.Map;

public class TearcherDetailPresenter implements DataContract.Presenter {
    private DataContract.View view;

    private Context context;

    public TearcherDetailPresenter(DataContract.View view , Context context) {
        this.view = view;
        this.context = context;
        // The view holds this presenter before any request can start.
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

    public void getNetWorkData(String id){
        TeacherNetWorks.queryByTeacherId(id, new CallBackObserver<TeaCher>(view , Tools.INT_ONE) {
            @Override
            public void onSuccess(BaseModule<TeaCher> baseModule) {
                view.showDataInfo(baseModule);
                view.dismissLoading();
            }
        });
    }
}
