/*
 * Posts user information to the server and reports the outcome to a DataContract view. start turns
 * every entry of params into a JSON object and wraps its text as a UTF-8 application/json body. It
 * sends that body through TeacherNetWorks.postUserInfo with a plain RxJava observer. loadData just
 * calls start.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class PerfectInformationPreshenter implements DataContract.Presenter {

  private Context context;
  private DataContract.View view;

  public PerfectInformationPreshenter(DataContract.View view, Context context) {
    this.context = context;
    this.view = view;
    view.setPresenter(this);
  }

  @Override
  public void start(Map<String, Object> params) {
    // JSONObject(Map) makes each map entry a JSON member, so a map of name "A" and age 30 is sent
    // as the body {"name":"A","age":30}, with key order not fixed.
    JSONObject jsonObject = new JSONObject(params);
    RequestBody body =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    view.showLoading();
    TeacherNetWorks.postUserInfo(body, new Observer<BaseModule>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      // The whole response wrapper goes to showDataInfo. Errors reach showError as toString text,
      // and both paths hide the loading state.
      @Override
      public void onNext(BaseModule baseModule) {
        view.showDataInfo(baseModule);
        view.dismissLoading();
      }

      @Override
      public void onError(Throwable e) {
        view.showError(e.toString());
        view.dismissLoading();
      }

      @Override
      public void onComplete() {
        // The loading state is hidden again on completion, so after onNext it may be dismissed
        // twice.
        view.dismissLoading();
      }
    });
  }

  @Override
  public void loadData(Map<String, Object> params) {
    start(params);
  }

}
