/*
 * Resizes an activity's root layout to the visible window area whenever the visible frame changes.
 * assistActivity must run after setContentView, because the root is read from the content frame's
 * first child.
 */
package com.eltevex.kdb.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏(沉浸式)页面弹出软键盘时, 把内容高度缩到可见区域, 使输入框不被挡住
 */
public class AndroidBug5497Workaround {
    /**
     * The root view passed to setContentView, taken as child 0 of android.R.id.content.
     */
    private final View mChildOfContent;
    private final ViewGroup.LayoutParams mLayoutParams;
    /**
     * Starts at 0, so the first layout pass with a nonzero bottom always applies a height.
     */
    private int mUsableHeightPrevious;

    public static void assistActivity(Activity activity) {
        // The instance is not returned; the registered global layout listener keeps it reachable.
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mLayoutParams = mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The bottom edge of the visible frame serves as the usable height.
        int usableHeightNow = r.bottom;
        if (usableHeightNow != mUsableHeightPrevious) {
            int fullHeight = mChildOfContent.getRootView().getHeight();
            // 可见高度比整屏少四分之一以上, 视为软键盘弹出
            if (fullHeight - usableHeightNow > fullHeight / 4) {
                // With a root height of 1920 the threshold is 480: a bottom of 1100 leaves 820
                // hidden, so the height becomes 1100; a bottom of 1800 leaves 120 and restores
                // MATCH_PARENT.
                mLayoutParams.height = usableHeightNow;
            } else {
                mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            // Updated only on change, so later layout passes with the same bottom skip
            // requestLayout and do not loop.
            mUsableHeightPrevious = usableHeightNow;
        }
    }
}
