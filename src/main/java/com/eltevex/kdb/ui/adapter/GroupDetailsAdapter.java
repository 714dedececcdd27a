/*
 * Lists a group deal's time windows, one per row, each shown as its start and end joined by a "to"
 * character.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.LimitTime;

import java.util.List;

public class GroupDetailsAdapter extends BaseQuickAdapter<LimitTime, BaseViewHolder> {


    public GroupDetailsAdapter(int layoutResId, List<LimitTime> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LimitTime item) {
        TextView  mTextView =  helper.getView(R.id.item_tv);
        // Start and end are joined as given, so "10:00" and "14:00" show as "10:00至14:00".
        mTextView.setText(item.getStart()+"至"+item.getEnd());
    }

}
