/*
 * Lists check-in history rows through BaseQuickAdapter: convert shows each VerifyData record's
 * count after the "已入住" (checked in) label, with its time text beside it.
 */
package com.eltevex.kdb.ui.adapter.hoteladapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelVerifyData;

import java.util.List;

public class HotelHistoryAdapter extends BaseQuickAdapter<HotelVerifyData.VerifyData, BaseViewHolder> {

    public HotelHistoryAdapter(int layoutResId, List<HotelVerifyData.VerifyData> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, HotelVerifyData.VerifyData item) {
        TextView num = (TextView) helper.getView(R.id.tv_number);
        TextView time = (TextView) helper.getView(R.id.tv_time);


        // The count is appended directly, with no separator between label and number.
        num.setText("已入住"+item.getCount());
        time.setText(item.getTime());
    }
}
