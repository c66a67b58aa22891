// Stand-in for the Herewhite whiteboard SDK (com.herewhite.sdk): only the members this app calls; no whiteboard service here.
package com.herewhite.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The whiteboard's surface: an empty WebView, since nothing is drawn here. */
public class WhiteBroadView extends WebView {
    public WhiteBroadView(Context context) {
        super(context);
    }

    public WhiteBroadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
