/*
 * Binds order history rows, picking an icon and whether the print link shows from the item's
 * string type "1" to "4". Each row also shows the object name, time, order and paid amounts, and
 * the order id. Taps on the back view are passed to the adapter's item-child click listener.
 */
package com.eltevex.kdb.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.OrderHistoryBean;

import java.util.List;

public class VerifyDayRvAdapter extends BaseQuickAdapter<OrderHistoryBean, BaseViewHolder> {

    public VerifyDayRvAdapter(int layoutResId, @Nullable List<OrderHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderHistoryBean item) {

        TextView tvTitle = helper.getView(R.id.tv_order_title);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvCode = helper.getView(R.id.tv_code);
        TextView tvGoPrint = helper.getView(R.id.tv_go_print);
        ImageView ivType = helper.getView(R.id.iv_type);
        // The type is compared as a string, so a numeric 1 written as "01" matches no branch. Only
        // types "2" and "4" show the print link.
        if (item.getType().equals("1")) {
            ivType.setImageResource(R.mipmap.ic_finance_dai);
            tvGoPrint.setVisibility(View.GONE);
        } else if (item.getType().equals("2")) {
            ivType.setImageResource(R.mipmap.ic_finance_group);
            tvGoPrint.setVisibility(View.VISIBLE);
        } else if (item.getType().equals("3")) {
            ivType.setImageResource(R.mipmap.ic_finance_shopping);
            tvGoPrint.setVisibility(View.GONE);
        } else if (item.getType().equals("4")) {
            ivType.setImageResource(R.mipmap.ic_finance_single);
            tvGoPrint.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(item.getObjName());
        tvTime.setText(item.getTime());
        // Both amounts go into one line. For example, an order amount of 50 and a paid amount of
        // 45 give "订单金额:¥50   实付:¥45".
        tvPrice.setText("订单金额:¥" + item.getOrderAmount() + "   实付:¥" + item.getActAmount());
        tvCode.setText("订单号:" + item.getOrder_id());
        helper.addOnClickListener(R.id.sb_back);

    }
}
