// Stand-in for the Herewhite whiteboard SDK (com.herewhite.sdk): only the members this app calls; no whiteboard service here.
package com.herewhite.sdk;

import android.content.Context;

import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.UrlInterrupter;

/**
 * The whiteboard client. The board service is not part of this tree: joinRoom does nothing and
 * neither the promise nor the callbacks are ever called.
 */
public class WhiteSdk {

    public WhiteSdk(WhiteBroadView view, Context context, WhiteSdkConfiguration configuration, UrlInterrupter interrupter) {
    }

    public void joinRoom(RoomParams params, Promise<Room> promise) {
    }

    public void joinRoom(RoomParams params, AbstractRoomCallbacks callbacks, Promise<Room> promise) {
    }
}
