// Stand-in for com.haozhang.lib's SlantedTextView (not served): a corner label drawn as a plain
// (unslanted) TextView; only the members this app calls.
package com.haozhang.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SlantedTextView extends TextView {

    public SlantedTextView(Context context) {
        super(context);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlantedTextView setSlantedBackgroundColor(int color) {
        setBackgroundColor(color);
        return this;
    }
}
