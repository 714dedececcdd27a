/*
 * Binds one ordered product per row, showing its name, quantity and unit price.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.OrderDetailsBean;

import java.util.List;

public class ContentAdapter extends BaseQuickAdapter<OrderDetailsBean.ProductData, BaseViewHolder> {

    public ContentAdapter(int layoutResId, List<OrderDetailsBean.ProductData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsBean.ProductData item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTitleTwo = helper.getView(R.id.tv_title_two);
        TextView tvNumber = helper.getView(R.id.tv_number);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        tvTitle.setText(item.getName());
        // A quantity of 3 shows as "x3", and a price of "12.5" shows as "¥12.5". Both are
        // concatenated as given, with no number formatting.
        tvNumber.setText("x" + item.getNum());
        tvPrice.setText("¥" + item.getPrice());

    }
}
