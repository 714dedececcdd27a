/*
 * Binds each time-limit item as one line of text joining its start and end with "至".
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.LimitTime;

import java.util.List;

public class PayDetailsAdapter extends BaseQuickAdapter<LimitTime, BaseViewHolder> {

    public PayDetailsAdapter(int layoutResId, @Nullable List<LimitTime> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, LimitTime item) {
        TextView textView = helper.getView(R.id.item_tv);
        // For example, start A and end B are shown as "A至B".
        textView.setText(item.getStart() + "至" + item.getEnd());
    }
}
