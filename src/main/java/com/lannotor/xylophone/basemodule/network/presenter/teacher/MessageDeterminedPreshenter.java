/*
 * Handles courses awaiting confirmation over a DataFourContract view. getTeaCherMsgData loads
 * pending courses by user id and getAdminMsgData loads them by org id, delivering to showDataInfo
 * and showTwoDataInfo so that one view can hold both lists. setSpecifiedTeacher posts a JSON body
 * assigning a teacher and reports the result to showThreeDataInfo. loadData calls the empty start,
 * so all work begins from these three methods.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.TMessageModule;
import com.lannotor.xylophone.basemodule.network.contract.DataFourContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Description：行课信息-待确定
 **/
public class MessageDeterminedPreshenter implements DataFourContract.Presenter {
    private DataFourContract.View view;
    private Context context;

    public MessageDeterminedPreshenter(DataFourContract.View view, Context context) {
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

    }

    public void getTeaCherMsgData(String userId) {
        // No loading indicator is raised here, and the whole BaseModule, not its t field, reaches
        // the view.
        TeacherNetWorks.getTeacherNeedConfirmedCourses(userId, new CallBackObserver<List<TMessageModule>>(view, Tools.INT_FOUR) {
            @Override
            public void onSuccess(BaseModule<List<TMessageModule>> data) {
                view.showDataInfo(data);
            }
        });
    }

    public void getAdminMsgData(String orgId) {
        TeacherNetWorks.getAdminNeedConfirmedCourses(orgId, new CallBackObserver<List<TMessageModule>>(view, Tools.INT_FOUR) {
            @Override
            public void onSuccess(BaseModule<List<TMessageModule>> data) {
                view.showTwoDataInfo(data);
            }
        });
    }
    public void setSpecifiedTeacher(Map<String, Object> params){
        // The map is serialised with org.json into the JSON request body, as in
        // ClassRoomPresenter.
        JSONObject jsonObject = new JSONObject(params);
        RequestBody rb = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        view.showLoading();
        TeacherNetWorks.setSpecifiedTeacher(rb, new CallBackObserver(view, Tools.INT_FOUR) {
            @Override
            public void onSuccess(BaseModule data) {
                // Only this method raises the indicator, and its success handler does not dismiss
                // it.
                view.showThreeDataInfo(data);
            }
        });
    }
}
