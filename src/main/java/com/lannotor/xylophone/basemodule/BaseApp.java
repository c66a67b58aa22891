package com.lannotor.xylophone.basemodule;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.lannotor.xylophone.basemodule.utils.sp.SPUtils;
import com.lannotor.xylophone.utils.greendao.DaoMaster;
import com.lannotor.xylophone.utils.greendao.DaoSession;
import com.lannotor.xylophone.utils.greendao.MusicLibraryModuleDao;

/**
 * The application: sets up what every screen relies on (preferences, routing, the local
 * database) and serves as the app-wide Context.
 */
public class BaseApp extends Application {

    private static BaseApp instance;
    private DaoSession daoSession;

    public static BaseApp getInstance() {
        return instance;
    }

    /**
     * Whether this is a debuggable build.
     */
    public static Boolean isDebug() {
        return instance != null && (instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Preferences first: UserSP is read from here on.
        SPUtils.init(this);
        if (isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        AppUpdateUtils.init(this);
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "xylophone.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public MusicLibraryModuleDao getMusicLibraryDao() {
        return daoSession.getMusicLibraryModuleDao();
    }
}
