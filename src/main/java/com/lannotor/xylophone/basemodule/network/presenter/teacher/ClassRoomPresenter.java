/*
 * Drives the classroom screen over a DataFourContract view: creating a classroom, posting a
 * classroom record, loading a student's practice songs, reporting an abnormality and updating
 * course songs. Each request method raises the loading indicator itself, calls TeacherNetWorks
 * and, on success, routes its result to one of the four show methods before dismissing the
 * indicator. Requests built from a map are first turned into a JSON request body. loadData and
 * start only raise the indicator.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.ClassRommModule;
import com.lannotor.xylophone.basemodule.module.teacher.ClassRoomSongModule;
import com.lannotor.xylophone.basemodule.network.contract.DataFourContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.utils.LogUtils;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Description：课堂页面：
 *  创建课堂
 *  添加课堂上课过程记录
 *  查询学生练习曲目、异常上报、更新课堂曲目
 */
public class ClassRoomPresenter implements DataFourContract.Presenter {
    private DataFourContract.View view;
    private Context context;

    public ClassRoomPresenter(DataFourContract.View view, Context context) {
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
    }

    public void createRoom(Map<String, Object> value){
        // The map is serialised with org.json, so a map holding key "a" with value 1 becomes the
        // body {"a":1}.
        JSONObject jsonObject = new JSONObject(value);
        RequestBody rb = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        view.showLoading();
        TeacherNetWorks.createRoom(rb, new CallBackObserver<ClassRommModule>(view, Tools.INT_FOUR) {
            @Override
            public void onSuccess(BaseModule<ClassRommModule> data) {
                // A created classroom reaches showDataInfo as the response's t field.
                view.showDataInfo(data.t);
                view.dismissLoading();
            }
        });
    }



    public void reMoveRoomRecord(Map<String, Object> value){
        JSONObject jsonObject = new JSONObject(value);
        RequestBody rb = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        view.showLoading();
        // The body is posted to TeacherNetWorks.addRoomRecord, and the raw, unparameterised
        // CallBackObserver hands the whole BaseModule to showTwoDataInfo.
        TeacherNetWorks.addRoomRecord(rb, new CallBackObserver(view, Tools.INT_FOUR) {
            @Override
            public void onSuccess(BaseModule data) {
                view.showTwoDataInfo(data);
                view.dismissLoading();
            }
        });
    }

    public void getStudentPracticeByStudentId(int id){
        view.showLoading();
        TeacherNetWorks.getStudentPracticeByStudentId(id, new CallBackObserver<ClassRoomSongModule>(view, Tools.INT_FOUR) {
            @Override
            public void onSuccess(BaseModule<ClassRoomSongModule> data) {
                // Practice songs go to the third slot, showThreeDataInfo, as the t field.
                view.showThreeDataInfo(data.t);
                view.dismissLoading();
            }
        });
    }

    public void abnormalReport(String id, String cause){
        view.showLoading();
        TeacherNetWorks.abnormalReport(id,cause,new CallBackObserver(view,Tools.INT_FOUR) {
            @Override
            public void onSuccess(BaseModule data) {
                // This result shares showTwoDataInfo with reMoveRoomRecord, so the view cannot
                // tell the two results apart by the callback alone.
                view.showTwoDataInfo(data);
                view.dismissLoading();
            }
        });
    }


    public void updateCourseSong(Map<String, Object> value){
        JSONObject jsonObject = new JSONObject(value);
        RequestBody rb = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        view.showLoading();
        LogUtils.e("========updateCourseSong");
        TeacherNetWorks.updateCourseSong(rb, new CallBackObserver(view, Tools.INT_FOUR) {
            @Override
            public void onSuccess(BaseModule data) {
                // Song updates are the only results routed to showFourDataInfo.
                view.showFourDataInfo(data);
                view.dismissLoading();
            }
        });
    }

}
