/*
 * Presenter that loads the task list for one course date. getTaskDetail shows the loading state,
 * passes the id to NetWorks.getTaskListByCourseDateId, and gives the unwrapped list of
 * TaskWeekModule to showDataInfo. loadData forwards to start, which is empty.
 */
package com.lannotor.xylophone.basemodule.network.presenter.child;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.child.TaskWeekModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.NetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;

import java.util.List;
import java.util.Map;

public class TaskDetailPresenter implements DataContract.Presenter {

    private DataContract.View view;

    public TaskDetailPresenter(DataContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> params) {
        start(params);
    }

    @Override
    public void start(Map<String, Object> param) {

    }

    public void getTaskDetail(int courseDateId) {
        view.showLoading();
        // This returns the same list element type as TaskWeekPresenter, but picks it by a single
        // course date id rather than by a JSON parameter map.
        NetWorks.getTaskListByCourseDateId(courseDateId, new CallBackObserver<List<TaskWeekModule>>(view, Tools.INT_ONE) {
            @Override
            public void onSuccess(BaseModule<List<TaskWeekModule>> module) {
                view.showDataInfo(module.t);
            }
        });
    }
}
