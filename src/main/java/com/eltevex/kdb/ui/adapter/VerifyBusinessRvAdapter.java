/*
 * Binds verification and business order rows into a list, choosing one of several layouts per row
 * from the item's numeric type. Each bind sets the visibility of every switchable view again,
 * because rows are recycled and a row may have shown a different type before. Types 1 to 3 fill
 * the "other" block with an icon and a status or discount line. Type 7, type 8 and every other
 * value fill the cart block and blank the title. Clicks on the return button are forwarded to
 * whatever item-child click listener the owner registers on the adapter.
 */
package com.eltevex.kdb.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.OrderListBusinessBean;

import java.util.List;

/**
 * The layout passed in must contain every view id looked up in convert, since each bind fetches
 * all of them whatever the type.
 */
public class VerifyBusinessRvAdapter extends BaseQuickAdapter<OrderListBusinessBean, BaseViewHolder> {

    public VerifyBusinessRvAdapter(int layoutResId, @Nullable List<OrderListBusinessBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBusinessBean item) {

        LinearLayout llOtherContent = helper.getView(R.id.ll_other);
        LinearLayout llCartContent = helper.getView(R.id.ll_cart);

        TextView tvCarTime = helper.getView(R.id.tv_car_time);
        TextView tvTitle = helper.getView(R.id.tv_verify_business_title);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        TextView tvMob = helper.getView(R.id.tv_mob);
        TextView tvName = helper.getView(R.id.tv_object_name);
        TextView goPrint = helper.getView(R.id.tv_go_print);
        TextView tvDetail = helper.getView(R.id.tv_detail);

        ImageView ivImage = helper.getView(R.id.iv_image);
        SuperButton superButton = helper.getView(R.id.btn_return);
        tvTitle.setText(item.getName());
        // The icon is made visible before the switch because types 7, 8 and the default hide it,
        // and a recycled row would otherwise keep it hidden.
        ivImage.setVisibility(View.VISIBLE);
        // Cases 1 and 2 differ only in the icon drawn. Both show the paid amount, an online or
        // offline label and the verified count on the button.
        switch (item.getType()) {
            case 1:
                llOtherContent.setVisibility(View.VISIBLE);
                llCartContent.setVisibility(View.GONE);
                goPrint.setVisibility(View.GONE);
                tvDetail.setVisibility(View.GONE);
                ivImage.setImageResource(R.mipmap.ic_item_big_voucher);
                tvName.setText("实付:" + item.getActAmount());
                // Only a status of exactly 1 counts as online ("已上线"). Any other status, including
                // 0 or negative values, shows offline ("已下线").
                if (item.getStatus() == 1) {
                    tvTime.setText("已上线");
                } else {
                    tvTime.setText("已下线");
                }
                // The button is shown with the verified count appended. For example, a count of 5
                // reads "已验证5".
                superButton.setText("已验证" + item.getCounts());
                superButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                llOtherContent.setVisibility(View.VISIBLE);
                llCartContent.setVisibility(View.GONE);
                goPrint.setVisibility(View.GONE);
                tvDetail.setVisibility(View.GONE);
                ivImage.setImageResource(R.mipmap.ic_item_big_group);
                tvName.setText("实付:" + item.getActAmount());
                if (item.getStatus() == 1) {
                    tvTime.setText("已上线");
                } else {
                    tvTime.setText("已下线");
                }
                superButton.setText("已验证" + item.getCounts());
                superButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                llOtherContent.setVisibility(View.VISIBLE);
                llCartContent.setVisibility(View.GONE);
                goPrint.setVisibility(View.GONE);
                tvDetail.setVisibility(View.GONE);
                ivImage.setImageResource(R.mipmap.ic_item_big_buy);
                // Type 3 shows a discount figure and a time instead of a status, and it hides the
                // return button, so it offers no verify action.
                tvName.setText("折扣:" + item.getDis_num());
                tvTime.setText(item.getTime());
                superButton.setVisibility(View.GONE);
                break;
            case 7:
                llCartContent.setVisibility(View.VISIBLE);
                llOtherContent.setVisibility(View.GONE);
                superButton.setVisibility(View.GONE);
                ivImage.setVisibility(View.GONE);
                goPrint.setVisibility(View.GONE);
                tvDetail.setVisibility(View.GONE);
                tvCarTime.setText(item.getPay_time());
                tvPrice.setText(item.getSale_price());
                tvOldPrice.setText("");
                tvMob.setText(item.getProduct_name());
                // The title was set from the item name above. The cart-style types clear it, and
                // also clear tvName, so text from an earlier row does not linger.
                tvTitle.setText("");
                tvName.setText("");
                break;
            case 8:
                llCartContent.setVisibility(View.VISIBLE);
                llOtherContent.setVisibility(View.GONE);
                superButton.setVisibility(View.GONE);
                ivImage.setVisibility(View.GONE);
                goPrint.setVisibility(View.GONE);
                tvDetail.setVisibility(View.GONE);
                tvCarTime.setText(item.getTime());
                tvPrice.setText(item.getMoney());
                tvOldPrice.setText("");
                // The displayed discount is 100 minus the ratio as a double. For example, a ratio
                // of 85 displays "折扣15.0%".
                tvMob.setText("折扣" + (100.0 - item.getRatio()) + "%");
                tvTitle.setText("");
                tvName.setText("");
                break;
            // Any type not listed, including 4, 5 and 6, falls here. It is the only branch that
            // shows the detail link, along with the paid amount, the original price and the last
            // phone digits.
            default:
                llCartContent.setVisibility(View.VISIBLE);
                llOtherContent.setVisibility(View.GONE);
                superButton.setVisibility(View.GONE);
                ivImage.setVisibility(View.GONE);
                goPrint.setVisibility(View.GONE);
                tvDetail.setVisibility(View.VISIBLE);
                tvCarTime.setText(item.getTime());
                tvPrice.setText("¥" + item.getActAmount());
                tvOldPrice.setText("原价:¥" + item.getTotalAmount());
                tvMob.setText("手机尾号:" + item.getMobile());
                tvTitle.setText("");
                tvName.setText("");
                break;
        }
        // The listener is registered on every row, even where the button is GONE. In those rows
        // the button cannot be tapped, so no event reaches the owner.
        helper.addOnClickListener(R.id.btn_return);
    }
}
