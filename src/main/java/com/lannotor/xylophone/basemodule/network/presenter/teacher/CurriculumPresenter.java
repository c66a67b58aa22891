/*
 * Serves the textbook and classroom-creation screen over a DataThreeContract view. loadData and
 * start do nothing, so the screen calls the three request methods directly: getCurriculum loads
 * textbooks, getCurriculumData loads the songs and materials under a textbook, and createRoom
 * posts a new classroom. Each success passes the response's t field to its own slot, namely
 * showDataInfo, showTwoDataInfo and showThreeDataInfo in that order.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.ClassRommModule;
import com.lannotor.xylophone.basemodule.module.teacher.CurriculumDataModule;
import com.lannotor.xylophone.basemodule.module.teacher.CurriculumModule;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Description：教材与创建课堂
 **/
public class CurriculumPresenter implements DataThreeContract.Presenter {
    private DataThreeContract.View view;
    private Context context;

    public CurriculumPresenter(DataThreeContract.View view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> value) {

    }

    @Override
    public void start(Map<String, Object> value) {

    }

    /**
     * 获取教材信息
     */
    public void getCurriculum(String orgId, String subjectId, String gradeId, String seasonId, String seasonYear) {
        view.showLoading();
        // The five filter values go to TeacherNetWorks unchanged, and the indicator raised here is
        // not dismissed in the success handler.
        TeacherNetWorks.getCurriculum(orgId, subjectId, gradeId, seasonId, seasonYear, new CallBackObserver<List<CurriculumModule.TBean>>(view, Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule<List<CurriculumModule.TBean>> data) {
                view.showDataInfo(data.t);
            }
        });
    }

    /**
     * 获取教材下面的曲目信息和资料
     */
    public void getCurriculumData(String courseTextbookId, String areasId, String abilityDirectionId, String directorsId) {
        // This request neither raises nor dismisses a loading indicator, and its result lands in
        // showTwoDataInfo.
        TeacherNetWorks.getCurriculumData(courseTextbookId, areasId, abilityDirectionId, directorsId, new CallBackObserver<List<CurriculumDataModule.TBean>>(view, Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule<List<CurriculumDataModule.TBean>> data) {
                view.showTwoDataInfo(data.t);
            }
        });
    }


    public void createRoom(Map<String, Object> value) {
        // The map becomes a JSON body through org.json, built the same way as in
        // ClassRoomPresenter.createRoom, but here the result is routed to showThreeDataInfo.
        JSONObject jsonObject = new JSONObject(value);
        RequestBody rb = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        view.showLoading();
        TeacherNetWorks.createRoom(rb, new CallBackObserver<ClassRommModule>(view, Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule<ClassRommModule> data) {
                // Of the three methods, only this one dismisses the indicator after success.
                view.showThreeDataInfo(data.t);
                view.dismissLoading();
            }
        });
    }

}
