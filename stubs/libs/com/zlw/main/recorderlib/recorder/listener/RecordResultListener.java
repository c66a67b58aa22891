// Stand-in for the audio recorder library (com.zlw.main.recorderlib): only the members this app calls.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

/** The finished recording, on the main thread after stop(). */
public interface RecordResultListener {
    void onResult(File result);
}
