/*
 * Supplies a DataThreeContract view with per-course date data in two separate requests.
 * getCourseDelayArrangeDateNum sends a list of CurriculumModule.TBean to showDataInfo.
 * getDetailDelayArrangeDate, given a course and a date, sends a list of OrginalDateModule to
 * showTwoDataInfo. start and loadData only show the loading state and send no request. Neither
 * fetch method calls dismissLoading in this class.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.CurriculumModule;
import com.lannotor.xylophone.basemodule.module.teacher.OrginalDateModule;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.List;
import java.util.Map;

public class OriginalDatePresenter implements DataThreeContract.Presenter {

  private Context context;
  private DataThreeContract.View view;

  public OriginalDatePresenter(DataThreeContract.View view, Context context) {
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

  public void getCourseDelayArrangeDateNum(String courseId) {
    // The callback is built with the view and Tools.INT_THREE, and only the t payload reaches the
    // view.
    TeacherNetWorks.getCourseDelayArrangeDateNum(courseId,new CallBackObserver<List<CurriculumModule.TBean>>(view , Tools.INT_THREE) {
      @Override
      public void onSuccess(BaseModule<List<CurriculumModule.TBean>> tBaseModule) {
        view.showDataInfo(tBaseModule.t);
      }
    });
  }
  /**
   * currentdate is passed to TeacherNetWorks unchanged, so it must already be in the format that
   * endpoint expects.
   */
  public void getDetailDelayArrangeDate(String courseId,String currentdate) {
    TeacherNetWorks.getDetailDelayArrangeDate(courseId,currentdate,new CallBackObserver<List<OrginalDateModule>>(view , Tools.INT_THREE) {
      @Override
      public void onSuccess(BaseModule<List<OrginalDateModule>> orginalDateModuleBaseModule) {
        view.showTwoDataInfo(orginalDateModuleBaseModule.t);
      }
    });
  }
}
