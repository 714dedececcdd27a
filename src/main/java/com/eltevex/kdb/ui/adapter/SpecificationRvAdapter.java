/*
 * Holds a product's spec entries for a RecyclerView list and keeps the price TextView the caller
 * passes in, stored in a field for as long as the adapter lives.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.bean.DishesDataBean;

import java.util.List;

public class SpecificationRvAdapter extends BaseQuickAdapter<DishesDataBean.specDataBean, BaseViewHolder> {

    private TextView tvPrice;
    boolean ischeck;

    public SpecificationRvAdapter(int layoutResId, List<DishesDataBean.specDataBean> data, TextView tvPrice) {
        super(layoutResId, data);
        this.tvPrice = tvPrice;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DishesDataBean.specDataBean item) {
    }
}
