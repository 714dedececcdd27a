/*
 * Shows one row per OneSpec: the parent name as a label and its children as tappable tags in a
 * TagFlowLayout. A tag tap shows a toast with that child's name and records the tapped index in
 * adapter fields that all rows share. The flow layout is also registered for the list's item-child
 * click callback.
 */
package com.eltevex.kdb.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.lib.AnimShopButton;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.OneSpec;
import com.eltevex.kdb.bean.SpecGroup;
import com.eltevex.kdb.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ComoboLibraryRvAdapter extends BaseQuickAdapter<OneSpec, BaseViewHolder> {
    /**
     * Index of the last tapped tag. It is shared by all rows, so it does not say which row was
     * tapped.
     */
    int cposition = 0;
    /**
     * Flips on every tag tap in any row, so it tracks whether the tap count is odd rather than a
     * per-tag state.
     */
    boolean ischeck;
    private TextView tvPrice;
    private AnimShopButton mShopButton;
    private List<SpecGroup> groupPrice;

    public ComoboLibraryRvAdapter(int layoutResId, List<OneSpec> data, TextView tvPrice, AnimShopButton shopButton, List<SpecGroup> groupPrice) {
        super(layoutResId, data);
        this.tvPrice = tvPrice;
        this.mShopButton = shopButton;
        this.groupPrice = groupPrice;

    }

    @Override
    protected void convert(BaseViewHolder helper, OneSpec item) {
        TextView tvType = helper.getView(R.id.tv_specification);
        tvType.setText(item.getParentName());
        TagFlowLayout mTagFlow = helper.getView(R.id.tag_flow_layout);
        // A new TagAdapter is built on every bind from item.getChild(), so a reused row shows only
        // the current spec's children.
        mTagFlow.setAdapter(new TagAdapter<OneSpec.Child>(item.getChild()) {

            @Override
            public View getView(FlowLayout parent, int position, OneSpec.Child s) {
                // Each tag is inflated with the flow layout as the parent but not attached. The
                // TagFlowLayout adds the returned view itself.
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_flow, mTagFlow, false);
                textView.setText(s.getName());
                return textView;
            }
        });
        helper.addOnClickListener(R.id.tag_flow_layout);
        mTagFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (ischeck) {
                    ischeck = false;
                } else {
                    ischeck = true;
                }
                cposition = position;
                ToastUtils.showShort(item.getChild().get(position).getName());
                // Returning true tells TagFlowLayout the click is handled.
                return true;
            }
        });
    }

}
