/*
 * Binds each chosen combo item to a row with its bold dish name and its discount price prefixed by
 * "折扣价¥". It registers the row's cancel button as a child click for the hosting screen to handle.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DishesDataBean;

import java.util.List;

public class ShoppingComboSelectAdapter extends BaseQuickAdapter<DishesDataBean, BaseViewHolder> {
    public ShoppingComboSelectAdapter(int layoutResId, List<DishesDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DishesDataBean item) {
        TextView tv_combo_name = helper.getView(R.id.tv_combo_name);
        TextView tv_combo_money =helper.getView(R.id.tv_combo_money);

        tv_combo_name.setText(item.getDishes_name());
        tv_combo_name.getPaint().setFakeBoldText(true);
        tv_combo_money.setText("折扣价¥"+item.getDis_price());


        helper.addOnClickListener(R.id.btn_combo_chanel);

    }
}
