/*
 * Shows the list of textbooks and opens TrackActivity for the tapped one, passing its name, its id
 * and the mode string. Loading follows the same two-step path as the song-name page. setListener
 * creates the presenter and asks whether the data changed. showTwoDataInfo then either requests
 * the list again or restores the copy cached as JSON in UserSP, and showDataInfo refreshes that
 * cache.
 */
package com.lannotor.xylophone.musicmodule.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.TeachingModule;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.TeacherPreshenter;
import com.lannotor.xylophone.basemodule.ui.base.BaseFragment;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.musicmodule.R;
import com.lannotor.xylophone.musicmodule.R2;
import com.lannotor.xylophone.musicmodule.ui.activity.MusicLibraryActivity;
import com.lannotor.xylophone.musicmodule.ui.activity.TrackActivity;
import com.lannotor.xylophone.musicmodule.ui.adapter.TextbookAdapter;

import java.util.List;

public class FragmentTeaching extends BaseFragment implements DataTwoContract.View<List<TeachingModule.TBean>, BaseModule> {


    @BindView(R2.id.rvTextbook)
    RecyclerView rvTextbook;
    /**
     * Mode string from the host activity's shared bundle, passed on unchanged to TrackActivity.
     */
    public String EnterInto;

    private TextbookAdapter textbookAdapter;

   private TeacherPreshenter teacherPreshenter;


    private DialogLoading dialogLoading;





    @Override
    protected int getViewID() {
        return R.layout.fragment_tesching;
    }

    @Override
    protected void initView(View view) {
        EnterInto=MusicLibraryActivity.getBundle().getString("EnterInto");
        LogUtils.e("===="+EnterInto);
        dialogLoading = new DialogLoading(getActivity());
        rvTextbook.setLayoutManager(new LinearLayoutManager(getActivity()));
        textbookAdapter = new TextbookAdapter(R.layout.item_view_textbook, null);
        rvTextbook.setAdapter(textbookAdapter);
        textbookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.e("===="+EnterInto);

                // Started for result with request code 5555, the same code the song-name page uses
                // for its previews.
                Intent intent=new Intent(getActivity(), TrackActivity.class);
                intent.putExtra("EnterInto",EnterInto);
                // Reads the row from the adapter's current data at tap time, so it follows any
                // list loaded after the listener was set.
                intent.putExtra("teachName",textbookAdapter.getData().get(position).getFullName());
                intent.putExtra("teachID",textbookAdapter.getData().get(position).getId());
                startActivityForResult(intent,5555);

            }
        });

    }

    @Override
    protected void setListener() {
        // The presenter is created here rather than in initView, so showTwoDataInfo and its reload
        // depend on setListener having run first.
        teacherPreshenter = new TeacherPreshenter(this, getActivity());
        teacherPreshenter.getMusicIsUpdate();
    }
    @Override
    public void setPresenter(DataTwoContract.Presenter presenter) {
    }

    @Override
    public void showLoading() {
        dialogLoading.show();
    }

    @Override
    public void dismissLoading() {
        dialogLoading.dismiss();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showDataInfo(List<TeachingModule.TBean> list) {
        // Caches the list as JSON for later visits; setNewData replaces the adapter's whole list.
        UserSP.setTeaching(new Gson().toJson(list));
        textbookAdapter.setNewData(list);
    }



    /**
     * Last update flag received in showTwoDataInfo; only its string form is checked.
     */
    private Object isUpdateMusic;


    @Override
    public void showTwoDataInfo(BaseModule basePageModule) {
        if (basePageModule.success) {
            isUpdateMusic = basePageModule.t;

            String teachingSP = UserSP.getTeaching();

            // A flag whose string form is "true" forces a network reload; otherwise the cached
            // JSON is used, or the network when the cache is empty.
            if ("true".equals(isUpdateMusic.toString())) {
                teacherPreshenter.loadData(ParameterMap.getTeaching(""));
            } else {
                if (!TextUtils.isEmpty(teachingSP)) {

          // The anonymous TypeToken subclass keeps the generic element type, so Gson builds TBean
          // objects instead of maps.
          List<TeachingModule.TBean> teachingModules = new Gson().fromJson(teachingSP, new TypeToken<List<TeachingModule.TBean>>() {
                    }.getType());
                    textbookAdapter.replaceData(teachingModules);
                    textbookAdapter.notifyDataSetChanged();

                } else {
                    // 本地不存在数据请求网络
                    teacherPreshenter.loadData(ParameterMap.getTeaching(""));
                }

            }
        }
    }

    @Override
    public void showTwoError(String msg) {

    }

}
