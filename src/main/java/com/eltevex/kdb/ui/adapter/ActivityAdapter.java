/*
 * Binds activity products into list rows showing name, cost, image and action buttons. The review
 * status decides whether the reason text and the edit button appear. Taps on edit, delete and
 * offline are left for the host to handle.
 */
package com.eltevex.kdb.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ActivityProBean;

import java.util.List;

public class ActivityAdapter extends BaseQuickAdapter<ActivityProBean, BaseViewHolder> {
    public ActivityAdapter(int layoutResId, List<ActivityProBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityProBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvReason = helper.getView(R.id.tv_reason);
        TextView tvDel = helper.getView(R.id.tv_del);
        TextView tvOutLine = helper.getView(R.id.tv_out_line);
        TextView tvEdit = helper.getView(R.id.tv_edit);
        ImageView ivActivity = helper.getView(R.id.iv_activity);

        tvName.setText(item.getProduct_name());
        // The cost gets a yuan sign in front, so a cost of "25" displays as "¥25".
        tvPrice.setText("¥" + item.getCost());
        Glide.with(mContext).load(item.getImg()).into(ivActivity);
        // Edit, delete and offline taps reach the host through the child click listener,
        // together with the row position.
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_del);
        helper.addOnClickListener(R.id.tv_out_line);

        // Status "0" and "1" hide the reason and the edit button, and "2" shows both. Any other
        // value leaves their visibility as the reused row last had it.
        switch (item.getExamine_status()) {
            case "0":
                tvReason.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
                break;
            case "1":
                tvReason.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
                break;
            case "2":
                tvReason.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.VISIBLE);
                break;
        }
    }
}
