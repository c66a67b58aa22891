/*
 * Pairs a single-result view with a presenter that loads from a key-value map; CallBackObserver
 * dismisses this view's loading when its viewStatus equals Tools.INT_ONE.
 */
package com.lannotor.xylophone.basemodule.network.contract;

import com.lannotor.xylophone.basemodule.network.presenter.BasePresenter;

import java.util.Map;

public interface DataContract {

    interface View<T> extends BaseView<Presenter> {
        void showDataInfo(T t);

        void showLoading();

        void dismissLoading();

        void showError(String info);


        void setPresenter(Presenter presenter);
    }

    interface Presenter extends BasePresenter {
        void loadData(Map<String, Object> map);
    }

}
