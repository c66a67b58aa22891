/*
 * Fetches order details into a DataTwoContract view through two endpoints, using plain RxJava
 * observers instead of CallBackObserver. Every request shows the loading state first. A received
 * value goes whole to showDataInfo, and an error goes to showError as its toString text. The
 * loading state is hidden on each terminal path. start reads the id from params under "orderId"
 * and uses the same endpoint as getOrderDetailsOne, so loadData and getOrderDetailsOne send the
 * same request.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class OrderDetailsPresenter implements DataTwoContract.Presenter{

  private Context context;
  private DataTwoContract.View view;

  public OrderDetailsPresenter(DataTwoContract.View view, Context context) {
    this.context = context;
    this.view = view;
    view.setPresenter(this);
  }

  @Override
  public void start(Map<String, Object> params) {
    view.showLoading();
    // Any value type works under "orderId": String.valueOf then Long.parseLong turns 42 or "42"
    // into 42L. A missing key becomes the text "null" and throws NumberFormatException, and a null
    // map throws NullPointerException. Either failure happens after showLoading and before any
    // request is sent.
    TeacherNetWorks.getOrderDetailsOne(Long.parseLong(String.valueOf(params.get("orderId"))) , new Observer<BaseModule>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(BaseModule baseModule) {
        view.showDataInfo(baseModule);
        // dismissLoading can run twice for one request, here and again in onComplete, so the view
        // must tolerate repeated calls.
        view.dismissLoading();
      }

      @Override
      public void onError(Throwable e) {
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
   * This is the same handling as start, but it calls the getOrderDetails endpoint with an id the
   * caller already holds as a long.
   */
  public void getOrderDetails(long id){
    view.showLoading();
    TeacherNetWorks.getOrderDetails(id , new Observer<BaseModule>() {
      @Override
      public void onSubscribe(Disposable d) {
      }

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
        view.dismissLoading();
      }
    });
  }

  public void getOrderDetailsOne(long id){
    view.showLoading();
    TeacherNetWorks.getOrderDetailsOne(id , new Observer<BaseModule>() {
      @Override
      public void onSubscribe(Disposable d) {
      }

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
        view.dismissLoading();
      }
    });
  }
}
