/*
 * Presenter that loads track entries for a numeric id into a DataContract view. start is empty and
 * loadData only forwards to it, so loadData does nothing. getTrack is the only method that sends a
 * request: it shows the loading indicator and, on success, passes the unwrapped
 * List<TrackModule.TBean> to showDataInfo.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.TrackModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.List;
import java.util.Map;

public class TrackPreshenter implements DataContract.Presenter {
    private DataContract.View view;

    private Context context;
    public TrackPreshenter(DataContract.View view,Context context){
        this.view=view;
        this.context=context;
        view.setPresenter(this);
    }
    @Override
    public void loadData(Map<String, Object> map) {
        start(map);
    }
    /**
     * Callers have to invoke this directly, because loadData never reaches the network.
     */
    public void getTrack(Integer id){
        view.showLoading();
        TeacherNetWorks.getTrack(id, new CallBackObserver<List<TrackModule.TBean>>(view, Tools.INT_ONE) {
            @Override
            public void onSuccess(BaseModule<List<TrackModule.TBean>> data) {
                view.showDataInfo(data.t);
            }
        });
    }
    @Override
    public void start(Map<String, Object> map) {

    }
}
