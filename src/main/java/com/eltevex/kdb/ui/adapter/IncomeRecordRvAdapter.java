/*
 * Binds income record rows with a status badge, a time and an amount. A status equal to "已结算" gets
 * one colour and background, and any other status gets the red style. The amount is prefixed with
 * a plus sign.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.IncomeBean;

import java.util.List;

public class IncomeRecordRvAdapter extends BaseQuickAdapter<IncomeBean.IncomeData, BaseViewHolder> {
    public IncomeRecordRvAdapter(int layoutResId, @Nullable List<IncomeBean.IncomeData> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, IncomeBean.IncomeData item) {
        TextView tvType = helper.getView(R.id.tv_income_type);
        TextView tvDate = helper.getView(R.id.tv_income_date);
        TextView tvOther = helper.getView(R.id.tv_income_other);
        // Only an exact match selects the first style, so an unknown status falls into the red
        // style.
        if (item.getStatus().equals("已结算")){
            tvType.setText(item.getStatus());
            tvType.setTextColor(mContext.getResources().getColor(R.color.aptitude_color_text));
            tvType.setBackgroundResource(R.drawable.shape_address_round);
        }else {
            tvType.setText(item.getStatus());
            tvType.setTextColor(mContext.getResources().getColor(R.color.tips));
            tvType.setBackgroundResource(R.drawable.shape_round_red);
        }
        tvDate.setText(item.getTime());
        // For example, price "12.5" is shown as "+12.5".
        tvOther.setText("+" + item.getPrice());

    }
}
