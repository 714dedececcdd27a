/*
 * Binds product rows for a draggable RecyclerView list: each row shows the image, an activity
 * badge, the bold name, the sales count, a discount label, and either a multi-spec marker or the
 * discounted price beside the struck-through original price. Clicks on the more icon, the discount
 * button and the image are registered as child clicks, so the host reacts to them through the base
 * adapter's child-click callback. setCompile stores an edit flag and redraws every row.
 */
package com.eltevex.kdb.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DishesDataBean;

import java.util.List;

/**
 * 購物車列表右側Adapter
 */

public class ShoppingRVRightAdapter extends BaseItemDraggableAdapter<DishesDataBean, BaseViewHolder> {
    public ShoppingRVRightAdapter(int layoutResId, List<DishesDataBean> data) {
        super(layoutResId, data);
    }

    private boolean isCompile;

    @Override
    protected void convert(final BaseViewHolder helper, final DishesDataBean item) {
        TextView tvProName = helper.getView(R.id.item_ordering_tv);
        TextView tvDisPrice = helper.getView(R.id.shopping_price);
        TextView tvPrice = helper.getView(R.id.shopping_price_ed);
        TextView tvSales = helper.getView(R.id.tv_sales);
        SuperButton btnDiscount = helper.getView(R.id.shopping_discount);
        ImageView ivShopping = helper.getView(R.id.iv_shopping);
        ImageView ivActivity = helper.getView(R.id.iv_activity);
        TextView tvPoint = helper.getView(R.id.tv_point);

        Glide.with(mContext).load(item.getImg_url()).into(ivShopping);
        // Only the exact string "1" shows the badge; INVISIBLE rather than GONE keeps the badge's
        // space taken, so the row layout does not shift between products.
        if (item.getIs_activity().equals("1")) {//是否为活动商品
            ivActivity.setVisibility(View.VISIBLE);
        } else {
            ivActivity.setVisibility(View.INVISIBLE);
        }
        tvProName.setText(item.getPro_name());
        tvProName.getPaint().setFakeBoldText(true);//字体加粗
        tvSales.setText("已售" + item.getSales_num());

        // A multi-spec product has no single price, so the point and original-price views are
        // blanked and the discounted-price view shows the marker text instead.
        if (item.getWhether_spec() == 1) {// 1為多規格
            tvPoint.setText("");
            tvPrice.setText("");
            tvDisPrice.setText("多规格");
        } else {
            tvDisPrice.setText(item.getDis_price());
            if (item.getPrice() != null) {
                // The strike-through flag is OR'd into the paint's existing flags, so the other
                // paint settings on this view are kept.
                tvPrice.setText("¥" + item.getPrice());
                //设置中划线
                tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tvPrice.setText("");
            }
        }
        btnDiscount.setText(item.getDiscount());
        helper.addOnClickListener(R.id.iv_more);
        helper.addOnClickListener(R.id.shopping_discount);
        helper.addOnClickListener(R.id.iv_shopping);
    }

    /**
     * 编辑商品
     *
     * @param compile
     */
    public void setCompile(boolean compile) {
        isCompile = compile;
        notifyDataSetChanged();
    }
}
