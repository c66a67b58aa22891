/*
 * Loads user, password and version data, plus the teacher's own info, into a DataThreeContract
 * view through four independent requests. Each request shows the loading state first and hides it
 * after a successful result. start, and loadData through it, fetches the user record for the user
 * id stored in UserSP and delivers its t payload to showDataInfo. getPaw delivers its whole
 * response to showTwoDataInfo. getVersion and teacherMineInfo both deliver to showThreeDataInfo.
 * All four build their CallBackObserver with the view and Tools.INT_THREE.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.TeacherMineInfoModule;
import com.lannotor.xylophone.basemodule.module.teacher.UserInfoModule;
import com.lannotor.xylophone.basemodule.module.teacher.VersionModule;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;

import java.util.Map;

public class MinePresenter implements DataThreeContract.Presenter {

  private Context context;
  private DataThreeContract.View view;

  public MinePresenter(DataThreeContract.View view, Context context) {
    this.context = context;
    this.view = view;
    view.setPresenter(this);
  }

  @Override
  public void start(Map<String, Object> params) {
    view.showLoading();
    // The user id is read from UserSP on every call, so a value stored there later is used by the
    // next request.
    TeacherNetWorks.getUserInfo(UserSP.getUserId(), new CallBackObserver<UserInfoModule>(view , Tools.INT_THREE) {
      @Override
      public void onSuccess(BaseModule<UserInfoModule> userInfoModuleBaseModule) {
        view.showDataInfo(userInfoModuleBaseModule.t);
        view.dismissLoading();
      }
    });
  }

  @Override
  public void loadData(Map<String, Object> params) {
    start(params);
  }
  public void getVersion(){
    view.showLoading();
    TeacherNetWorks.updateVersion(new CallBackObserver<VersionModule>(view, Tools.INT_THREE) {
      @Override
      public void onSuccess(BaseModule<VersionModule> versionModuleBaseModule) {
        view.showThreeDataInfo(versionModuleBaseModule.t);
        view.dismissLoading();
      }
    });
  }
  public void getPaw(){
    view.showLoading();
    // The user id becomes a String by concatenation with an empty string, and the raw-typed
    // response is passed to the view whole.
    TeacherNetWorks.getPaw(""+ UserSP.getUserId(), new CallBackObserver(view, Tools.INT_THREE) {
      @Override
      public void onSuccess(BaseModule baseModule) {
        view.showTwoDataInfo(baseModule);
        view.dismissLoading();
      }
    });
  }
  public void teacherMineInfo() {
    view.showLoading();
    TeacherNetWorks.teacherMineInfo(new CallBackObserver<TeacherMineInfoModule>(view , Tools.INT_THREE) {
      @Override
      public void onSuccess(BaseModule<TeacherMineInfoModule> teacherMineInfoModuleBaseModule) {
        // This shares showThreeDataInfo with getVersion, so the view receives either a
        // VersionModule or a TeacherMineInfoModule there and must check which one it got.
        view.showThreeDataInfo(teacherMineInfoModuleBaseModule.t);
        view.dismissLoading();
      }
    });
  }
}
