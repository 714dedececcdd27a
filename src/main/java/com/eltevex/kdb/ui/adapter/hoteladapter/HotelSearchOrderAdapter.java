/*
 * Renders order search results with the hall order list's fields: an icon chosen by the all-day
 * flag, the room, price, buyer, stay dates, payment time, and the day and room counts. Unlike that
 * list, it has no countdown and no accept or remove buttons.
 */
package com.eltevex.kdb.ui.adapter.hoteladapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelGetOrderBean;

import java.util.List;

public class HotelSearchOrderAdapter extends BaseQuickAdapter<HotelGetOrderBean.OrderData, BaseViewHolder> {
    public HotelSearchOrderAdapter(int layoutResId, List<HotelGetOrderBean.OrderData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelGetOrderBean.OrderData item) {
        ImageView iv = (ImageView) helper.getView(R.id.iv_title);
        TextView title = (TextView) helper.getView(R.id.tv_title);
        TextView start = (TextView) helper.getView(R.id.tv_start_time);
        TextView end = (TextView) helper.getView(R.id.tv_end_time);
        TextView price = (TextView) helper.getView(R.id.tv_price);
        TextView people = (TextView) helper.getView(R.id.tv_people);
        TextView time = (TextView) helper.getView(R.id.tv_time);
        TextView day = (TextView) helper.getView(R.id.tv_day);
        // Setting the icon on every bind, for both branches, keeps a recycled row from keeping the
        // icon of its previous order.
        if (item.getIs_all_days().equals("1")){
            iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.hotel_quan));
        }else {
            iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.hotel_zhong));
        }
        title.setText(item.getRoom_name());
        price.setText("购买价：￥"+item.getPrice());
        people.setText("购买人："+item.getPerson());
        start.setText("入住日期："+item.getEnter_time());
        end.setText("离店日期："+item.getEnd_time());
        time.setText(item.getPay_time());
        // Builds, for example, "共2天1间" from 2 days and 1 room.
        day.setText("共"+item.getDays()+"天"+item.getNumber()+"间");

        // Registers the phone icon for child clicks, so its taps go to whatever
        // OnItemChildClickListener the adapter's owner sets.
        helper.addOnClickListener(R.id.iv_phone);
    }
}
