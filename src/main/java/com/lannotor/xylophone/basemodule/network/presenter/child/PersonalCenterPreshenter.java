/*
 * Reads and updates the user's profile for a DataTwoContract view. start fetches user info for the
 * id stored in UserSP and sends the payload to showDataInfo. updateUserInfo posts the caller's map
 * as JSON, hands the whole response to showTwoDataInfo and then dismisses loading.
 */
package com.lannotor.xylophone.basemodule.network.presenter.child;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.child.UserInfoModule;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.NetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class PersonalCenterPreshenter implements DataTwoContract.Presenter {


    private DataTwoContract.View view;
    private Context context;

    public PersonalCenterPreshenter(DataTwoContract.View view, Context context) {
        this.view = view;
        this.context = context;

        // Fields are assigned before the view is given this presenter.
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> map) {
        start(map);
    }

    @Override
    public void start(Map<String, Object> map) {
        JSONObject jsonObject=new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        view.showLoading();
        // The id comes from UserSP rather than the map, so the map's contents do not select which
        // user is fetched.
        NetWorks.getUserInfo(UserSP.getUserId(), new CallBackObserver<UserInfoModule>(view,Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule<UserInfoModule> module) {
                view.showDataInfo(module.t);
            }


        });
    }

    public void updateUserInfo(Map<String, Object> map) {
        // Each map entry becomes a JSON field; {"age": 7} is sent as {"age":7}.
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        view.showLoading();
        // The response wrapper is not read here; the whole BaseModule goes to the view.
        NetWorks.postUserInfo(body, new CallBackObserver<BaseModule>(view,Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule module) {
                view.showTwoDataInfo(module);
                view.dismissLoading();
            }

        });
    }
}
