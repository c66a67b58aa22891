// Stand-in for the Herewhite whiteboard SDK (com.herewhite.sdk): only the members this app calls; no whiteboard service here.
package com.herewhite.sdk;

import com.herewhite.sdk.domain.DeviceType;

public class WhiteSdkConfiguration {
    private final DeviceType deviceType;
    private final double zoomMinScale;
    private final double zoomMaxScale;
    private final boolean debug;
    private boolean userCursor;

    public WhiteSdkConfiguration(DeviceType deviceType, double zoomMinScale, double zoomMaxScale, boolean debug) {
        this.deviceType = deviceType;
        this.zoomMinScale = zoomMinScale;
        this.zoomMaxScale = zoomMaxScale;
        this.debug = debug;
    }

    public void setUserCursor(boolean userCursor) {
        this.userCursor = userCursor;
    }
}
