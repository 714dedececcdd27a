/*
 * Binds withdrawal history rows by copying the date, amount, type and status from the item
 * straight into text views. Only the amount is decorated, with a leading "¥". For example, an
 * amount of 20 shows "¥20".
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.WithdrawHistoryBean;

import java.util.List;

public class WithdrawHistorylAdapter extends BaseQuickAdapter<WithdrawHistoryBean.CashList, BaseViewHolder> {

    public WithdrawHistorylAdapter(int layoutResId, @Nullable List<WithdrawHistoryBean.CashList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawHistoryBean.CashList item) {

        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvMoney = helper.getView(R.id.tv_money);
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvType = helper.getView(R.id.tv_type);

        tvDate.setText(item.getTime());
        tvMoney.setText("¥" + item.getAmount());
        tvType.setText(item.getType());
        // The status is shown as it comes, with no mapping to other labels or colours.
        tvState.setText(item.getStatus());
    }
}
