/*
 * Read-only version record: an int versionCode that compares numerically, unlike the string
 * versionName, plus an href and description text.
 */
package com.eltevex.kdb.bean;

public class VersionBean {

    private int versionCode;
    private String versionName;
    private String href;
    private String description;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getHref() {
        return href;
    }

    public String getDescription() {
        return description;
    }
}
