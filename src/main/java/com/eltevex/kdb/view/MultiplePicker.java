package com.eltevex.kdb.view;

import android.app.Activity;

import com.eltevex.kdb.bean.WeekDayBean;

import java.util.List;

/**
 * Bottom dialog with a check box for each day; 确定 hands the ticked ones to the listener.
 */
public class MultiplePicker extends CheckBoxPicker<WeekDayBean> {

    public interface OnItemPickListener extends CheckBoxPicker.OnItemPickListener<WeekDayBean> {
    }

    public MultiplePicker(Activity activity, List<WeekDayBean> items) {
        super(activity, items);
    }

    @Override
    protected String label(WeekDayBean item) {
        return item.getDay();
    }

    @Override
    protected boolean checked(WeekDayBean item) {
        return item.isSelect();
    }
}
