/*
 * Loads people lists into a DataTwoContract view for selection. start fetches sales staff, and
 * getTeacher fetches a list for a given id. Both send a List of SalesModule.TBean to showDataInfo.
 * getStudent fetches students and sends them to showTwoDataInfo. Each call shows the loading state
 * first and hides it after success, and every callback passes the view and Tools.INT_TWO to
 * CallBackObserver.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.SalesModule;
import com.lannotor.xylophone.basemodule.module.teacher.Student;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;

import java.util.List;
import java.util.Map;

public class PersonnelSelectionPresenter implements DataTwoContract.Presenter {

  private Context context;
  private DataTwoContract.View view;

  public PersonnelSelectionPresenter(DataTwoContract.View view, Context context) {
    this.context = context;
    this.view = view;
    view.setPresenter(this);
  }

  @Override
  public void start(Map<String, Object> params) {
    view.showLoading();
    TeacherNetWorks.getSales(new CallBackObserver<List<SalesModule.TBean>>(view , Tools.INT_TWO) {
      @Override
      public void onSuccess(BaseModule<List<SalesModule.TBean>> salesModuleBaseModule) {
        // Only the t payload, the list itself, reaches the view.
        view.showDataInfo(salesModuleBaseModule.t);
        view.dismissLoading();
      }
    });
  }

  @Override
  public void loadData(Map<String, Object> params) {
    start(params);
  }

  public void getTeacher(int id){
    view.showLoading();
    // The teacher request returns the same list type to the same showDataInfo as start, so the
    // view cannot tell from the call which request produced it.
    TeacherNetWorks.getTeacher(id,new CallBackObserver<List<SalesModule.TBean>>(view , Tools.INT_TWO) {
      @Override
      public void onSuccess(BaseModule<List<SalesModule.TBean>> salesModuleBaseModule) {
        view.showDataInfo(salesModuleBaseModule.t);
        view.dismissLoading();
      }
    });
  }

  /**
   * type picks the source. Exactly "studentOrg" queries by the organisation id stored in UserSP,
   * and any other value queries by the stored user id. A null type throws NullPointerException
   * after the loading state is already shown.
   */
  public void getStudent(String type){
    view.showLoading();
    if(type.equals("studentOrg")){
      // Both branches pass an empty string as the second argument.
      TeacherNetWorks.getStudentByOrg(UserSP.getOrgID(),"",new CallBackObserver<List<Student>>(view , Tools.INT_TWO) {
        @Override
        public void onSuccess(BaseModule<List<Student>> studentModuleBaseModule) {
          view.showTwoDataInfo(studentModuleBaseModule.t);
          view.dismissLoading();
        }
      });
    } else {
      // The user id becomes a String by concatenation with an empty string.
      TeacherNetWorks.getStudentByTeacher(""+UserSP.getUserId(),"",new CallBackObserver<List<Student>>(view , Tools.INT_TWO) {
        @Override
        public void onSuccess(BaseModule<List<Student>> studentModuleBaseModule) {
          view.showTwoDataInfo(studentModuleBaseModule.t);
          view.dismissLoading();
        }
      });
    }

  }
}
