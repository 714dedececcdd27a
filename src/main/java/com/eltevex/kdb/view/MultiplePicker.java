package com.eltevex.kdb.view;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.qqtheme.framework.popup.ConfirmPopup;

import com.eltevex.kdb.bean.WeekDayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with a check box for each day; 确定 hands the ticked days to the listener.
 */
public class MultiplePicker extends ConfirmPopup<ScrollView> {
    private final List<WeekDayBean> mItems;
    private final boolean[] mChecked;
    private final List<CheckBox> mBoxes = new ArrayList<>();
    private OnItemPickListener mListener;

    public interface OnItemPickListener {
        void onItemPicked(int index, List<WeekDayBean> item);
    }

    public MultiplePicker(Activity activity, List<WeekDayBean> items) {
        super(activity);
        mItems = items;
        mChecked = new boolean[items.size()];
    }

    public void setOnItemPickListener(OnItemPickListener listener) {
        mListener = listener;
    }

    @Override
    protected ScrollView makeCenterView() {
        ScrollView scrollView = new ScrollView(activity);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        mBoxes.clear();
        for (int i = 0; i < mItems.size(); i++) {
            CheckBox checkBox = new CheckBox(activity);
            checkBox.setText(mItems.get(i).getDay());
            checkBox.setChecked(mChecked[i]);
            checkBox.setPadding(30, 30, 30, 30);
            list.addView(checkBox);
            mBoxes.add(checkBox);
        }
        scrollView.addView(list);
        return scrollView;
    }

    @Override
    protected void onSubmit() {
        List<WeekDayBean> picked = new ArrayList<>();
        int index = -1;
        for (int i = 0; i < mItems.size(); i++) {
            mChecked[i] = mBoxes.get(i).isChecked();
            if (mChecked[i]) {
                picked.add(mItems.get(i));
                index = i;
            }
        }
        if (mListener != null) {
            mListener.onItemPicked(index, picked);
        }
    }
}
