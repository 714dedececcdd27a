// Stand-in for com.chaychan.library's BottomBarLayout (not served): a LinearLayout whose
// BottomBarItem children are tabs; a click on a tab selects it and tells the listener. Only the
// members this app calls.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomBarLayout extends LinearLayout {
    private final List<BottomBarItem> items = new ArrayList<>();
    private int currentItem;
    private OnItemSelectedListener onItemSelectedListener;

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BottomBarItem) {
                final int position = items.size();
                items.add((BottomBarItem) child);
                child.setOnClickListener(v -> {
                    int previous = currentItem;
                    if (position != previous) {
                        setCurrentItem(position);
                        if (onItemSelectedListener != null) {
                            onItemSelectedListener.onItemSelected(items.get(position), previous, position);
                        }
                    }
                });
            }
        }
        setCurrentItem(currentItem);
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == currentItem);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }
}
