// Stand-in for com.luck.picture.lib's PictureSelector (not served, 2.x API): opens the picker
// (PictureSelectorActivity) and reads the files it hands back; only the members this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        List<String> paths = data == null ? null : data.getStringArrayListExtra(PictureSelectorActivity.EXTRA_PATHS);
        if (paths != null) {
            for (String path : paths) {
                LocalMedia media = new LocalMedia();
                media.setCompressPath(path);
                result.add(media);
            }
        }
        return result;
    }
}
