/*
 * Binds each ShareBean earnings record to a row showing its name, its time, its ratio as a
 * percentage in brackets, its commission and amount with a ¥ prefix, and a label chosen from its
 * type code.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ShareBean;

import java.util.List;

/**
 * 功能描述:  收益
 */

public class ShareAdapter extends BaseQuickAdapter<ShareBean,BaseViewHolder>{


    public ShareAdapter(int layoutResId,  List<ShareBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBean item) {
        TextView time = helper.getView(R.id.tv_time);
        TextView type = helper.getView(R.id.tv_type);
        TextView money = helper.getView(R.id.tv_money);
        TextView other = helper.getView(R.id.tv_other);
        TextView name = helper.getView(R.id.tv_name);
        TextView radio = helper.getView(R.id.tv_radio);

        radio.setText("("+item.getRatio()+"%)");
        name.setText(item.getName());
        time.setText(item.getTime());
        other.setText("¥"+item.getCommision());
        // Only types "1" to "4" set a label; any other code leaves whatever text the recycled view
        // already holds.
        switch (item.getType()){
            case "1":type.setText("代金券");break;
            case "2":type.setText("团购");break;
            case "3":type.setText("买单");break;
            case "4":type.setText("购物车");break;
        }

        money.setText("¥"+item.getAmount());

    }
}
