/*
 * Binds pay bill history rows with the update date, the discount label, the validity and a status.
 * The status string picks which of five action buttons are visible, along with the discount
 * colour. The discount text size is captured from the layout once and restored on every bind,
 * because the online state enlarges it. All five buttons are registered so their taps reach the
 * adapter's child click listener.
 */
package com.eltevex.kdb.ui.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.PayBillHistoryBean;
import com.eltevex.kdb.utils.TimeUtils;

import java.math.BigDecimal;
import java.util.List;

public class PayHistoryRvAdapter extends BaseQuickAdapter<PayBillHistoryBean, BaseViewHolder> {

    public PayHistoryRvAdapter(int layoutResId, @Nullable List<PayBillHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayBillHistoryBean item) {
        TextView tvStoreTime = helper.getView(R.id.tv_store_time); //更新时间
        TextView tvDiscountName = helper.getView(R.id.tv_discount_name); //折扣名称
        TextView tvStatus = helper.getView(R.id.tv_status);  //状态
        TextView tvEndTime = helper.getView(R.id.tv_end_time);  //有效期

        TextView tvOne = helper.getView(R.id.tv_one);
        TextView tvTwo = helper.getView(R.id.tv_two);
        TextView tvDel = helper.getView(R.id.tv_del);
        TextView tvMore = helper.getView(R.id.tv_more);
        TextView tvChangeTime = helper.getView(R.id.tv_change_time);

        // update_time is read as seconds and multiplied by 1000 to get milliseconds. Only the
        // first ten characters of the formatted string are shown.
        tvStoreTime.setText("更新：" + TimeUtils.millis2String(Long.parseLong(item.getUpdate_time()) * 1000).substring(0, 10));
        // The discount is multiplied by 0.1 and rounded half-up to one decimal. For example, "85"
        // gives 8.5, shown as "8.5折".
        tvDiscountName.setText(new BigDecimal(Double.parseDouble(item.getDiscount()) * 0.1).setScale(1, BigDecimal.ROUND_HALF_UP) + "折");
        tvEndTime.setText(item.getValidate());
        // Stores the layout's text size in pixels on the first bind only, before any status branch
        // changes it.
        if (tvDiscountName.getTag(R.id.tv_discount_name) == null) {
            tvDiscountName.setTag(R.id.tv_discount_name, tvDiscountName.getTextSize());
        }
        // Restoring in pixel units undoes the 18sp that status "2" sets, so a recycled row does
        // not keep the larger size.
        tvDiscountName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) tvDiscountName.getTag(R.id.tv_discount_name));

        //2已上线 3已下线 4审核中 5已过期
        if (item.getStatus().equals("2")) {
            tvStatus.setText("已上线");
            tvDiscountName.setTextSize(18);
            tvDiscountName.setTextColor(ContextCompat.getColor(mContext, R.color.tips));
            tvMore.setVisibility(View.GONE);
            tvTwo.setVisibility(View.VISIBLE);
            tvOne.setVisibility(View.GONE);
            tvDel.setVisibility(View.GONE);
            tvChangeTime.setVisibility(View.GONE);

        } else if (item.getStatus().equals("3")) {
            tvStatus.setText("已下线");
            tvMore.setVisibility(View.VISIBLE);
            tvTwo.setVisibility(View.GONE);
            tvOne.setVisibility(View.GONE);
            tvDel.setVisibility(View.GONE);
            tvChangeTime.setVisibility(View.GONE);
            tvDiscountName.setTextColor(ContextCompat.getColor(mContext, R.color.ordering_item_classify));

        } else if (item.getStatus().equals("4")) {
            tvStatus.setText("审核中");
            tvMore.setVisibility(View.VISIBLE);
            tvTwo.setVisibility(View.GONE);
            tvChangeTime.setVisibility(View.GONE);
            tvDel.setVisibility(View.VISIBLE);
            tvOne.setVisibility(View.VISIBLE);
            tvDiscountName.setTextColor(ContextCompat.getColor(mContext, R.color.ordering_item_classify));

        }else if (item.getStatus().equals("5")) {
            tvStatus.setText("已过期");
            tvChangeTime.setVisibility(View.VISIBLE);
            tvMore.setVisibility(View.GONE);
            tvTwo.setVisibility(View.GONE);
            tvOne.setVisibility(View.GONE);
            tvDel.setVisibility(View.GONE);
            tvDiscountName.setTextColor(ContextCompat.getColor(mContext, R.color.ordering_item_classify));

        }

        // Registering all five every time is harmless, because a view set to GONE cannot be
        // tapped.
        helper.addOnClickListener(R.id.tv_more);
        helper.addOnClickListener(R.id.tv_one);
        helper.addOnClickListener(R.id.tv_two);
        helper.addOnClickListener(R.id.tv_del);
        helper.addOnClickListener(R.id.tv_change_time);
    }
}
