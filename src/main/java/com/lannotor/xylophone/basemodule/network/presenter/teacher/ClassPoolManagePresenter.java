/*
 * Loads the organisation record for the org id stored in UserSP and shows it on a DataContract
 * view. Unlike its sibling presenters, start both raises the loading indicator and sends the
 * request, so calling loadData alone triggers the fetch.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.MechanismModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;

import java.util.Map;

public class ClassPoolManagePresenter implements DataContract.Presenter {
    private DataContract.View view;
    private Context context;

    public ClassPoolManagePresenter(DataContract.View view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }


    @Override
    public void loadData(Map<String, Object> value) {
        start(value);
    }

    @Override
    public void start(Map<String, Object> value) {
        view.showLoading();
        // The whole BaseModule goes to showDataInfo rather than its t field, so the view receives
        // the wrapper, and the indicator is dismissed only on success.
        TeacherNetWorks.getById(UserSP.getOrgID(), new CallBackObserver<MechanismModule>(view, Tools.INT_ONE) {
            @Override
            public void onSuccess(BaseModule<MechanismModule> data) {
                view.showDataInfo(data);
                view.dismissLoading();
            }
        });
    }
}
