/*
 * Binds voucher rows: name, a status label mapped from a status string, sale and original prices,
 * sales and view counts, and a time line. The time line shows the creation time unless a non-empty
 * validity text replaces it. Taps on the "more" area go to the adapter's item-child click
 * listener.
 */
package com.eltevex.kdb.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.VoucherManageBean;
import com.eltevex.kdb.utils.TimeUtils;

import java.util.List;

public class VoucherManageAdapter extends BaseQuickAdapter<VoucherManageBean.ListData, BaseViewHolder> {

    public VoucherManageAdapter(int layoutResId, @Nullable List<VoucherManageBean.ListData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoucherManageBean.ListData item) {

        ImageView ivVoucherLogo = helper.getView(R.id.iv_voucher_logo);
        TextView tvVoucherName = helper.getView(R.id.tv_voucher_name);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvVoucherTime = helper.getView(R.id.tv_voucher_time);
        TextView tvDiscountPrice = helper.getView(R.id.tv_discount_price);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvSale = helper.getView(R.id.tv_sale);
        TextView tvLook = helper.getView(R.id.tv_look);

        tvVoucherName.setText(item.getVouchers_name());
        // Status "2" maps to online, "3" to offline and "5" to expired-offline. Every other value,
        // including unknown codes, shows as pending ("待上线").
        if (item.getStatus().equals("2")) {
            tvType.setText("已上线");
        } else if (item.getStatus().equals("3")) {
            tvType.setText("已下线");
        } else if (item.getStatus().equals("5")){
            tvType.setText("过期下线");
        } else {
            tvType.setText("待上线");
        }
        tvDiscountPrice.setText(item.getBuy_price());
        tvPrice.setText("原价" + item.getFace_val());
        // The strike-through bit is OR-ed into the existing paint flags, so other flags such as
        // anti-aliasing are kept.
        tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvSale.setText(item.getSale_num());
        tvLook.setText(item.getBrowse_num());
        // The creation time is taken as seconds and multiplied by 1000 to get the milliseconds the
        // formatter takes. For example, "60" becomes 60000. A non-numeric or null value makes
        // parseLong throw during binding.
        tvVoucherTime.setText("更新:" + TimeUtils.millis2String(Long.parseLong(item.getCreate_time()) * 1000));
        // A null or empty validity string leaves the update-time text in place. Any other text
        // overwrites it.
        if (item.getValidate() != null && !item.getValidate().equals("")){
            tvVoucherTime.setText(item.getValidate());
        }

        helper.addOnClickListener(R.id.rl_more);

    }
}
