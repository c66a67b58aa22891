/*
 * Pairs a view for four result types with a presenter that loads from one key-value map, and gives
 * each result its own show and error method; CallBackObserver dismisses this view's loading when
 * its viewStatus equals Tools.INT_FOUR.
 */
package com.lannotor.xylophone.basemodule.network.contract;

import com.lannotor.xylophone.basemodule.network.presenter.BasePresenter;

import java.util.Map;

public interface DataFourContract {
    interface View<T1, T2, T3, T4> extends BaseView<Presenter> {
        void showDataInfo(T1 t);

        void showTwoDataInfo(T2 t);

        void showThreeDataInfo(T3 t);

        void showFourDataInfo(T4 t);

        void showLoading();

        void dismissLoading();

        void showError(String info);

        void showTwoError(String info);

        void showThreeError(String info);

        void showFourError(String info);

        void setPresenter(Presenter presenter);
    }

    interface Presenter extends BasePresenter {
        void loadData(Map<String, Object> map);
    }

}
