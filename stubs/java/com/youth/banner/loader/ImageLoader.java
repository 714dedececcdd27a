// Stand-in for com.youth.banner.loader's ImageLoader (not served, 1.x API): puts one banner image
// into the ImageView it makes; only the members this app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
