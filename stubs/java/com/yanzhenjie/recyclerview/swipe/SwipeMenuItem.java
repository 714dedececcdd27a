// Stand-in for the SwipeMenuItem API of com.yanzhenjie.recyclerview.swipe (served only for the old support RecyclerView): only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

/** One menu button: its text, colours and size (width and height in px, text size in sp). */
public class SwipeMenuItem {

    final Context context;
    int backgroundColor = Color.TRANSPARENT;
    String text;
    int textColor = Color.BLACK;
    int textSize = 16;
    int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    int height = ViewGroup.LayoutParams.MATCH_PARENT;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        textColor = color;
        return this;
    }

    public SwipeMenuItem setTextSize(int sp) {
        textSize = sp;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }
}
