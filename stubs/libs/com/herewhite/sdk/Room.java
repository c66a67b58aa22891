// Stand-in for the Herewhite whiteboard SDK (com.herewhite.sdk): only the members this app calls; no whiteboard service here.
package com.herewhite.sdk;

import com.herewhite.sdk.domain.MemberState;
import com.herewhite.sdk.domain.RectangleConfig;
import com.herewhite.sdk.domain.RoomState;
import com.herewhite.sdk.domain.Scene;

/** A joined board. WhiteSdk never joins one here, so every call does nothing. */
public class Room {

    Room() {
    }

    public RoomState getRoomState() {
        return new RoomState();
    }

    public void disableDeviceInputs(boolean disable) {
    }

    public void moveCameraToContainer(RectangleConfig config) {
    }

    public void disconnect() {
    }

    public void removeScenes(String dirOrPath) {
    }

    public void putScenes(String dir, Scene[] scenes, int index) {
    }

    public void setScenePath(String path) {
    }

    public void pptPreviousStep() {
    }

    public void pptNextStep() {
    }

    public void setMemberState(MemberState memberState) {
    }

    public void refreshViewSize() {
    }
}
