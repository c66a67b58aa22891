/*
 * Declares one start method that receives request parameters as a map.
 */
package com.lannotor.xylophone.basemodule.network.presenter;

import java.util.Map;

public interface BasePresenter {
    void start(Map<String, Object> map);
}
