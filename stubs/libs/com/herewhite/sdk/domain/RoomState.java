// Stand-in for the Herewhite whiteboard SDK (com.herewhite.sdk): only the members this app calls; no whiteboard service here.
package com.herewhite.sdk.domain;

import org.json.JSONException;
import org.json.JSONObject;

/** A room's state as Room records it: the scene shown and the chosen tool. */
public class RoomState {

    private final String scenePath;
    private final String applianceName;

    public RoomState(String scenePath, MemberState memberState) {
        this.scenePath = scenePath;
        this.applianceName = memberState == null ? null : memberState.currentApplianceName;
    }

    public String toJSON() {
        try {
            return new JSONObject()
                    .put("sceneState", new JSONObject().put("scenePath", scenePath))
                    .put("memberState", new JSONObject().put("currentApplianceName", applianceName == null ? JSONObject.NULL : applianceName))
                    .toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
