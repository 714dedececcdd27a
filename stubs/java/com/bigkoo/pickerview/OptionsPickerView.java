// Stand-in for the OptionsPickerView API of com.bigkoo.pickerview (not served in the form the app calls): only the members this app calls.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog of up to three linked wheels (the second and third follow the choice in the one
 * before); 确定 hands the three indexes to the OnOptionsSelectListener.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title = "";
        private int titleSize = 18;
        private int contentTextSize = 18;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        /** Colours are left to the theme. */
        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder setContentTextSize(int sp) {
            contentTextSize = sp;
            return this;
        }

        public Builder setTitleSize(int sp) {
            titleSize = sp;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder builder;
    private final Dialog dialog;
    private final WheelView[] wheels = new WheelView[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        // A centred Dialog here, where the library's picker slides up from the bottom of the
        // screen.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, "取消", 16);
        TextView title = barText(context, builder.title, builder.titleSize);
        title.setGravity(Gravity.CENTER);
        final TextView submit = barText(context, "确定", 16);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout wheelRow = new LinearLayout(context);
        // All three wheels are always shown here. A level with no list gets one blank row and
        // reports 0, while the library hides a wheel that has no list.
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(context);
            wheels[i].setCyclic(false);
            wheels[i].setTextSize(builder.contentTextSize);
            wheelRow.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheelRow);
        dialog.setContentView(root);
        wheels[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillWheel2();
            }
        });
        wheels[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillWheel3();
            }
        });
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
                OptionsPickerView.this.builder.listener.onOptionsSelect(
                        wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), submit);
            }
        });
    }

    private static TextView barText(Context context, String text, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        wheels[0].setAdapter(new ArrayWheelAdapter<>(options1));
        fillWheel2();
    }

    public void setSelectOptions(int option1) {
        wheels[0].setCurrentItem(option1);
        fillWheel2();
    }

    public void show() {
        dialog.show();
    }

    private void fillWheel2() {
        wheels[1].setAdapter(new ArrayWheelAdapter<>(at(options2, wheels[0].getValue())));
        wheels[1].setCurrentItem(0);
        fillWheel3();
    }

    private void fillWheel3() {
        List<List<T>> third = at(options3, wheels[0].getValue());
        wheels[2].setAdapter(new ArrayWheelAdapter<>(at(third, wheels[1].getValue())));
        wheels[2].setCurrentItem(0);
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        return lists != null && index < lists.size() ? lists.get(index) : new ArrayList<E>();
    }
}
