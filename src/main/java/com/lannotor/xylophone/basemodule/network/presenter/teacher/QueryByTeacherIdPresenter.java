/*
 * Fetches the courses tied to a teacher id and gives the whole response wrapper to a
 * DataThreeContract view's showTwoDataInfo. start and loadData only show the loading state, and
 * getNetWorkData shows none of its own, so calling loadData first gives the request an indicator.
 * getNetWorkData uses a plain RxJava observer that logs each value and sends errors as text to
 * showError. It hides the loading state on every terminal path.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.TearcherByCoursesModule;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class QueryByTeacherIdPresenter implements DataThreeContract.Presenter{
  private Context context;
  private DataThreeContract.View view;

  public QueryByTeacherIdPresenter(DataThreeContract.View view , Context context) {
    this.context = context;
    this.view = view;

    view.setPresenter(this);
  }

  @Override
  public void start(Map<String, Object> params) {
    view.showLoading();
  }

  @Override
  public void loadData(Map<String, Object> params) {
    start(params);
  }

  /**
   * teacherId is passed as an int unchanged to TeacherNetWorks.queryCoursesByTeacherId.
   */
  public void getNetWorkData(int teacherId) {

    TeacherNetWorks.queryCoursesByTeacherId(teacherId,new Observer<BaseModule<TearcherByCoursesModule>>() {
      @Override
      public void onSubscribe(Disposable d) {
      }

      @Override
      public void onNext(BaseModule<TearcherByCoursesModule> tUserModuleBaseModule) {
        LogUtils.i("==StaffAddTearcherPresenter==onNext =======");
        // The wrapper is passed whole, not its t payload, so the view must unwrap the course data.
        view.showTwoDataInfo(tUserModuleBaseModule);
        view.dismissLoading();
      }

      @Override
      public void onError(Throwable e) {
        view.showError(e.toString());
        view.dismissLoading();
      }

      @Override
      public void onComplete() {
        // On a normal finish dismissLoading runs after onNext too, so it may be called twice per
        // request.
        view.dismissLoading();
      }
    });
  }
}
