// Stand-in for com.luck.picture.lib.config's PictureMimeType (not served, 2.x API): the kinds of
// media to pick and the image format; only the members this app calls.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final String JPEG = ".JPEG";

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
