package com.lannotor.xylophone.teacher.tmessagemodule.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.TMessageModule;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.contract.DataFourContract;
import com.lannotor.xylophone.basemodule.network.networks.CallBackObserver;
import com.lannotor.xylophone.basemodule.network.networks.TeacherNetWorks;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.MessageDeterminedPreshenter;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseFragment;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tmessagemodule.R;
import com.lannotor.xylophone.teacher.tmessagemodule.R2;
import com.lannotor.xylophone.teacher.tmessagemodule.ui.adapter.TDeterminedMessageAdapter;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.PersonnelSelectionActivity;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 待确认课程: a main teacher or teacher answers the lessons waiting for them (agree, refuse); an admin sees the
 * organisation's and acknowledges them ("got it") or appoints a teacher. Each answer is sent, then the list is
 * fetched again. The list is fetched each time the page resumes.
 */
public class FragmentDetermined extends BaseFragment implements DataFourContract.View<BaseModule<List<TMessageModule>>,
        BaseModule<List<TMessageModule>>, BaseModule, Object> {

    @BindView(R2.id.rvDetermined)
    RecyclerView rvDetermined;

    private MessageDeterminedPreshenter presenter;
    private TDeterminedMessageAdapter determinedAdapter;
    /**
     * The course whose teacher is being picked in PersonnelSelectionActivity.
     */
    private String appointCourseId;

    @Override
    protected int getViewID() {
        return R.layout.fragment_determined;
    }

    @Override
    protected void initView(View view) {
        View noDataView = LinearLayout.inflate(getActivity(), R.layout.view_no_data, null);
        ((TextView) noDataView.findViewById(R.id.tvNoDataHint)).setText(R.string.message_no_course);
        rvDetermined.setLayoutManager(new LinearLayoutManager(getActivity()));
        determinedAdapter = new TDeterminedMessageAdapter(R.layout.item_view_message_teacher, null);
        determinedAdapter.setEmptyView(noDataView);
        presenter = new MessageDeterminedPreshenter(this, getActivity());
    }

    @Override
    protected void setListener() {
        rvDetermined.setAdapter(determinedAdapter);
        determinedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TMessageModule item = determinedAdapter.getData().get(position);
                if (view.getId() == R.id.tvAgreed) {
                    // the teacher confirms the arrangement
                    TeacherNetWorks.approvalCourseDate(body(ParameterMap.getCourseParameter(item.getCoursesId(), 1, -1, -1)), answered());
                } else if (view.getId() == R.id.tvRefused) {
                    // the teacher objects to it
                    TeacherNetWorks.approvalCourse(body(ParameterMap.getCourseParameter(item.getCoursesId(), 0, -1, -1)), answered());
                } else if (view.getId() == R.id.tvKnow) {
                    // the admin acknowledges it
                    TeacherNetWorks.approvalCourseDate(body(ParameterMap.getCourseParameter(item.getCoursesId(), -1, -1, 1)), answered());
                } else if (view.getId() == R.id.tvAppointTeaCher) {
                    // offline lessons go to main teachers (role 3), online ones to teachers (role 4)
                    appointCourseId = item.getCoursesId();
                    Intent intent = new Intent(getActivity(), PersonnelSelectionActivity.class);
                    intent.putExtra("input", "teacher");
                    intent.putExtra("teacherType", item.getCoursesType() == 2 ? 4 : 3);
                    startActivityForResult(intent, Tools.SELECT_TEACHER);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadList();
    }

    /**
     * A main teacher or teacher gets their own list, anyone else here (an admin) the organisation's, as the
     * adapter draws them.
     */
    private void loadList() {
        if (UserSP.isMainTeacher() || UserSP.isTeacher()) {
            presenter.getTeaCherMsgData(String.valueOf(UserSP.getUserId()));
        } else {
            presenter.getAdminMsgData(UserSP.getOrgID());
        }
    }

    private static RequestBody body(Map<String, Object> params) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(params).toString());
    }

    private CallBackObserver answered() {
        return new CallBackObserver(this, Tools.INT_FOUR) {
            @Override
            public void onSuccess(BaseModule baseModule) {
                loadList();
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PersonnelSelectionActivity answers with its request code as the result code
        if (requestCode == Tools.SELECT_TEACHER && resultCode == Tools.SELECT_TEACHER && data != null) {
            presenter.setSpecifiedTeacher(ParameterMap.specifiedTeacher(appointCourseId, String.valueOf(data.getIntExtra("userId", 0))));
        }
    }

    @Override
    public void setPresenter(DataFourContract.Presenter presenter) {

    }

    @Override
    public void showDataInfo(BaseModule<List<TMessageModule>> data) {
        determinedAdapter.setNewData(data.t);
    }

    @Override
    public void showTwoDataInfo(BaseModule<List<TMessageModule>> data) {
        determinedAdapter.setNewData(data.t);
    }

    @Override
    public void showThreeDataInfo(BaseModule data) {
        loadList();
    }

    @Override
    public void showFourDataInfo(Object o) {

    }

    /**
     * No loader: the page also loads while another tab is in front.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String info) {

    }

    @Override
    public void showTwoError(String info) {

    }

    @Override
    public void showThreeError(String info) {

    }

    @Override
    public void showFourError(String info) {

    }
}
