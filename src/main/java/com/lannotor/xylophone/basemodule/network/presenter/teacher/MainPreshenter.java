/*
 * Backs the home screen over a DataThreeContract view. loadData calls start, which requests
 * workbench permissions for the user id stored in UserSP through a plain RxJava Observer.
 * updateUserInfo fetches version-update data and isReadMessage asks whether unread messages exist,
 * both through CallBackObserver. Their results reach showTwoDataInfo, showDataInfo and
 * showThreeDataInfo respectively.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.VersionModule;
import com.lannotor.xylophone.basemodule.module.teacher.WorkbeanchModule;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Description：主页
 **/
public class MainPreshenter implements DataThreeContract.Presenter {
    private DataThreeContract.View view;
    private Context context;

    public MainPreshenter(DataThreeContract.View view, Context context) {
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
        // The numeric user id is sent as a string, so 42 becomes "42". A plain Observer receives
        // WorkbeanchModule directly, not wrapped in BaseModule, and handles its own errors.
        TeacherNetWorks.postUserPermission(String.valueOf(UserSP.getUserId()), new Observer<WorkbeanchModule>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(WorkbeanchModule data) {
                view.showTwoDataInfo(data);
            }

            @Override
            public void onError(Throwable e) {
                // Under the Observer contract onComplete does not follow onError, so a failure
                // reaches showError with the exception's toString but no dismissLoading.
                view.showError(e.toString());

            }

            @Override
            public void onComplete() {
                view.dismissLoading();
            }
        });
    }


    /**
     * 查询版本更新信息
     */
    public void updateUserInfo() {
        // No loading indicator is raised or dismissed around this request or around isReadMessage.
        TeacherNetWorks.getUpdate(new CallBackObserver<VersionModule>(view, Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule<VersionModule> data) {
                view.showDataInfo(data.t);
            }
        });
    }


    /**
     * 查询是否有消息是否没读的信息
     */
    public void isReadMessage() {
        TeacherNetWorks.isReadMessage(new CallBackObserver(view, Tools.INT_THREE) {
            @Override
            public void onSuccess(BaseModule data) {
                view.showThreeDataInfo(data.t);
            }
        });
    }
}
