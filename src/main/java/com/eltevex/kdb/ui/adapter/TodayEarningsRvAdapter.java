/*
 * Binds today's earning rows, showing each coupon entry's time, verify count and money total in
 * three TextViews.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.TodayEarningBean;

import java.util.List;

/**
 * 今日收益Adapter
 */
public class TodayEarningsRvAdapter extends BaseQuickAdapter<TodayEarningBean.CouponDataBean, BaseViewHolder> {

    public TodayEarningsRvAdapter(int layoutResId, List<TodayEarningBean.CouponDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayEarningBean.CouponDataBean item) {
        TextView tvTime = helper.getView(R.id.tv_today_time);
        TextView tvActualPay = helper.getView(R.id.tv_today_actual_Pay);
        TextView tvShouldNum = helper.getView(R.id.tv_today_should_num);
        tvTime.setText(item.getTime());
        // Appending "" makes the value text so setText gets a CharSequence; a bare int would be
        // taken as a string resource id.
        tvActualPay.setText(item.getVerifyNum() + "");
        tvShouldNum.setText(item.getMoneyTotal()+"");
    }
}
