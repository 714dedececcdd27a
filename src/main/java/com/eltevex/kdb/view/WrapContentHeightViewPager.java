/*
 * Makes a ViewPager take the height of its tallest child: it measures once to get a height hint,
 * re-measures each child with an unspecified height, and then measures again with that maximum as
 * an exact height.
 */
package com.eltevex.kdb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentHeightViewPager extends ViewPager {
    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Use the tallest child's unconstrained height as the pager's exact height
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            // UNSPECIFIED lets each child report its natural height; the size passed in is only a
            // hint.
            childAt.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.UNSPECIFIED));
            int heightTemp = childAt.getMeasuredHeight();
            if (heightTemp > maxHeight) {
                maxHeight = heightTemp;
            }
        }
        // For example, children 300 px and 450 px tall give a pager 450 px tall, and with no
        // children the pager is 0 tall.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
    }
}
