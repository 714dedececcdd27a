/*
 * Lists quick-reply texts in a drop-down, one per row, each with a delete icon.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.QuickData;

import java.util.List;

public class DropDownQuickReplyAdapter extends BaseQuickAdapter<QuickData, BaseViewHolder> {

    public DropDownQuickReplyAdapter(int layoutResId, List<QuickData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuickData item) {
        TextView tv_content = helper.getView(R.id.tv_content);
        tv_content.setText(item.getReplay_text());
        // Registering iv_del sends taps on it to the adapter's item-child click listener, along
        // with the row position.
        helper.addOnClickListener(R.id.iv_del);
    }
}
