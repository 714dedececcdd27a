/*
 * Binds coupon rows from status strings. "0" shows an active row with the "立即结束" button, and any
 * other value shows an expired row with "已失效". The active look is not hard-coded: it is read from
 * the inflated layout and cached as view tags, so it can be put back on a row that was last bound
 * as expired.
 */
package com.eltevex.kdb.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;

import java.util.List;

public class CouponManageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CouponManageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvRuler = helper.getView(R.id.tv_ruler);
        TextView tvXian = helper.getView(R.id.tv_xian);
        TextView tvMoreUse = helper.getView(R.id.tv_more_use);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvEndUse = helper.getView(R.id.tv_end_use);
        TextView[] texts = {tvPrice, tvRuler, tvXian, tvMoreUse, tvTime};
        // Keep the layout's own colours and button background so a reused row can get them back.
        if (tvPrice.getTag(R.id.tv_price) == null) {
            for (TextView tv : texts) {
                // The same tag key is reused on each of the five views. It is safe because each
                // view keeps its own tags.
                tv.setTag(R.id.tv_price, tv.getTextColors());
            }
            tvEndUse.setTag(R.id.tv_end_use, tvEndUse.getBackground());
        }
        // For example, "0" restores the cached colours and background. "1", or any other string,
        // applies R.color.aptitude_color_text and the round c0 background.
        if (item.equals("0")){
            tvEndUse.setText("立即结束");
            for (TextView tv : texts) {
                tv.setTextColor((ColorStateList) tv.getTag(R.id.tv_price));
            }
            tvEndUse.setBackground((Drawable) tvEndUse.getTag(R.id.tv_end_use));
        }else {
            tvEndUse.setText("已失效");
            tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.aptitude_color_text));
            tvRuler.setTextColor(ContextCompat.getColor(mContext,R.color.aptitude_color_text));
            tvXian.setTextColor(ContextCompat.getColor(mContext,R.color.aptitude_color_text));
            tvMoreUse.setTextColor(ContextCompat.getColor(mContext,R.color.aptitude_color_text));
            tvTime.setTextColor(ContextCompat.getColor(mContext,R.color.aptitude_color_text));
            tvEndUse.setBackgroundResource(R.drawable.shape_rc_round_15_c0);

        }
        // Taps on the end-use button go to the item-child click listener in both states, so the
        // expired state is not filtered out here.
        helper.addOnClickListener(R.id.tv_end_use);

    }
}
