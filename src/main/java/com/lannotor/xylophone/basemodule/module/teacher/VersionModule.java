package com.lannotor.xylophone.basemodule.module.teacher;

/**
 * The newest app version ({@code api/version}).
 */
public class VersionModule {

    /**
     * Version name, compared with the installed one.
     */
    private String version;
    /**
     * Version code, as text.
     */
    private String versionCode;
    /**
     * What is new, HTML.
     */
    private String content;
    /**
     * APK URL.
     */
    private String downUrl;
    /**
     * APK size in bytes, as text.
     */
    private String dataSize;
    /**
     * The update library's force-update flag.
     */
    private int forceUpdate;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getDataSize() {
        return dataSize;
    }

    public void setDataSize(String dataSize) {
        this.dataSize = dataSize;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
