/*
 * Loads and edits the current user's record and uploads a photo, reporting into a
 * DataThreeContract view on three channels. start fetches the user for UserSP's id and passes the
 * t payload to showDataInfo. updateUserInfo posts params as a JSON body and passes the whole
 * response to showTwoDataInfo. postPhoto uploads a file as a multipart part and passes the
 * response to showThreeDataInfo, with failures sent to showThreeError. start and postPhoto use
 * plain RxJava observers with their own error handling, while updateUserInfo uses CallBackObserver
 * with Tools.INT_THREE.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.UserInfoModule;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class PersonalCenterPreshenter implements DataThreeContract.Presenter {

  private Context context;
  private DataThreeContract.View view;

  public PersonalCenterPreshenter(DataThreeContract.View view, Context context) {
    this.context = context;
    this.view = view;
    view.setPresenter(this);
  }

  @Override
  public void start(Map<String, Object> params) {
    JSONObject jsonObject = new JSONObject(params);
    RequestBody body =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    view.showLoading();
    // The request uses only the user id stored in UserSP.
    TeacherNetWorks.getUserInfo(UserSP.getUserId(), new Observer<BaseModule<UserInfoModule>>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(BaseModule<UserInfoModule> userInfoModuleBaseModule) {
        // Only the t payload reaches the view here, whereas updateUserInfo hands over the whole
        // wrapper.
        UserInfoModule userInfoModule = userInfoModuleBaseModule.t;
        view.showDataInfo(userInfoModule);
        view.dismissLoading();
      }

      @Override
      public void onError(Throwable e) {
        // Errors go to showError here but to showThreeError in postPhoto, which lets the view tell
        // a failed load apart from a failed upload.
        view.showError(e.toString());
        view.dismissLoading();
      }

      @Override
      public void onComplete() {
        view.dismissLoading();
      }
    });
  }

  @Override
  public void loadData(Map<String, Object> params) {
    start(params);
  }

  /**
   * The JSON conversion matches PerfectInformationPreshenter's: each params entry becomes a member
   * of the posted body.
   */
  public void updateUserInfo(Map<String, Object> params) {
    JSONObject jsonObject = new JSONObject(params);
    RequestBody body =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    view.showLoading();
    TeacherNetWorks.postUserInfo(body, new CallBackObserver(view , Tools.INT_THREE) {
      @Override
      public void onSuccess(BaseModule baseModule) {
        view.showTwoDataInfo(baseModule);
        view.dismissLoading();
      }
    });
  }

  /**
   * OkHttp reads a File body only when the request is written, so the file at path must still
   * exist at that point.
   */
  public void postPhoto(String path){
    File file = new File(path);
    RequestBody body =
        RequestBody.create(MediaType.parse("multipart/form-data"), file);
    MultipartBody.Part part =
        MultipartBody.Part.createFormData("file", file.getName(), body);

    TeacherNetWorks.postPhoto(part, new Observer<BaseModule>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(BaseModule baseModule) {
        // The whole response wrapper goes to showThreeDataInfo, the channel kept for upload
        // results.
        view.showThreeDataInfo(baseModule);
        view.dismissLoading();
      }

      @Override
      public void onError(Throwable e) {
        view.showThreeError(e.toString());
        view.dismissLoading();
      }

      @Override
      public void onComplete() {
        view.dismissLoading();
      }
    });
  }
}
