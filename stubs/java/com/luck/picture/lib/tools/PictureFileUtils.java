// Stand-in for com.luck.picture.lib.tools' PictureFileUtils (not served, 2.x API): the picker makes
// no cache files, so there is nothing to delete; only the members this app calls.
package com.luck.picture.lib.tools;

import android.content.Context;

public final class PictureFileUtils {

    private PictureFileUtils() {
    }

    public static void deleteCacheDirFile(Context context) {
    }
}
