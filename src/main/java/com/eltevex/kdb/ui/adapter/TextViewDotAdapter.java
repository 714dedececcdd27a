/*
 * Binds a list of plain strings, putting each one unchanged into the item_tv TextView of its row
 * layout.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;

import java.util.List;

/**
 * RecyclerView中的TextView后面添加圆点
 */
public class TextViewDotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TextViewDotAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvItem = helper.getView(R.id.item_tv);
        tvItem.setText(item);
    }
}
