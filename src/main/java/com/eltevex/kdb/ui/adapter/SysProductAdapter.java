/*
 * Binds activity product rows: the image through Glide, the name, a price with a smaller currency
 * sign, and the cost value in the sale view; the add-to-cart icon is registered as a child click
 * for the host to handle.
 */
package com.eltevex.kdb.ui.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ActivityProBean;

import java.util.List;

public class SysProductAdapter extends BaseQuickAdapter<ActivityProBean, BaseViewHolder> {


    public SysProductAdapter(int layoutResId, List<ActivityProBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityProBean item) {
        ImageView sImage = helper.getView(R.id.iv_pro);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvNum = helper.getView(R.id.tv_sale);
        // The small tag shrinks only the ¥ sign, e.g. a buyer value of 25 shows a small ¥ followed
        // by 25 at normal size.
        tvPrice.setText(Html.fromHtml("<small>" + "¥" + "</small>" + item.getBuyer()));
        tvNum.setText(item.getCost());
        tvName.setText(item.getProduct_name());
        Glide.with(mContext).load(item.getImg()).into(sImage);
        helper.addOnClickListener(R.id.iv_add_cart);

    }

}
