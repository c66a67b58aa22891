package com.lannotor.xylophone.basemodule.network.contract;

/**
 * View side of a contract; T is the presenter type it accepts.
 */
public interface BaseView<T> {
    /**
     * 设置 presenter
     * @param presenter
     */
    void setPresenter(T presenter);

}
