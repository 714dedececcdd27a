// Stand-in for com.chaychan.library's BottomBarItem (not served): one tab of a BottomBarLayout, a
// TextView (its text and icon come from android:text / android:drawableTop) that is selected while
// its tab is current; only the members this app calls.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class BottomBarItem extends TextView {

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
