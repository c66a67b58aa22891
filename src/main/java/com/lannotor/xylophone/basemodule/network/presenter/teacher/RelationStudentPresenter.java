/*
 * Fetches the students related to a teacher and passes the list to a DataContract view. start and
 * loadData do nothing. getNetWorkData shows the loading state and requests by teacher id through
 * TeacherNetWorks. On success it gives the t payload, a list of TeaCherToStudentModule, to
 * showDataInfo and then hides the loading state.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.TeaCherToStudentModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.List;
import java.util.Map;

public class RelationStudentPresenter implements DataContract.Presenter{

  private Context context;
  private DataContract.View view;

  public RelationStudentPresenter(DataContract.View view , Context context) {
    this.context = context;
    this.view = view;
    view.setPresenter(this);
  }

  @Override
  public void start(Map<String, Object> params) {

  }

  @Override
  public void loadData(Map<String, Object> params) {
    start(params);
  }


  /**
   * teacherId is taken as a String and passed unchanged. The callback is built with the view and
   * Tools.INT_ONE.
   */
  public void getNetWorkData(String teacherId) {
    view.showLoading();
    TeacherNetWorks.queryByTeacherToStudent(teacherId,new CallBackObserver<List<TeaCherToStudentModule>>(view , Tools.INT_ONE) {
      @Override
      public void onSuccess(BaseModule<List<TeaCherToStudentModule>> tUserModuleBaseModule) {
        view.showDataInfo(tUserModuleBaseModule.t);
        view.dismissLoading();
      }
    });
  }
}
