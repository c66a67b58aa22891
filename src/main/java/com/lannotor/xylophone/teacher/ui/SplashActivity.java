package com.lannotor.xylophone.teacher.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.teacher.R;

/**
 * The launcher: shows the start image, then goes on to the sign-in screen after a short pause or
 * at a tap on the image.
 */
public class SplashActivity extends BaseActivity {

    /** How long the start image shows before the sign-in screen opens. */
    public static final long DELAY_MILLIS = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::goOn;

    @Override
    protected int getViewID() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        handler.postDelayed(next, DELAY_MILLIS);
    }

    @Override
    protected void setListener() {
    }

    void onViewClick(View view) {
        goOn();
    }

    private void goOn() {
        handler.removeCallbacks(next);
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(next);
        super.onDestroy();
    }
}
