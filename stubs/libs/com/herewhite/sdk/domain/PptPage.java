// Stand-in for the Herewhite whiteboard SDK (com.herewhite.sdk): only the members this app calls; no whiteboard service here.
package com.herewhite.sdk.domain;

/** A page background: an image URL and its size. */
public class PptPage {
    private final String src;
    private final Double width;
    private final Double height;

    public PptPage(String src, Double width, Double height) {
        this.src = src;
        this.width = width;
        this.height = height;
    }

    public String getSrc() {
        return src;
    }
}
