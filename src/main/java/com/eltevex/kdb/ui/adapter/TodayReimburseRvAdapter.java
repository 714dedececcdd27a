/*
 * Binds today's refund rows: the time goes into the mark view, the amount into the time view, and
 * the status code becomes a label.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.IncomeReturnBean;

import java.util.List;

/**
 * 今日退款Adapter
 */
public class TodayReimburseRvAdapter extends BaseQuickAdapter<IncomeReturnBean.LisData, BaseViewHolder> {

    public TodayReimburseRvAdapter(int layoutResId, List<IncomeReturnBean.LisData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeReturnBean.LisData item) {
        TextView textMark = helper.getView(R.id.tv_reimburse_mark);
        TextView textTime = helper.getView(R.id.tv_reimburse_time);
        TextView textStatus = helper.getView(R.id.tv_reimburse_status);

        textMark.setText(item.getTime());
        textTime.setText(item.getAmount());
        // Status "1" or "2" both show 已退款 and any other code shows 退款失败; the status must not be
        // null, since equals is called on it.
        if (item.getStatus().equals("1")){
            textStatus.setText("已退款");
        }else if (item.getStatus().equals("2")){
            textStatus.setText("已退款");
        }else {
            textStatus.setText("退款失败");
        }
    }
}
