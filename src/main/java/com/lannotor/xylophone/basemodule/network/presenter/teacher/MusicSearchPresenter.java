/*
 * Unlike the other presenters here, loadData and start are two different searches rather than
 * aliases: loadData posts the map to TeacherNetWorks.getTeaching and start posts it to
 * getSongName. Both build the same UTF-8 JSON body through body(map) and show loading first. Both
 * unwrap the list payload (data.t) before it reaches the view, so each callback gets a List of
 * TBean items, not the BaseModule.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.SongNameModule;
import com.lannotor.xylophone.basemodule.module.teacher.TeachingModule;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 曲库搜索: loadData searches the textbooks (showDataInfo), start searches the songs
 * (showTwoDataInfo); the map ({fullName}) is sent as the JSON body.
 */
public class MusicSearchPresenter implements DataTwoContract.Presenter {
    private DataTwoContract.View view;

    private Context context;

    public MusicSearchPresenter(DataTwoContract.View view, Context context) {
        this.view = view;
        this.context = context;
        // The fields are assigned before the view receives this presenter.
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> map) {
        view.showLoading();
        // The observer's type parameter makes data.t a List<TeachingModule.TBean>. INT_TWO matches
        // the DataTwoContract view.
        TeacherNetWorks.getTeaching(body(map), new CallBackObserver<List<TeachingModule.TBean>>(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule<List<TeachingModule.TBean>> data) {
                view.showDataInfo(data.t);
            }
        });
    }

    @Override
    public void start(Map<String, Object> map) {
        view.showLoading();
        // Takes the same map shape as loadData, but the reply is a List<SongNameModule.TBean> sent
        // to showTwoDataInfo. This lets the view tell the two kinds of result apart by callback.
        TeacherNetWorks.getSongName(body(map), new CallBackObserver<List<SongNameModule.TBean>>(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule<List<SongNameModule.TBean>> data) {
                view.showTwoDataInfo(data.t);
            }
        });
    }

    /**
     * Each call builds a fresh body from the map's contents at that moment.
     */
    private static RequestBody body(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
    }
}
