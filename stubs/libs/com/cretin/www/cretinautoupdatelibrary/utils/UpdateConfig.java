// Stand-in for cretin auto-update (com.cretin.www.cretinautoupdatelibrary): only the members this app calls.
package com.cretin.www.cretinautoupdatelibrary.utils;

/** Display settings; the plain dialog here has a single look, so they are only kept. */
public class UpdateConfig {

    private int uiThemeType;
    private int dataSourceType;

    public int getUiThemeType() {
        return uiThemeType;
    }

    public UpdateConfig setUiThemeType(int uiThemeType) {
        this.uiThemeType = uiThemeType;
        return this;
    }

    public int getDataSourceType() {
        return dataSourceType;
    }

    public UpdateConfig setDataSourceType(int dataSourceType) {
        this.dataSourceType = dataSourceType;
        return this;
    }
}
