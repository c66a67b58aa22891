/*
 * Base class for fragments. onCreateView inflates the subclass layout, binds it with ButterKnife,
 * calls the initView and setListener hooks, then takes the music library DAO from the hosting
 * activity's BaseApp. The binding is released in onDestroyView.
 */
package com.lannotor.xylophone.basemodule.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.OnKeyboardListener;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.lannotor.xylophone.basemodule.BaseApp;
import com.lannotor.xylophone.utils.greendao.DaoSession;
import com.lannotor.xylophone.utils.greendao.MusicLibraryModuleDao;

/**
 * @Detail 所有Fragment的父类
 */
public abstract class BaseFragment extends SimpleImmersionFragment implements OnKeyboardListener {

    private Unbinder unbinder;
    private DaoSession daoSession;
    private MusicLibraryModuleDao musicLibraryDao;

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent, so the root view's layout parameters from XML are not applied
        // against the container.
        View view = View.inflate(getActivity(), getViewID(), null);
        // The Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        setListener();
        setSQLLite();
        return view;
    }

    /**
     * 初始化布局
     */
    protected abstract int getViewID();

    /**
     * 初始化沉浸式
     * <p>
     * Init immersion bar.
     */
    @Override
    public void initImmersionBar() {
    }

    /**
     * 初始化控件
     */
    protected abstract void initView(View view);

    /**
     * 设置监听
     */
    protected abstract void setListener();

    @Override
    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {

    }

    private void setSQLLite() {
        // Needs the fragment to be attached, as it is during onCreateView, and the application to
        // be BaseApp.
        BaseApp app = (BaseApp) getActivity().getApplication();
        daoSession = app.getDaoSession();
        musicLibraryDao = app.getMusicLibraryDao();
    }

    protected MusicLibraryModuleDao getMusicLibraryDao() {
        return musicLibraryDao;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the view references once the fragment's view is destroyed, while the
        // fragment itself may live on.
        unbinder.unbind();
    }
}
