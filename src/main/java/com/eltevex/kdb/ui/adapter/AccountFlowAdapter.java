/*
 * Shows one account flow record per list row, putting the record's in time and cash amount into
 * two text views.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.FlowingBean;

import java.util.List;

public class AccountFlowAdapter extends BaseQuickAdapter<FlowingBean.Flowing, BaseViewHolder> {
    public AccountFlowAdapter(int layoutResId, List<FlowingBean.Flowing> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FlowingBean.Flowing item) {
        // Both values go to setText exactly as the bean returns them, with no formatting or
        // currency sign added here.
        TextView tvFlowDate = holder.getView(R.id.tv_flow_date);
        TextView tvFlowMoney = holder.getView(R.id.tv_flow_money);
        tvFlowDate.setText(item.getIn_time());
        tvFlowMoney.setText(item.getCash_amount());
    }
}
