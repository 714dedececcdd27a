package com.eltevex.kdb.view;

import android.app.Activity;

import com.eltevex.kdb.bean.CouponTypeBean;

import java.util.List;

/**
 * Bottom dialog with a check box for each business type; 确定 hands the ticked ones to the listener.
 */
public class MultipleTypePicker extends CheckBoxPicker<CouponTypeBean> {

    public interface OnItemPickListener extends CheckBoxPicker.OnItemPickListener<CouponTypeBean> {
    }

    public MultipleTypePicker(Activity activity, List<CouponTypeBean> items) {
        super(activity, items);
    }

    @Override
    protected String label(CouponTypeBean item) {
        return item.getDay();
    }
}
