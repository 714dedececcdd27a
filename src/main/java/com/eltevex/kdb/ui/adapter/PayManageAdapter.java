/*
 * Binds each limit-time entry of the pay bill settings as one line joining its start and end with
 * "至".
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.PayBillManageBean;

import java.util.List;

public class PayManageAdapter extends BaseQuickAdapter<PayBillManageBean.CheckDataBean.DisabledTimeBean.LimitTimeBean, BaseViewHolder> {
    public PayManageAdapter(int layoutResId, @Nullable List<PayBillManageBean.CheckDataBean.DisabledTimeBean.LimitTimeBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PayBillManageBean.CheckDataBean.DisabledTimeBean.LimitTimeBean item) {
        TextView textView = helper.getView(R.id.item_tv);
        // For example, start A and end B are shown as "A至B", the same format PayDetailsAdapter
        // uses.
        textView.setText(item.getStart()+"至"+item.getEnd());
    }
}
