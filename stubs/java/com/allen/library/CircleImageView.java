// Stand-in for com.allen.library's CircleImageView (not served): an ImageView (drawn square, not
// clipped to a circle); only the members this app calls.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends ImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
