/*
 * Binds selectable product rows with an image, a name, the cost and the buyer price. A tap on the
 * checkbox id is passed to the host through the child click listener.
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

public class ChooseGoodAdapter extends BaseQuickAdapter<ActivityProBean, BaseViewHolder> {
    public ChooseGoodAdapter(int layoutResId, List<ActivityProBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityProBean item) {
        ImageView ivGood = helper.getView(R.id.iv_good);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvDisPrice = helper.getView(R.id.tv_dis_price);
        helper.addOnClickListener(R.id.cb_group);

        Glide.with(mContext).load(item.getImg()).into(ivGood);
        tvName.setText(item.getProduct_name());
        // Html.fromHtml draws the yuan sign smaller than the cost digits. The buyer price below
        // uses a plain "¥" prefix at full size.
        tvPrice.setText(Html.fromHtml("<small>¥</small>" + item.getCost()));

        tvDisPrice.setText("¥" + item.getBuyer());
    }
}
