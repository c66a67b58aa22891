/*
 * Presenter for two teacher-side requests sent through TeacherNetWorks to one DataTwoContract
 * view. start posts the parameter map as JSON to fetch a song list and hands only the unwrapped
 * list (module.t) to showDataInfo. getMusicIsUpdate sends no parameters and gives the whole
 * BaseModule to showTwoDataInfo. Both show the loading state first and dismiss it after delivering
 * the result.
 */
package com.lannotor.xylophone.basemodule.network.presenter.child;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.SongNameModule;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SongNamePresenter implements DataTwoContract.Presenter {

    private DataTwoContract.View view;
    private Context context;

    public SongNamePresenter(DataTwoContract.View view, Context context) {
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
        // loadData(params) ends here too, so the map may come from either entry point. Its entries
        // become top-level JSON fields.
        JSONObject jsonObject = new JSONObject(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        view.showLoading();
        TeacherNetWorks.getSongName(body, new CallBackObserver<List<SongNameModule.TBean>>(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule<List<SongNameModule.TBean>> module) {
                // Only the payload list reaches the view, not the wrapper's other fields.
                view.showDataInfo(module.t);
                view.dismissLoading();
            }
        });
    }

    /**
     * 音频是否更新
     */
    public void getMusicIsUpdate() {
        view.showLoading();
        TeacherNetWorks.getMusicIsUpdate(new CallBackObserver(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule module) {
                view.showTwoDataInfo(module);
                view.dismissLoading();
            }
        });
    }
}
