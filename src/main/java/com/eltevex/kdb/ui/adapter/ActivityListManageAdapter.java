/*
 * Binds managed activity rows with a bold product name, an image, the sale price, a time line, a
 * status label, and change and online/offline buttons whose visibility follows the activity's
 * status. Taps on those two buttons reach the host through child click listeners. The time line
 * and its color are worked out again on every bind because rows are reused.
 */
package com.eltevex.kdb.ui.adapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ActivityListBean;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.TimeUtils;

import java.util.List;

public class ActivityListManageAdapter extends BaseQuickAdapter<ActivityListBean.ActivityModel, BaseViewHolder> {
    public ActivityListManageAdapter(int layoutResId, List<ActivityListBean.ActivityModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityListBean.ActivityModel item) {
        ImageView ivVoucherLogo = helper.getView(R.id.iv_voucher_logo);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvDiscountPrice = helper.getView(R.id.tv_discount_price);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvChange = helper.getView(R.id.tv_change);
        TextView tvOutLine = helper.getView(R.id.tv_out_line);
        tvName.setText(item.getProduct_name());
        tvName.getPaint().setFakeBoldText(true);
        helper.addOnClickListener(R.id.tv_change);
        helper.addOnClickListener(R.id.tv_out_line);

        Glide.with(mContext).load(item.getImg()).into(ivVoucherLogo);
        // The first bind stores the text view's original colors under its own id as the tag key,
        // and each later bind restores them. A reused row therefore does not keep the price color
        // set below for another item.
        if (tvTime.getTag(R.id.tv_time) == null) {
            tvTime.setTag(R.id.tv_time, tvTime.getTextColors());
        }
        tvTime.setTextColor((ColorStateList) tvTime.getTag(R.id.tv_time));
        // update_time is read as seconds and multiplied by 1000 to get millis, so "1600000000"
        // becomes 1600000000000. A non-numeric value makes parseLong throw NumberFormatException.
        tvTime.setText("更新:" + TimeUtils.millis2String(Long.parseLong(item.getUpdate_time()) * 1000L));
        if (EmptyUtils.isNotEmpty(item.getOnline_time())) {
            tvTime.setText("上线时间:" + item.getOnline_time());
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.price_color));
        }
        // This is checked after the online time, so when both times are set the offline time is
        // the one shown.
        if (EmptyUtils.isNotEmpty(item.getOffline_time())) {
            tvTime.setText("下线时间:" + item.getOffline_time());
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.price_color));
        }
        tvDiscountPrice.setText(item.getSale_price());
        // Status "6", "2", "3", "4" and "5" each set the label and both buttons. Where the
        // online/offline button shows, it reads 下线 only for "2" and 上线 otherwise. Other status
        // values change neither the label nor the buttons.
        if (item.getStatus().equals("6")) {
            tvType.setText("待审核");
            tvChange.setVisibility(View.VISIBLE);
            tvOutLine.setVisibility(View.GONE);
        } else if (item.getStatus().equals("2")) {
            tvType.setText("已上线");
            tvChange.setVisibility(View.GONE);
            tvOutLine.setVisibility(View.VISIBLE);
            tvOutLine.setText("下线");
        } else if (item.getStatus().equals("3")) {
            tvType.setText("已下线");
            tvChange.setVisibility(View.GONE);
            tvOutLine.setVisibility(View.VISIBLE);
            tvOutLine.setText("上线");
        } else if (item.getStatus().equals("4")) {
            tvType.setText("待上线");
            tvChange.setVisibility(View.VISIBLE);
            tvOutLine.setVisibility(View.VISIBLE);
            tvOutLine.setText("上线");
        } else if (item.getStatus().equals("5")) {
            tvType.setText("过期下线");
            tvChange.setVisibility(View.GONE);
            tvOutLine.setVisibility(View.VISIBLE);
            tvOutLine.setText("上线");
        }
        // This runs after the status chain, so an unreviewed item shows 未审核 and hides the
        // online/offline button whatever its status.
        if (item.getExamine_status().equals("0")) {
            tvType.setText("未审核");
            tvChange.setVisibility(View.VISIBLE);
            tvOutLine.setVisibility(View.GONE);
        }
    }
}
