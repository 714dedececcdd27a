// Stand-in for com.allen.library's SuperTextView (not served): a row showing a left, a centre and a
// right text; the left text may come from the layout's android:text. Only the members this app calls.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {
    private final TextView leftView;
    private final TextView centerView;
    private final TextView rightView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftView = addText(context, Gravity.START | Gravity.CENTER_VERTICAL);
        centerView = addText(context, Gravity.CENTER);
        rightView = addText(context, Gravity.END | Gravity.CENTER_VERTICAL);
        // Only android:text is read from the layout, and it goes to the left text; the library's
        // own attributes for the left, centre and right texts are not read in this stub.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence text = a.getText(0);
        a.recycle();
        if (text != null) {
            leftView.setText(text);
        }
    }

    private TextView addText(Context context, int gravity) {
        TextView view = new TextView(context);
        view.setGravity(gravity);
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    public SuperTextView setLeftString(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public SuperTextView setCenterString(CharSequence text) {
        centerView.setText(text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        rightView.setText(text);
        return this;
    }
}
