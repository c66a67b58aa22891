// Stand-in for the Herewhite whiteboard SDK (com.herewhite.sdk): only the members this app calls; no whiteboard service here.
package com.herewhite.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.RoomPhase;
import com.herewhite.sdk.domain.UrlInterrupter;

/**
 * The whiteboard client. There is no board service here: joining always succeeds on the main
 * thread, as the SDK answers; the callbacks hear "connected", then the promise gets a Room that
 * records scenes and tools and shows the current page in the view.
 */
public class WhiteSdk {

    private final Handler main = new Handler(Looper.getMainLooper());

    private final WhiteBroadView view;

    public WhiteSdk(WhiteBroadView view, Context context, WhiteSdkConfiguration configuration, UrlInterrupter interrupter) {
        this.view = view;
    }

    public void joinRoom(RoomParams params, Promise<Room> promise) {
        joinRoom(params, null, promise);
    }

    public void joinRoom(final RoomParams params, final AbstractRoomCallbacks callbacks, final Promise<Room> promise) {
        main.post(new Runnable() {
            @Override
            public void run() {
                Room room = new Room(callbacks, view);
                if (callbacks != null) {
                    callbacks.onPhaseChanged(RoomPhase.connected);
                }
                if (promise != null) {
                    promise.then(room);
                }
            }
        });
    }
}
