package com.eltevex.kdb.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.eltevex.kdb.bean.WeekDayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with a check box for each day; 确定 hands the ticked days to the listener.
 */
public class MultiplePicker {
    private final Activity mActivity;
    private final List<WeekDayBean> mItems;
    private final boolean[] mChecked;
    private OnItemPickListener mListener;
    private int mTopBackgroundColor = Color.WHITE;
    private boolean mTopLineVisible = true;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mTopHeight = 40;
    private String mCancelText = "取消";
    private String mSubmitText = "确定";
    private int mCancelTextColor = Color.BLACK;
    private int mSubmitTextColor = Color.BLACK;
    private int mCancelTextSize = 14;
    private int mSubmitTextSize = 14;

    public interface OnItemPickListener {
        void onItemPicked(int index, List<WeekDayBean> item);
    }

    public MultiplePicker(Activity activity, List<WeekDayBean> items) {
        mActivity = activity;
        mItems = items;
        mChecked = new boolean[items.size()];
    }

    public void setOnItemPickListener(OnItemPickListener listener) {
        mListener = listener;
    }

    public void setTopBackgroundColor(int color) {
        mTopBackgroundColor = color;
    }

    public void setTopLineVisible(boolean visible) {
        mTopLineVisible = visible;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public void setTopHeight(int topHeight) {
        mTopHeight = topHeight;
    }

    public void setCancelText(String text) {
        mCancelText = text;
    }

    public void setCancelTextColor(int color) {
        mCancelTextColor = color;
    }

    public void setCancelTextSize(int size) {
        mCancelTextSize = size;
    }

    public void setSubmitText(String text) {
        mSubmitText = text;
    }

    public void setSubmitTextColor(int color) {
        mSubmitTextColor = color;
    }

    public void setSubmitTextSize(int size) {
        mSubmitTextSize = size;
    }

    public void show() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout top = new LinearLayout(mActivity);
        top.setBackgroundColor(mTopBackgroundColor);
        top.setGravity(Gravity.CENTER_VERTICAL);
        int topHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mTopHeight,
                mActivity.getResources().getDisplayMetrics());
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topHeight));
        TextView cancel = newTopText(mCancelText, mCancelTextColor, mCancelTextSize);
        top.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView submit = newTopText(mSubmitText, mSubmitTextColor, mSubmitTextSize);
        submit.setGravity(Gravity.END);
        top.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (mTopLineVisible) {
            View line = new View(mActivity);
            line.setBackgroundColor(Color.LTGRAY);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        ScrollView scrollView = new ScrollView(mActivity);
        final LinearLayout list = new LinearLayout(mActivity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < mItems.size(); i++) {
            CheckBox checkBox = new CheckBox(mActivity);
            checkBox.setText(mItems.get(i).getDay());
            checkBox.setChecked(mChecked[i]);
            checkBox.setPadding(30, 30, 30, 30);
            list.addView(checkBox);
        }
        scrollView.addView(list);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                List<WeekDayBean> picked = new ArrayList<>();
                int index = -1;
                for (int i = 0; i < mItems.size(); i++) {
                    mChecked[i] = ((CheckBox) list.getChildAt(i)).isChecked();
                    if (mChecked[i]) {
                        picked.add(mItems.get(i));
                        index = i;
                    }
                }
                if (mListener != null) {
                    mListener.onItemPicked(index, picked);
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mHeight);
        dialog.show();
    }

    private TextView newTopText(String text, int color, int size) {
        TextView view = new TextView(mActivity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(size);
        view.setPadding(30, 0, 30, 0);
        return view;
    }
}
