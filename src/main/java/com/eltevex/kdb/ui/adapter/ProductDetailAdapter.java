/*
 * Binds each SpecGroup in a list to a row showing its combined spec name, its price with a 元
 * suffix and its discount price.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.SpecGroup;

import java.util.List;

/**
 * @ClassName: ProductDetailAdapter
 **/
public class ProductDetailAdapter extends BaseQuickAdapter<SpecGroup,BaseViewHolder>{

    public ProductDetailAdapter(int layoutResId,  List<SpecGroup> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecGroup item) {
        TextView two_title=helper.getView(R.id.two_title);
        TextView price = helper.getView(R.id.price);
        TextView dis_price = helper.getView(R.id.dis_price);
        // Both spec names are joined with no separator, so "Large" and "Red" show as "LargeRed".
        two_title.setText(item.getSpec_one_name()+item.getSpec_two_name());
        price.setText(item.getPrice()+"元");
        dis_price.setText(item.getDiscount_price());

    }
}
