/*
 * Binds one day's orders. The beans arrive with differing field names, so convert falls back
 * between alternative getters for the order type, dates, room name and buyer. The phone icon
 * reports clicks to the adapter's child-click listener.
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

public class HotelDayOrderAdapter extends BaseQuickAdapter<HotelGetOrderBean.OrderData, BaseViewHolder> {
    public HotelDayOrderAdapter(int layoutResId, List<HotelGetOrderBean.OrderData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelGetOrderBean.OrderData item) {
        ImageView icon = helper.getView(R.id.iv_title);
        TextView title = helper.getView(R.id.tv_title);
        TextView textStartTime = helper.getView(R.id.tv_start_time);
        TextView textEndTime = helper.getView(R.id.tv_end_time);
        TextView price = helper.getView(R.id.tv_price);
        TextView people = helper.getView(R.id.tv_people);
        TextView time = helper.getView(R.id.tv_time);
        TextView day = helper.getView(R.id.tv_day);
        //1全日2钟点
        if (item.getIs_all_days() == null) {
            if (item.getIs_all_day() != null) {
                item.setIs_all_days(item.getIs_all_day());
            } else {
                item.setIs_all_days(item.getIs_all());
            }
        }
        switch (Integer.parseInt(item.getIs_all_days())) {
            case 1:
                icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.hotel_quan));
                // Check-in and check-out times are used when check_in_time is present. Otherwise
                // enter_time and end_time are used.
                if (item.getCheck_in_time() != null) {
                    textStartTime.setText("入住日期：" + item.getCheck_in_time());
                    textEndTime.setText("离店日期：" + item.getCheck_out_time());
                } else {
                    textStartTime.setText("入住日期：" + item.getEnter_time());
                    textEndTime.setText("离店日期：" + item.getEnd_time());
                }
                day.setText("共" + item.getDays()+"天"+item.getNumber()+"间");
                break;
            case 2:
                // Hourly orders put hour_start on the date line and hour_end on the hourly-time
                // line.
                icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.hotel_zhong));
                textStartTime.setText("入住日期：" + item.getHour_start());
                textEndTime.setText("钟点时间：" + item.getHour_end());
                day.setText(item.getNumber()+"间");
                break;
        }
        // room_name is preferred, and name is used when it is null.
        if (item.getRoom_name() != null) {
            title.setText(item.getRoom_name());
        } else {
            title.setText(item.getName());
        }
        price.setText("购买价：￥" + item.getPrice());
        // person is preferred, and person_name is used when it is null.
        if (item.getPerson() != null) {
            people.setText("购买人：" + item.getPerson());
        } else {
            people.setText("购买人：" + item.getPerson_name());
        }
        // pay_time is shown as received, without the today check used for all orders.
        time.setText(item.getPay_time());
        //必须写，否则无法对点击事件进行监听（会把点击事件屏蔽）
        helper.addOnClickListener(R.id.iv_phone);
    }
}
