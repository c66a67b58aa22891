/*
 * Requests the teacher's messages and hands the response to a DataContract view. The constructor
 * registers this presenter with its view. loadData delegates to start, which shows the loading
 * state and sends the query through TeacherNetWorks. On success it passes the response to the view
 * and then hides the loading state. The params map is not read.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.child.MessageModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.Map;

public class MessageTeacherPresenter implements DataContract.Presenter {

  private Context context;
  private DataContract.View view;

  public MessageTeacherPresenter(DataContract.View view, Context context) {
    this.context = context;
    this.view = view;
    view.setPresenter(this);
  }

  @Override
  public void start(Map<String, Object> params) {
    view.showLoading();
    // The observer gets the view and Tools.INT_ONE, and only onSuccess is overridden here.
    TeacherNetWorks.queryTeacherAllMsg(new CallBackObserver<MessageModule>(view, Tools.INT_ONE) {
      @Override
      public void onSuccess(BaseModule<MessageModule> tBaseModule) {
        view.showDataInfo(tBaseModule);
        view.dismissLoading();
      }
    });
  }

  @Override
  public void loadData(Map<String, Object> params) {
    start(params);
  }
}
