/*
 * Handles organisation applications over a DataTwoContract view: applyOrg submits an application
 * and queryApplicantOrg checks its status. Both raise the loading indicator, dismiss it on success
 * and then show the result. The submission's whole BaseModule goes to showDataInfo, and the
 * status's t field goes to showTwoDataInfo. loadData calls the empty start, so it has no effect.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.OrganizationApplyModule;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description：机构相关内容
 * 申请机构
 * 查询申请的机构状态
 **/
public class MechanismPresenter implements DataTwoContract.Presenter {
    private DataTwoContract.View view;
    private Context context;

    public MechanismPresenter(DataTwoContract.View view, Context context) {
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

    /**
     * 申请机构
     */
    public void applyOrg(Map<String, Object> params) {
        // This JSONObject comes from fastjson, not org.json as in the other presenters, and its
        // toString still yields JSON object text for the body.
        JSONObject jsonObject = new JSONObject(params);
        RequestBody rb = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        view.showLoading();
        TeacherNetWorks.applicantOrg(rb, new CallBackObserver(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule data) {
                // Dismissal comes before showDataInfo here, so the indicator is already hidden
                // when the view handles the result.
                view.dismissLoading();
                view.showDataInfo(data);
            }
        });

    }

    /**
     * 查询申请的机构状态
     */
    public void queryApplicantOrg() {
        view.showLoading();
        TeacherNetWorks.queryApplicantOrg(new CallBackObserver<OrganizationApplyModule>(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule<OrganizationApplyModule> data) {
                view.dismissLoading();
                view.showTwoDataInfo(data.t);
            }
        });
    }

}
