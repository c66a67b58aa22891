// Stand-in for cretin auto-update (com.cretin.www.cretinautoupdatelibrary): only the members this app calls.
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;

import java.lang.ref.WeakReference;

/**
 * checkUpdate offers the update in a plain AlertDialog on the resumed Activity when the server's
 * version code is above the app's; "update" opens the apk URL with ACTION_VIEW (the browser
 * downloads it). init(Application) must run first, so the current Activity is known.
 */
public class AppUpdateUtils {

    private static final String TAG = "AppUpdateUtils";
    private static final AppUpdateUtils INSTANCE = new AppUpdateUtils();
    private static WeakReference<Activity> resumed = new WeakReference<>(null);

    private final UpdateConfig updateConfig = new UpdateConfig();

    public static AppUpdateUtils getInstance() {
        return INSTANCE;
    }

    /** Follows which Activity is in front, for the update dialog. */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                resumed = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (resumed.get() == activity) {
                    resumed = new WeakReference<>(null);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public UpdateConfig getUpdateConfig() {
        return updateConfig;
    }

    public void checkUpdate(final DownloadInfo info) {
        final Activity activity = resumed.get();
        if (info == null || activity == null || activity.isFinishing()) {
            Log.w(TAG, "no update offered: " + (info == null ? "no info" : "no Activity in front (init not called?)"));
            return;
        }
        if (info.getProdVersionCode() <= installedVersionCode(activity)) {
            return;
        }
        boolean forced = info.getForceUpdateFlag() != 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本" + (info.getProdVersionName() == null ? "" : " V" + info.getProdVersionName()))
                .setMessage(info.getUpdateLog())
                .setCancelable(!forced)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // This hands the apk URL to whatever app handles ACTION_VIEW, usually
                            // a browser. The library instead downloads the apk itself and then
                            // starts the install.
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getApkUrl())));
                        } catch (ActivityNotFoundException | NullPointerException e) {
                            Log.w(TAG, "cannot open " + info.getApkUrl(), e);
                        }
                    }
                });
        if (!forced) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    @SuppressWarnings("deprecation")
    private static int installedVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
