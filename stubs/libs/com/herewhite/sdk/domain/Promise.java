// Stand-in for the Herewhite whiteboard SDK (com.herewhite.sdk): only the members this app calls; no whiteboard service here.
package com.herewhite.sdk.domain;

/** The answer of an asynchronous call: then() on success, catchEx() on failure. */
public interface Promise<T> {
    void then(T t);

    void catchEx(SDKError t);
}
