/*
 * Binds selectable group rows with a name, an image and a price, and shows each group bean's check
 * flag in the row's checkbox.
 */
package com.eltevex.kdb.ui.adapter;

import android.text.Html;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.GroupListBean;

import java.util.List;

public class ChooseGroupAdapter extends BaseQuickAdapter<GroupListBean, BaseViewHolder> {

    public ChooseGroupAdapter(int layoutResId, List<GroupListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPrice = helper.getView(R.id.tv_price);
        ImageView ivGood = helper.getView(R.id.iv_good);
        CheckBox cbGroup = helper.getView(R.id.cb_group);
        // The checkbox tap is reported to the host as a child click with the row position. This
        // method only reads the check flag and never writes it.
        helper.addOnClickListener(R.id.cb_group);
        if (item.isCheck()) {
            cbGroup.setChecked(true);
        } else {
            cbGroup.setChecked(false);
        }
        tvName.setText(item.getGroup_name());
        Glide.with(mContext).load(item.getImg_url()).into(ivGood);
        // The yuan sign is wrapped in small tags so it renders smaller than the price digits.
        tvPrice.setText(Html.fromHtml("<small>¥</small>" + item.getGroup_price()));


    }
}
