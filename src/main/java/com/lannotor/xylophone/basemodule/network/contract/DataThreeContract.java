/*
 * Pairs a view for three result types with a presenter that loads from one key-value map, and
 * gives each result its own show and error method; CallBackObserver dismisses this view's loading
 * when its viewStatus equals Tools.INT_THREE.
 */
package com.lannotor.xylophone.basemodule.network.contract;

import com.lannotor.xylophone.basemodule.network.presenter.BasePresenter;

import java.util.Map;

public interface DataThreeContract {

    interface View<T1, T2, T3> extends BaseView<Presenter> {
        void showDataInfo(T1 t);

        void showTwoDataInfo(T2 t);

        void showThreeDataInfo(T3 t);

        void showLoading();

        void dismissLoading();

        void showError(String info);


        void showTwoError(String info);

        void showThreeError(String info);

        void setPresenter(Presenter presenter);
    }

    interface Presenter extends BasePresenter {
        void loadData(Map<String, Object> map);
    }

}
