/*
 * Binds nearby point-of-interest rows. Each row shows the place name in one text view and its
 * address in another.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ShopAddressBean;

import java.util.List;

public class NearAddressAdapter extends BaseQuickAdapter<ShopAddressBean.Pois, BaseViewHolder> {

    public NearAddressAdapter(int layoutResId, @Nullable List<ShopAddressBean.Pois> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopAddressBean.Pois item) {
        // The bare "tv" view holds the address, and "tv_name" holds the name.
        TextView textView = helper.getView(R.id.tv);
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        textView.setText(item.getAddress());
    }
}
