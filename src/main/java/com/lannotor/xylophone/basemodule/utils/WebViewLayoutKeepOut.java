package com.lannotor.xylophone.basemodule.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps the focused input of a full-screen (translucent bars) page visible above the soft
 * keyboard by shrinking the page's content while the keyboard shows.
 */
public class WebViewLayoutKeepOut {

    private final View mChildOfContent;
    private int usableHeightPrevious;

    private WebViewLayoutKeepOut(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    /**
     * 输入软键盘遮挡处理: call after the activity's content view is set.
     */
    public static void assistActivity(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            new WebViewLayoutKeepOut(activity);
        }
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow <= 0 || usableHeightNow == usableHeightPrevious) {
            return;
        }
        int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
        int heightDifference = usableHeightSansKeyboard - usableHeightNow;
        ViewGroup.LayoutParams params = mChildOfContent.getLayoutParams();
        if (heightDifference > usableHeightSansKeyboard / 4) {
            // 键盘弹出: the content ends where the keyboard starts.
            params.height = usableHeightSansKeyboard - heightDifference;
        } else {
            // 键盘收起: back to filling the window.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        mChildOfContent.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }

    /**
     * Bottom of the visible window frame: the keyboard's top while it shows. With a translucent
     * status bar the content starts at the top of the screen, so this is the usable height.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
