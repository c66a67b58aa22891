// Stand-in for the ZEGO live video SDK (com.zego): only the members this app calls; no video service here.
package com.zego.zegoliveroom;

import android.os.Handler;
import android.os.Looper;

import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.callback.im.IZegoRoomMessageCallback;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.HashMap;

/**
 * The live video room, without a video service: a login succeeds (code 0) into an empty room,
 * publishing, playing and room messages succeed (code 0) too, and nothing is captured or
 * rendered. Another user's streams come only from the remote-side methods below, called by
 * whoever plays that user (a host or a test). As in the SDK, answers come on the main thread.
 */
public class ZegoLiveRoom {

    private final Handler main = new Handler(Looper.getMainLooper());
    private String roomID;
    private long messageSeq;
    private IZegoLivePlayerCallback playerCallback;
    private IZegoLivePublisherCallback publisherCallback;
    private IZegoRoomCallback roomCallback;
    private IZegoIMCallback imCallback;

    public static boolean setUser(String userID, String userName) {
        return true;
    }

    public static void uploadLog() {
    }

    public void setRoomConfig(boolean audienceCreateRoom, boolean userStateUpdate) {
    }

    public boolean loginRoom(final String roomID, int role, final IZegoLoginCompletionCallback callback) {
        this.roomID = roomID;
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onLoginCompletion(0, new ZegoStreamInfo[0]);
            }
        });
        return true;
    }

    public boolean logoutRoom() {
        roomID = null;
        return true;
    }

    public void enableMic(boolean enable) {
    }

    /** view: a TextureView/SurfaceView, or null to detach. */
    public boolean setPreviewView(Object view) {
        return true;
    }

    public boolean setPreviewViewMode(int mode) {
        return true;
    }

    public boolean startPreview() {
        return true;
    }

    public boolean startPublishing(final String streamID, String title, int flag) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (publisherCallback != null) {
                    publisherCallback.onPublishStateUpdate(0, streamID, new HashMap<String, Object>());
                }
            }
        });
        return true;
    }

    public boolean stopPublishing() {
        return true;
    }

    public boolean startPlayingStream(final String streamID, Object view) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (playerCallback != null) {
                    playerCallback.onPlayStateUpdate(0, streamID);
                }
            }
        });
        return true;
    }

    public boolean stopPlayingStream(String streamID) {
        return true;
    }

    public boolean updatePlayView(String streamID, Object view) {
        return true;
    }

    public boolean setViewMode(int mode, String streamID) {
        return true;
    }

    public boolean sendRoomMessage(int type, int category, String content, final IZegoRoomMessageCallback callback) {
        final long seq = ++messageSeq;
        final String room = roomID;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSendRoomMessage(0, room, seq);
                }
            }
        });
        return true;
    }

    public void setZegoRoomCallback(IZegoRoomCallback callback) {
        roomCallback = callback;
    }

    public void setZegoLivePlayerCallback(IZegoLivePlayerCallback callback) {
        playerCallback = callback;
    }

    public void setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        publisherCallback = callback;
    }

    public void setZegoIMCallback(IZegoIMCallback callback) {
        imCallback = callback;
    }

    // ---- the remote side: what another user in this room does, played by a host or a test ----

    /**
     * The remote side: another user starts (added) or stops publishing a stream in the logged-in
     * room; the room callback hears it as the SDK reports it (2001 added, 2002 deleted).
     */
    public void remoteStreamUpdated(boolean added, String userID, String userName, String streamID) {
        final ZegoStreamInfo info = new ZegoStreamInfo();
        info.userID = userID;
        info.userName = userName;
        info.streamID = streamID;
        final int type = added ? 2001 : 2002;
        final String room = roomID;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (roomCallback != null && room != null) {
                    roomCallback.onStreamUpdated(type, new ZegoStreamInfo[]{info}, room);
                }
            }
        });
    }

    /** The remote side: another user sends a room message to the logged-in room. */
    public void remoteRoomMessage(String content) {
        final ZegoRoomMessage message = new ZegoRoomMessage();
        message.content = content;
        final String room = roomID;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (imCallback != null && room != null) {
                    imCallback.onRecvRoomMessage(room, new ZegoRoomMessage[]{message});
                }
            }
        });
    }
}
