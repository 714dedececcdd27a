/*
 * Binds earnings detail rows showing an order label, the sale amount and the received amount. The
 * order label is hidden when there is no order id. It shows the id alone when the count is empty,
 * and otherwise adds the count in parentheses.
 */
package com.eltevex.kdb.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.IncomeTypeBean;
import com.eltevex.kdb.utils.EmptyUtils;

import java.util.List;

/**
 * 收益详情-item适配器
 */
public class IncomeDetailListAdapter extends BaseQuickAdapter<IncomeTypeBean.ListData, BaseViewHolder> {
    public IncomeDetailListAdapter(int layoutResId, @Nullable List<IncomeTypeBean.ListData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeTypeBean.ListData item) {
        TextView tvCode = helper.getView(R.id.tv_code);
        TextView tvSale = helper.getView(R.id.tv_sale);
        TextView tvGet = helper.getView(R.id.tv_get);
        // Visibility is set in both branches, so a recycled row that was hidden shows again for an
        // item with an id.
        if (EmptyUtils.isEmpty(item.getOrder_id())) {
            tvCode.setVisibility(View.GONE);
        } else {
            tvCode.setVisibility(View.VISIBLE);
            if (EmptyUtils.isEmpty(item.getNum())) {
                tvCode.setText(item.getOrder_id());
            } else {
                // For example, order id "A1" with count "3" is shown as "A1(3)".
                tvCode.setText(item.getOrder_id() + "(" + item.getNum() + ")");
            }

        }
        tvSale.setText(item.getPay_amount());
        tvGet.setText(item.getCash_amount());
    }
}
