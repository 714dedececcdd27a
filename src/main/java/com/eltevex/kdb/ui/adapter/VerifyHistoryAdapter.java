/*
 * Binds verification history rows, showing the time, the last phone digits, and either a coupon
 * code with its count or the order id. The detail link's taps go to the adapter's item-child click
 * listener.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.OrderListDetailBean;

import java.util.List;

public class VerifyHistoryAdapter extends BaseQuickAdapter<OrderListDetailBean, BaseViewHolder> {

    public VerifyHistoryAdapter(int layoutResId, @Nullable List<OrderListDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListDetailBean item) {

        TextView tvCarTime = helper.getView(R.id.tv_car_time);
        TextView tvMob = helper.getView(R.id.tv_mob);
        TextView tvCode = helper.getView(R.id.tv_code);
        TextView tvNumber = helper.getView(R.id.tv_number);

        tvCarTime.setText(item.getTime());
        tvMob.setText("手机尾号" + item.getMobile());
        // Only null selects the order-id form. An empty consume code still takes the coupon branch
        // and prints "券号:" with the count. For example, 3 coupons give "(3张)".
        if (item.getConsume_code() != null) {
            tvCode.setText("券号:" + item.getConsume_code());
            tvNumber.setText("(" + item.getCounts() + "张)");
        } else {
            tvCode.setText("订单号:" + item.getOrder_id());
            // The count text is cleared in the order-id form so a recycled row does not keep a
            // coupon count from a previous item.
            tvNumber.setText("");
        }
        helper.addOnClickListener(R.id.tv_detail);
    }
}
