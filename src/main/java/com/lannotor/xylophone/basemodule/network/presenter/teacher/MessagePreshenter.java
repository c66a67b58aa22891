/*
 * Backs the message screen over a DataTwoContract view. loadData calls start, which requests
 * workbench permissions for the user id stored in UserSP through a plain RxJava Observer and shows
 * the result in showDataInfo. queryWorkMessage loads the message list through CallBackObserver and
 * shows its t field in showTwoDataInfo. start mirrors MainPreshenter.start but uses the first
 * display slot.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.WorkQueryMsgModule;
import com.lannotor.xylophone.basemodule.module.teacher.WorkbeanchModule;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Description：消息界面
 **/
public class MessagePreshenter implements DataTwoContract.Presenter {
    private DataTwoContract.View view;
    private Context context;

    public MessagePreshenter(DataTwoContract.View view, Context context) {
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
        // The Observer receives WorkbeanchModule unwrapped, and only onComplete dismisses the
        // loading indicator. On failure, showError receives the exception's toString instead, and
        // under the Observer contract no onComplete follows.
        TeacherNetWorks.postUserPermission(String.valueOf(UserSP.getUserId()), new Observer<WorkbeanchModule>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(WorkbeanchModule data) {
                view.showDataInfo(data);
            }

            @Override
            public void onError(Throwable e) {
                view.showError(e.toString());

            }

            @Override
            public void onComplete() {
                view.dismissLoading();
            }
        });
    }

    /**
     * 查询消息列表
     */
    public void queryWorkMessage() {
        // No loading indicator is raised or dismissed around this request.
        TeacherNetWorks.queryWorkMessage(new CallBackObserver<WorkQueryMsgModule>(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule<WorkQueryMsgModule> data) {
                view.showTwoDataInfo(data.t);
            }
        });
    }
}
