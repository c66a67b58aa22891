/*
 * Searches an organisation's students by an input string and shows the list on a DataContract
 * view. loadData logs and then calls start, which only raises the loading indicator. getSeacher
 * passes orgId and input unchanged to TeacherNetWorks and, on success, forwards the t field to
 * showDataInfo and then dismisses the indicator.
 */
package com.lannotor.xylophone.basemodule.network.presenter.teacher;

import android.content.Context;

import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.Student;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.utils.LogUtils;

import java.util.List;
import java.util.Map;

public class AdminStudentMangerPresenter implements DataContract.Presenter {
    private DataContract.View view;
    private Context context;

    public AdminStudentMangerPresenter(DataContract.View view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, Object> value) {
        LogUtils.i("==AdminStudentMangerPresenter==loadData=======");
        start(value);
    }

    @Override
    public void start(Map<String, Object> value) {
        view.showLoading();
    }

    public void getSeacher(String orgId, String input) {
        // getSeacher raises no indicator itself, so the dismissLoading in its success handler
        // pairs with the showLoading from start.
        TeacherNetWorks.getStudentByOrg(orgId, input, new CallBackObserver<List<Student>>(view, Tools.INT_ONE) {
            @Override
            public void onSuccess(BaseModule<List<Student>> data) {
                view.showDataInfo(data.t);
                view.dismissLoading();
            }
        });
    }
}
