/*
 * Lazily creates one shared ZegoLiveRoom with double-checked locking. The volatile field lets
 * other threads see the finished instance, and the second null check inside the lock stops two
 * threads from both creating one.
 */
package com.lannotor.xylophone.basemodule.utils;

import com.zego.zegoliveroom.ZegoLiveRoom;

public class ZegoLiveRoomUtils {
    private static volatile ZegoLiveRoom zegoLiveRoom;

    public static ZegoLiveRoom getInstance() {
        if (zegoLiveRoom == null) {
            synchronized (ZegoLiveRoom.class) {
                if (zegoLiveRoom == null) {
                    zegoLiveRoom = new ZegoLiveRoom();
                }
            }
        }
        return zegoLiveRoom;
    }
}
