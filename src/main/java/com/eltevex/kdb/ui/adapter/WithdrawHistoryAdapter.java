/*
 * Binds withdrawal history rows. It shows the time and amount, and a status button whose text and
 * colours follow the status string from the item.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.WithdrawHistoryBean;

import java.util.List;

public class WithdrawHistoryAdapter extends BaseQuickAdapter<WithdrawHistoryBean.CashList, BaseViewHolder> {

    public WithdrawHistoryAdapter(int layoutResId, @Nullable List<WithdrawHistoryBean.CashList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawHistoryBean.CashList item) {

        TextView tvTime = helper.getView(R.id.time_withdraw_history);
        TextView tvMoney = helper.getView(R.id.tv_withdraw_money);
        SuperButton btnState = helper.getView(R.id.time_withdraw_state);
        // Only the exact strings "成功" (success) and "转帐中" (in transfer, shown as "处理中") get their
        // own style. Any other status, including an empty one, is shown in red as failure.
        if (item.getStatus().equals("成功")) {
            // Each branch sets both the stroke and the text colour. This keeps a recycled button
            // from keeping the colours of the state it showed before.
            btnState.setShapeStrokeColor(ContextCompat.getColor(mContext, R.color.code_text_color)).setUseShape();
            btnState.setTextColor(ContextCompat.getColor(mContext, R.color.code_text_color));
            btnState.setText("成功");
        } else if (item.getStatus().equals("转帐中")) {
            btnState.setShapeStrokeColor(ContextCompat.getColor(mContext, R.color.aptitude_color_text)).setUseShape();
            btnState.setTextColor(ContextCompat.getColor(mContext, R.color.aptitude_color_text));
            btnState.setText("处理中");
        } else {
            btnState.setShapeStrokeColor(ContextCompat.getColor(mContext, R.color.money_color_red)).setUseShape();
            btnState.setTextColor(ContextCompat.getColor(mContext, R.color.money_color_red));
            btnState.setText("失败");
        }
        tvTime.setText(item.getTime());
        tvMoney.setText(item.getAmount());
    }
}
