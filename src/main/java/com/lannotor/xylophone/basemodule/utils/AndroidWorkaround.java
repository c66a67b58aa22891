package com.lannotor.xylophone.basemodule.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Keeps a screen's content above the on-screen navigation bar on devices that have one.
 */
public class AndroidWorkaround {

    private final View mContentView;
    private int usableHeightPrevious;

    private AndroidWorkaround(View content) {
        this.mContentView = content;
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    /**
     * 底部导航栏遮挡处理: from now on the view's height follows the visible part of the window, so
     * its bottom never sits under the navigation bar. Call it with the window's content view.
     */
    public static void assistActivity(View content) {
        if (content != null) {
            new AndroidWorkaround(content);
        }
    }

    /**
     * A device without hardware menu and back keys is taken to show a navigation bar.
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !hasMenuKey && !hasBackKey;
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Nothing is known yet (not laid out, or no visible frame): keep the layout's own height.
        if (usableHeightNow <= 0 || usableHeightNow == usableHeightPrevious) {
            return;
        }
        ViewGroup.LayoutParams params = mContentView.getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = usableHeightNow;
        mContentView.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }

    /**
     * Height from the view's top to the bottom of the visible window frame (which ends above the
     * navigation bar).
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mContentView.getWindowVisibleDisplayFrame(r);
        int[] location = new int[2];
        mContentView.getLocationOnScreen(location);
        return r.bottom - location[1];
    }
}
