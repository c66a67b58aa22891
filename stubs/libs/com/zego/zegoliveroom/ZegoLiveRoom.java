// Stand-in for the ZEGO live video SDK (com.zego): only the members this app calls; no video service here.
package com.zego.zegoliveroom;

import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.callback.im.IZegoRoomMessageCallback;

/**
 * The live video room. The video service is not part of this tree: every call does nothing and
 * returns false ("not started"), and no callback is ever invoked (a login never completes).
 */
public class ZegoLiveRoom {

    public static boolean setUser(String userID, String userName) {
        return false;
    }

    public static void uploadLog() {
    }

    public void setRoomConfig(boolean audienceCreateRoom, boolean userStateUpdate) {
    }

    public boolean loginRoom(String roomID, int role, IZegoLoginCompletionCallback callback) {
        return false;
    }

    public boolean logoutRoom() {
        return false;
    }

    public void enableMic(boolean enable) {
    }

    /** view: a TextureView/SurfaceView, or null to detach. */
    public boolean setPreviewView(Object view) {
        return false;
    }

    public boolean setPreviewViewMode(int mode) {
        return false;
    }

    public boolean startPreview() {
        return false;
    }

    public boolean startPublishing(String streamID, String title, int flag) {
        return false;
    }

    public boolean stopPublishing() {
        return false;
    }

    public boolean startPlayingStream(String streamID, Object view) {
        return false;
    }

    public boolean stopPlayingStream(String streamID) {
        return false;
    }

    public boolean updatePlayView(String streamID, Object view) {
        return false;
    }

    public boolean setViewMode(int mode, String streamID) {
        return false;
    }

    public boolean sendRoomMessage(int type, int category, String content, IZegoRoomMessageCallback callback) {
        return false;
    }

    public void setZegoRoomCallback(IZegoRoomCallback callback) {
    }

    public void setZegoLivePlayerCallback(IZegoLivePlayerCallback callback) {
    }

    public void setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
    }

    public void setZegoIMCallback(IZegoIMCallback callback) {
    }
}
