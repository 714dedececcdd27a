// Stand-in for com.luck.picture.lib.entity's LocalMedia (not served, 2.x API): one picked file;
// only the members this app calls.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String compressPath;

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
