// Stand-in for UMeng sharing (com.umeng.socialize): only the members this app calls.
package com.umeng.socialize.bean;

/** Share targets, with the Android package of the app that receives the share. */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm");

    private final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
