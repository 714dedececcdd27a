/*
 * Renders each specification group of a dish as a title plus a flow layout of its child options.
 * Tag clicks in any row write to the same two adapter fields, so those fields hold only the last
 * click across the whole list. The shop button passed in by the caller is hidden each time a row
 * binds.
 */
package com.eltevex.kdb.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.lib.AnimShopButton;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DishesDetailBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ShopGoodsRvAdapter extends BaseQuickAdapter<DishesDetailBean.SpecData, BaseViewHolder> {
    private TextView tvPrice;
    private AnimShopButton mShopButton;
    /**
     * Flips on every tag click in any row, so it tracks whether the click count is odd or even
     * rather than which tag is selected.
     */
    boolean ischeck;
    /**
     * Index of the last clicked tag within its own row; the row it came from is not recorded.
     */
    int cposition=0;

    public ShopGoodsRvAdapter(int layoutResId, List<DishesDetailBean.SpecData> data, TextView tvPrice, AnimShopButton mShopButton) {
        super(layoutResId, data);
        this.tvPrice=tvPrice;
        this.mShopButton=mShopButton;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DishesDetailBean.SpecData item) {
        TextView tvSpecificantion = helper.getView(R.id.tv_specification);
        tvSpecificantion.setText(item.getSpec_name());
        final TagFlowLayout mTagFlow = helper.getView(R.id.tag_flow_layout);

        TagAdapter mTagadapter;
        // A new TagAdapter is built on every bind, so a recycled row always shows the options of
        // the item now bound.
        mTagadapter = new TagAdapter<DishesDetailBean.Child>(item.getChild()) {
            @Override
            public View getView(FlowLayout parent, int position, DishesDetailBean.Child s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_flow, mTagFlow, false);
                tv.setText(s.getSpec_name());
                return tv;
            }
        };
        mTagFlow.setAdapter(mTagadapter);
        helper.addOnClickListener(R.id.tag_flow_layout);
        mTagFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (ischeck) {
                    ischeck=false;
                } else {
                    ischeck=true;
                }
                cposition=position;
                return true;
            }
        });
        mShopButton.setVisibility(View.GONE);
    }


}
