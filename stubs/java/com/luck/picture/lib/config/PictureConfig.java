// Stand-in for com.luck.picture.lib.config's PictureConfig (not served, 2.x API): the picker's
// request code and selection modes; only the members this app calls.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
