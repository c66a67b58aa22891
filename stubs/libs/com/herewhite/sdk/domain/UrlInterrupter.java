// Stand-in for the Herewhite whiteboard SDK (com.herewhite.sdk): only the members this app calls; no whiteboard service here.
package com.herewhite.sdk.domain;

/** Lets the app rewrite each resource URL the board loads. */
public interface UrlInterrupter {
    String urlInterrupter(String sourceUrl);
}
