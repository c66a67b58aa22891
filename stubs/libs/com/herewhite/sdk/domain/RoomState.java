// Stand-in for the Herewhite whiteboard SDK (com.herewhite.sdk): only the members this app calls; no whiteboard service here.
package com.herewhite.sdk.domain;

/** A room's shared state; none exists here. */
public class RoomState {
    public String toJSON() {
        return "{}";
    }
}
