/*
 * Keeps one boolean per item as the picker's state. The constructor seeds it from checked(),
 * makeCenterView builds one check box per item from it, and onSubmit copies the boxes back before
 * reporting. Because the array outlives each showing, reopening the same picker shows the choices
 * last confirmed. Subclasses supply label and may override checked.
 */
package com.eltevex.kdb.view;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.qqtheme.framework.popup.ConfirmPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with a check box for each item; 确定 hands the ticked items to the listener.
 */
public abstract class CheckBoxPicker<T> extends ConfirmPopup<ScrollView> {
    private final List<T> mItems;
    /**
     * Matches mItems by index. Its length is fixed at construction, so the item list must keep its
     * size afterwards.
     */
    private final boolean[] mChecked;
    /**
     * Rebuilt on each makeCenterView; onSubmit reads it by item index.
     */
    private final List<CheckBox> mBoxes = new ArrayList<>();
    private OnItemPickListener<T> mListener;

    public interface OnItemPickListener<T> {
        /**
         * index is the position of the last ticked item, or -1 when none is ticked; item holds all
         * ticked items in list order.
         */
        void onItemPicked(int index, List<T> item);
    }

    public CheckBoxPicker(Activity activity, List<T> items) {
        super(activity);
        mItems = items;
        mChecked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            // checked runs during construction, so an override should use only the item it is
            // given.
            mChecked[i] = checked(items.get(i));
        }
    }

    protected abstract String label(T item);

    /** Whether the item comes ticked, as its caller handed it. */
    protected boolean checked(T item) {
        return false;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        mListener = listener;
    }

    @Override
    protected ScrollView makeCenterView() {
        ScrollView scrollView = new ScrollView(activity);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        // Cleared so a second showing does not keep old boxes ahead of the new ones, which would
        // break the index match in onSubmit.
        mBoxes.clear();
        for (int i = 0; i < mItems.size(); i++) {
            CheckBox checkBox = new CheckBox(activity);
            checkBox.setText(label(mItems.get(i)));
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
        List<T> picked = new ArrayList<>();
        int index = -1;
        for (int i = 0; i < mItems.size(); i++) {
            mChecked[i] = mBoxes.get(i).isChecked();
            if (mChecked[i]) {
                picked.add(mItems.get(i));
                // Example: ticking items 0 and 2 of three gives index 2 and the list [item0,
                // item2].
                index = i;
            }
        }
        if (mListener != null) {
            mListener.onItemPicked(index, picked);
        }
    }
}
