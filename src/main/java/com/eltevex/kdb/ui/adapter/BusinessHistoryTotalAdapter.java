/*
 * Shows one row per business history total, with its time and its verified count.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.BusinessHistoryTotalBean;

import java.util.List;

public class BusinessHistoryTotalAdapter extends BaseQuickAdapter<BusinessHistoryTotalBean, BaseViewHolder> {
    public BusinessHistoryTotalAdapter(int layoutResId, List<BusinessHistoryTotalBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessHistoryTotalBean item) {
        TextView tvTime = helper.getView(R.id.time_business_history);
        TextView tvCount = helper.getView(R.id.tv_count);
        tvTime.setText(item.getTime());
        // The count follows the label 已验证, so a count of 3 shows as "已验证:3".
        tvCount.setText("已验证:"+item.getCount());
    }
}
