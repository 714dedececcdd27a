/*
 * Binds one row per dated room-stock record through BaseQuickAdapter's convert, showing the price,
 * the remaining and sold counts, and a date label built from the record's time text.
 */
package com.eltevex.kdb.ui.adapter.hoteladapter;

import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelStateRightBean;
import com.eltevex.kdb.utils.TimeUtils;

import java.util.List;

public class HotelEveryBusinessRoomStateAdapter extends BaseQuickAdapter<HotelStateRightBean.NumberData, BaseViewHolder> {

    public HotelEveryBusinessRoomStateAdapter(int layoutResId, List<HotelStateRightBean.NumberData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelStateRightBean.NumberData item) {
        TextView tvPrice = (TextView) helper.getView(R.id.tv_price);
        SuperTextView stvNumber = (SuperTextView) helper.getView(R.id.stv_number);
        SuperTextView stvSales = (SuperTextView) helper.getView(R.id.stv_sales);
        TextView tvDate = (TextView) helper.getView(R.id.tv_date);
        // Drops the last three characters of the price string, so "128.00" shows as ￥128; the
        // price must have at least three characters.
        tvPrice.setText("￥"+item.getPrice().substring(0,item.getPrice().length()-3));
        stvNumber.setCenterString(item.getNumberData().getSurplus_num());
        stvSales.setCenterString(item.getNumberData().getH_number());
        // getDays() gets a midnight time suffix before it is passed to TimeUtils.getChineseWeek,
        // and that result is appended to the getTime() text.
        tvDate.setText(item.getTime()+ TimeUtils.getChineseWeek(item.getDays()+" 00:00:00"));
    }
}
