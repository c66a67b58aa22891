// Stand-in for the Herewhite whiteboard SDK (com.herewhite.sdk): only the members this app calls; no whiteboard service here.
package com.herewhite.sdk.domain;

/** The local user's tool (pencil, eraser, ...). */
public class MemberState {
    String currentApplianceName;

    public void setCurrentApplianceName(String currentApplianceName) {
        this.currentApplianceName = currentApplianceName;
    }
}
