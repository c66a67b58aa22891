// Stand-in for the Herewhite whiteboard SDK (com.herewhite.sdk): only the members this app calls; no whiteboard service here.
package com.herewhite.sdk.domain;

public enum DeviceType {
    desktop, touch
}
