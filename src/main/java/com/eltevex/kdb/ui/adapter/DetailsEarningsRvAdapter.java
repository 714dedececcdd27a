/*
 * Binds one earnings-history row: the order id, an actual-pay value and an amount-due value. Each
 * amount takes a fallback field when its first choice is null.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.IncomeHistoryBean;

import java.util.List;

public class DetailsEarningsRvAdapter extends BaseQuickAdapter<IncomeHistoryBean.RefundListBean, BaseViewHolder> {
    public DetailsEarningsRvAdapter(int layoutResId, List<IncomeHistoryBean.RefundListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeHistoryBean.RefundListBean item) {
        TextView tvTime = helper.getView(R.id.tv_today_time);
        TextView tvActualPay = helper.getView(R.id.tv_today_actual_Pay);
        TextView tvShouldNum = helper.getView(R.id.tv_today_should_num);
        // The time view shows the order id, not a time.
        tvTime.setText(item.getOrder_id());
        // A null price falls back to the order total. An empty string is still shown as is.
        if (item.getPrice() != null) {
            tvActualPay.setText(item.getPrice());
        } else {
            tvActualPay.setText(item.getOrder_total_price());
        }
        // A null deserved amount falls back to the actual price.
        if (item.getDeserved() != null) {
            tvShouldNum.setText(item.getDeserved());
        } else {
            tvShouldNum.setText(item.getActual_price());
        }
    }
}
