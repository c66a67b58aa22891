/*
 * Java entry points for two native routines in the library that the static block loads.
 */
package com.lannotor.xylophone.basemodule.utils;

public class AlgorithmToJava {


    public native int[] audioData(double[] bytes, int tactId, int length);

    public native void AnInit();


    static {
        // Runs once when the class loads; a missing library throws UnsatisfiedLinkError at that
        // point.
        System.loadLibrary("native-lib");
    }
}
