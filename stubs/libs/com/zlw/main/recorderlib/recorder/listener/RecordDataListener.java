// Stand-in for the audio recorder library (com.zlw.main.recorderlib): only the members this app calls.
package com.zlw.main.recorderlib.recorder.listener;

/** Each block of recorded PCM bytes, on the recording thread. */
public interface RecordDataListener {
    void onData(byte[] data);
}
