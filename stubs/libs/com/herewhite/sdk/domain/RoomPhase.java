// Stand-in for the Herewhite whiteboard SDK (com.herewhite.sdk): only the members this app calls; no whiteboard service here.
package com.herewhite.sdk.domain;

/** Connection phases of a room; callers compare name() with these spellings. */
public enum RoomPhase {
    connecting, connected, reconnecting, disconnecting, disconnected
}
