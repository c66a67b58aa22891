/*
 * Drives a teacher workbench screen through four server calls, each reporting to its own slot on a
 * DataFourContract.View. start checks the current user's permissions using the id kept in UserSP,
 * and queryWorkMessage, getPracticeLesson and createRoom fill showTwoDataInfo, showThreeDataInfo
 * and showFourDataInfo. The permission check uses a plain RxJava Observer, so it receives a bare
 * WorkbeanchModule and handles errors and completion itself. The other three calls go through
 * CallBackObserver and receive results wrapped in BaseModule. Only createRoom turns the loading
 * indicator on.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.ClassRommModule;
import com.lannotor.xylophone.basemodule.module.teacher.CurriculumDataModule;
import com.lannotor.xylophone.basemodule.module.teacher.WorkQueryMsgModule;
import com.lannotor.xylophone.basemodule.module.teacher.WorkbeanchModule;
import com.lannotor.xylophone.basemodule.network.contract.DataFourContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 老师
 */
public class WorkbenchPresenter implements DataFourContract.Presenter {

    private DataFourContract.View view;
    private Context context;

    public WorkbenchPresenter(DataFourContract.View view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> params) {
        this.start(params);
    }

    @Override
    public void start(Map<String, Object> params) {

        /**
         * 判断权限
         */
        TeacherNetWorks.postUserPermission(String.valueOf(UserSP.getUserId()), new Observer<WorkbeanchModule>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WorkbeanchModule workbeanchModule) {
                view.showDataInfo(workbeanchModule);
            }

            @Override
            public void onError(Throwable e) {
                // The view receives the exception's toString text, which starts with the exception
                // class name.
                view.showError(e.toString());
            }

            @Override
            public void onComplete() {
                // Under the RxJava contract onComplete does not follow onError, so after a failure
                // dismissLoading is not reached here.
                view.dismissLoading();
            }
        });


    }

    public void queryWorkMessage() {

        // The observer is typed to WorkQueryMsgModule, so baseModule.t arrives already parsed and
        // the view gets only that payload.
        TeacherNetWorks.queryWorkMessage(new CallBackObserver<WorkQueryMsgModule>(view, Tools.INT_FOUR) {
            @Override
            public void onSuccess(BaseModule<WorkQueryMsgModule> baseModule) {

                view.showTwoDataInfo(baseModule.t);
            }
        });
    }

    public void getPracticeLesson() {


        // The type argument is the nested TBean of CurriculumDataModule, so t already holds that
        // bean rather than the outer module.
        TeacherNetWorks.getPracticeLesson(new CallBackObserver<CurriculumDataModule.TBean>(view, Tools.INT_FOUR) {

            @Override
            public void onSuccess(BaseModule<CurriculumDataModule.TBean> baseModule) {
                view.showThreeDataInfo(baseModule.t);
            }

        });

    }

    public void createRoom(Map<String, Object> params) {

        // Builds the same map-to-JSON body as the task presenter. On this path the loading
        // indicator is dismissed only on success.
        JSONObject jsonObject = new JSONObject(params);
        RequestBody payload = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        view.showLoading();
        TeacherNetWorks.createRoom(payload, new CallBackObserver<ClassRommModule>(view, Tools.INT_FOUR) {

            @Override
            public void onSuccess(BaseModule<ClassRommModule> baseModule) {

                view.showFourDataInfo(baseModule.t);
                view.dismissLoading();
            }

        });

    }

}
