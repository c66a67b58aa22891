package com.lannotor.xylophone.basemodule.tools;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Routes (ARouter paths) to screens of other modules.
 */
public class RouteSkip {

    /** Request code of the music library; every result handler checks it. */
    private static final int MUSIC_LIBRARY_REQUEST = 5555;

    /**
     * 跳转曲库: opens the music library for result (request code 5555).
     *
     * @param enterInto who opens it: "admin_teacher", "student" or "web_viewH5"
     */
    public static void skipToMusicLibrary(Activity activity, String enterInto) {
        ARouter.getInstance().build("/music/library")
                .withString("EnterInto", enterInto)
                .navigation(activity, MUSIC_LIBRARY_REQUEST);
    }
}
