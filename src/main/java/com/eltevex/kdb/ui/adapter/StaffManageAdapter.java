/*
 * Binds each StaffBean to a row by copying its name and mobile number into two TextViews, with no
 * click listeners registered here.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.params.StaffBean;

import java.util.List;

/**
 * 員工管理Adapter
 */
public class StaffManageAdapter extends BaseQuickAdapter<StaffBean, BaseViewHolder> {
    public StaffManageAdapter(int layoutResId, List<StaffBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffBean item) {
        TextView tvName = helper.getView(R.id.tv_staff_name);
        TextView tvMobile = helper.getView(R.id.tv_staff_mobile);
        // Both values are set as given, so a null from either getter leaves that view empty.
        tvName.setText(item.getStaff_name());
        tvMobile.setText(item.getMobile());
    }
}
