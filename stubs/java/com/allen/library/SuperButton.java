// Stand-in for com.allen.library's SuperButton (not served): a Button whose shape colours fill its
// background once setUseShape() is called; only the members this app calls.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class SuperButton extends Button {
    private int solidColor;
    private int strokeColor;

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperButton setShapeSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public SuperButton setShapeStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public void setUseShape() {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(solidColor);
        if (strokeColor != 0) {
            shape.setStroke(2, strokeColor);
        }
        setBackground(shape);
    }
}
