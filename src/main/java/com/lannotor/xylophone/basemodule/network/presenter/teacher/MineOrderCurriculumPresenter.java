/*
 * Confirms one order by id and reports the returned payload to a DataContract view. start is
 * empty, so loadData sends nothing. The request goes out only when a caller invokes
 * orderCurriculum after the constructor has registered the presenter with the view.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.Map;

public class MineOrderCurriculumPresenter implements DataContract.Presenter{

  private Context context;
  private DataContract.View view;

  public MineOrderCurriculumPresenter(DataContract.View view, Context context) {
    this.context = context;
    this.view = view;
    view.setPresenter(this);
  }

  @Override
  public void start(Map<String, Object> params) {

  }
  /**
   * The id is passed unchanged to TeacherNetWorks.confirmCperation. Because the observer is
   * raw-typed, t reaches showDataInfo as a plain Object and the view has to cast it.
   */
  public void orderCurriculum(String id){
    TeacherNetWorks.confirmCperation(id, new CallBackObserver(view, Tools.INT_ONE) {
      @Override
      public void onSuccess(BaseModule tBeanBaseModule) {
        view.showDataInfo(tBeanBaseModule.t);
      }
    });
  }
  @Override
  public void loadData(Map<String, Object> params) {
    start(params);
  }

}
