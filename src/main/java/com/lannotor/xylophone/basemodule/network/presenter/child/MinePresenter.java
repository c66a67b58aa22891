/*
 * Fills a DataThreeContract profile screen from two requests that start issues together: user info
 * for the stored user id, and the mine info request. Both return UserInfoModule payloads; the
 * first goes to showDataInfo and the second to showThreeDataInfo.
 */
package com.lannotor.xylophone.basemodule.network.presenter.child;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.child.UserInfoModule;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.NetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;

import java.util.Map;

public class MinePresenter implements DataThreeContract.Presenter {

    private DataThreeContract.View view;
    private Context context;

    public MinePresenter(DataThreeContract.View view, Context context) {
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
        // The user id is read from UserSP at call time, so it is whatever id is stored when start
        // runs.
        NetWorks.getUserInfo(UserSP.getUserId(), new CallBackObserver<UserInfoModule>(view,Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule<UserInfoModule> module) {
                view.showDataInfo(module.t);
            }
        });
        // This request is issued without waiting for the first, so the two responses may reach the
        // view in either order.
        NetWorks.mineInfo(new CallBackObserver<UserInfoModule>(view,Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule<UserInfoModule> module) {
                view.showThreeDataInfo(module.t);
            }
        });
    }

}
