/*
 * Reserves mSize pixels to the right of and below every item and paints those strips in the given
 * colour resource. Neighbouring cells are therefore split by one strip each.
 */
package com.eltevex.kdb.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid divider: a gap of the given width (px) in the given colour on the right and below each
 * item.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSize;
    private final Paint mPaint = new Paint();

    public DividerGridItemDecoration(Context context, int size, int colorRes) {
        mSize = size;
        mPaint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only right and bottom offsets are set, so the last column and the last row also get a
        // strip on their outer side.
        outRect.set(0, 0, mSize, mSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs down to bottom + mSize so it also fills the corner. With mSize
            // 2, right 100 and bottom 200 it covers x 100 to 102 and y from top to 202.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + mSize, child.getBottom() + mSize, mPaint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mSize, mPaint);
        }
    }
}
