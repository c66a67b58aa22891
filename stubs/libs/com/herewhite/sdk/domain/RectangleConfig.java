// Stand-in for the Herewhite whiteboard SDK (com.herewhite.sdk): only the members this app calls; no whiteboard service here.
package com.herewhite.sdk.domain;

public class RectangleConfig {
    private final Double width;
    private final Double height;

    public RectangleConfig(Double width, Double height) {
        this.width = width;
        this.height = height;
    }
}
