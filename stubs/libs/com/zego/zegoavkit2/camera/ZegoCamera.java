// Stand-in for the ZEGO live video SDK (com.zego): only the members this app calls; no video service here.
package com.zego.zegoavkit2.camera;

/** The camera belongs to the video service, which is not here: nothing is set. */
public class ZegoCamera {
    public static boolean setCamExposurePoint(float x, float y, int channel) {
        return false;
    }
}
