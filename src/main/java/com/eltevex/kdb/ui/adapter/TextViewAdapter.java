/*
 * A BaseQuickAdapter that writes each string item into the item_tv view of a row. Any layout
 * passed in must contain a TextView with id item_tv.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;

import java.util.List;

/**
 * RecyclerView中的一行文字
 */
public class TextViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TextViewAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvItem = helper.getView(R.id.item_tv);
        tvItem.setText(item);
    }
}
