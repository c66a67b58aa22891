/*
 * Marks one message as read by its id and passes the server's response to a DataContract view.
 * start is empty, so loadData sends nothing. The request goes out only when a caller invokes
 * readMsg after the constructor has registered the presenter with the view.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.Map;

public class ReadMessagePresenter implements DataContract.Presenter{

  private Context context;
  private DataContract.View view;

  public ReadMessagePresenter(DataContract.View view, Context context) {
    this.context = context;
    this.view = view;
    view.setPresenter(this);
  }

  @Override
  public void start(Map<String, Object> params) {

  }
  public void readMsg(int msgId){
    // The raw-typed observer gets the view and Tools.INT_ONE, and the whole BaseModule goes to
    // showDataInfo. No loading state is shown or hidden for this request.
    TeacherNetWorks.readMessage(msgId, new CallBackObserver(view , Tools.INT_ONE) {
      @Override
      public void onSuccess(BaseModule baseModule) {

        view.showDataInfo(baseModule);
      }
    });
  }
  @Override
  public void loadData(Map<String, Object> params) {
    start(params);
  }

}
