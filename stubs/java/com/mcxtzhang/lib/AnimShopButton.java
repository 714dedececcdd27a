// Stand-in for com.mcxtzhang.lib's AnimShopButton (not served): a count between a - and a + button
// that reports each change to its IOnAddDelListener; only the members this app calls.
package com.mcxtzhang.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AnimShopButton extends LinearLayout {
    private final TextView countView;
    private int count;
    private int maxCount = Integer.MAX_VALUE;
    private IOnAddDelListener onAddDelListener;

    public AnimShopButton(Context context) {
        this(context, null);
    }

    public AnimShopButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Plain Button and TextView children stand in for the library's single custom-drawn,
        // animated view, so nothing animates when the count changes.
        Button del = new Button(context);
        del.setText("-");
        del.setOnClickListener(v -> {
            if (count > 0) {
                setCount(count - 1);
                if (onAddDelListener != null) {
                    onAddDelListener.onDelSuccess(count);
                }
            } else if (onAddDelListener != null) {
                onAddDelListener.onDelFaild(count, IOnAddDelListener.FailType.COUNT_MIN);
            }
        });
        countView = new TextView(context);
        countView.setGravity(Gravity.CENTER);
        Button add = new Button(context);
        add.setText("+");
        add.setOnClickListener(v -> {
            if (count < maxCount) {
                setCount(count + 1);
                if (onAddDelListener != null) {
                    onAddDelListener.onAddSuccess(count);
                }
            } else if (onAddDelListener != null) {
                onAddDelListener.onAddFailed(count, IOnAddDelListener.FailType.COUNT_MAX);
            }
        });
        addView(del);
        addView(countView);
        addView(add);
        setCount(0);
    }

    public AnimShopButton setCount(int count) {
        this.count = count;
        countView.setText(String.valueOf(count));
        return this;
    }

    public AnimShopButton setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public AnimShopButton setOnAddDelListener(IOnAddDelListener onAddDelListener) {
        this.onAddDelListener = onAddDelListener;
        return this;
    }
}
