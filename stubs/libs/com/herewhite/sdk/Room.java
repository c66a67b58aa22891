// Stand-in for the Herewhite whiteboard SDK (com.herewhite.sdk): only the members this app calls; no whiteboard service here.
package com.herewhite.sdk;

import android.os.Handler;
import android.os.Looper;

import com.herewhite.sdk.domain.MemberState;
import com.herewhite.sdk.domain.PptPage;
import com.herewhite.sdk.domain.RectangleConfig;
import com.herewhite.sdk.domain.RoomPhase;
import com.herewhite.sdk.domain.RoomState;
import com.herewhite.sdk.domain.Scene;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A joined board: records its scenes (per directory), the current scene path, the chosen tool and
 * whether input is on; nothing is drawn but the current scene's page image, which its view loads.
 * The page steps move through the current scene's directory.
 * Pages may be put from a worker thread, as the app does.
 */
public class Room {

    private final AbstractRoomCallbacks callbacks;
    private final WhiteBroadView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, List<Scene>> scenes = new LinkedHashMap<>();
    private String scenePath = "/init";
    private MemberState memberState = new MemberState();
    private boolean inputsDisabled;
    private boolean connected = true;

    Room(AbstractRoomCallbacks callbacks, WhiteBroadView view) {
        this.callbacks = callbacks;
        this.view = view;
    }

    public synchronized RoomState getRoomState() {
        return new RoomState(scenePath, memberState);
    }

    public synchronized void disableDeviceInputs(boolean disable) {
        inputsDisabled = disable;
    }

    public void moveCameraToContainer(RectangleConfig config) {
    }

    public void disconnect() {
        synchronized (this) {
            if (!connected) return;
            connected = false;
        }
        if (callbacks != null) {
            callbacks.onPhaseChanged(RoomPhase.disconnected);
        }
    }

    public synchronized void removeScenes(String dirOrPath) {
        scenes.remove(dirOrPath);
    }

    /** Inserts the scenes into the directory at index (clamped to its size). */
    public synchronized void putScenes(String dir, Scene[] newScenes, int index) {
        List<Scene> list = scenes.get(dir);
        if (list == null) {
            list = new ArrayList<>();
            scenes.put(dir, list);
        }
        int at = Math.max(0, Math.min(index, list.size()));
        for (int i = 0; i < newScenes.length; i++) {
            list.add(at + i, newScenes[i]);
        }
    }

    public synchronized void setScenePath(String path) {
        scenePath = path;
        final PptPage page = pageAt(path);
        if (view != null && page != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    view.loadUrl(page.getSrc());
                }
            });
        }
    }

    private PptPage pageAt(String path) {
        int slash = path.lastIndexOf('/');
        List<Scene> list = slash < 0 ? null : scenes.get(path.substring(0, slash));
        if (list != null) {
            for (Scene scene : list) {
                if (path.substring(slash + 1).equals(scene.getName())) {
                    return scene.getPpt();
                }
            }
        }
        return null;
    }

    public void pptPreviousStep() {
        step(-1);
    }

    public void pptNextStep() {
        step(1);
    }

    /** Shows the page that many pages on in the current scene's directory; past either end nothing changes. */
    private synchronized void step(int by) {
        int slash = scenePath.lastIndexOf('/');
        List<Scene> list = slash < 0 ? null : scenes.get(scenePath.substring(0, slash));
        for (int i = 0; list != null && i < list.size(); i++) {
            if (scenePath.substring(slash + 1).equals(list.get(i).getName())) {
                if (i + by >= 0 && i + by < list.size()) {
                    setScenePath(scenePath.substring(0, slash + 1) + list.get(i + by).getName());
                }
                return;
            }
        }
    }

    public synchronized void setMemberState(MemberState memberState) {
        this.memberState = memberState;
    }

    public void refreshViewSize() {
    }
}
