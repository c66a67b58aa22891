/*
 * Pairs a view for two result types with a presenter that loads from one key-value map, and gives
 * each result its own show and error method; CallBackObserver dismisses this view's loading under
 * Tools.INT_TWO.
 */
package com.lannotor.xylophone.basemodule.network.contract;

import com.lannotor.xylophone.basemodule.network.presenter.BasePresenter;

import java.util.Map;

public interface DataTwoContract {

    interface View<T1, T2> extends BaseView<DataTwoContract.Presenter> {
        void showDataInfo(T1 t);

        void showTwoDataInfo(T2 t);

        void showLoading();

        void dismissLoading();

        void showError(String info);


        void showTwoError(String info);

        void setPresenter(DataTwoContract.Presenter presenter);
    }

    interface Presenter extends BasePresenter {
        void loadData(Map<String, Object> map);
    }

}
