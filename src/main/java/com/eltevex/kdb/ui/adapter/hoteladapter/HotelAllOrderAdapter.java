/*
 * Binds every hotel order to a card showing the room, price, buyer, stay dates, pay time and a
 * status button. is_all_days picks between full-day and hourly layouts, and the status text picks
 * the button colour. The button's clicks go to the adapter's child-click listener.
 */
package com.eltevex.kdb.ui.adapter.hoteladapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelGetOrderBean;
import com.eltevex.kdb.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class HotelAllOrderAdapter extends BaseQuickAdapter<HotelGetOrderBean.OrderData, BaseViewHolder> {
    public HotelAllOrderAdapter(int layoutResId, List<HotelGetOrderBean.OrderData> data) {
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
        SuperButton sBtn = helper.getView(R.id.btn_wait);
        // "1" (full day) shows the leave date and "共{days}天{number}間" style text, so days 2 and
        // number 1 give "共2天1间". "2" (hourly) shows the hour range. Any other value leaves the
        // icon, end time and day views unchanged.
        if (item.getIs_all_days().equals("1")) {
            textEndTime.setText("离店日期：" + item.getEnd_time());
            day.setText("共" + item.getDays()+"天"+item.getNumber()+"间");
            icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.hotel_quan));
        } else if (item.getIs_all_days().equals("2")) {
            icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.hotel_zhong));
            textEndTime.setText("钟点时间：" + item.getHour_start() + "-" + item.getHour_end());
            day.setText(item.getNumber()+"间");
        }
        title.setText(item.getRoom_name());
        price.setText("购买价：￥" + item.getPrice());
        people.setText("购买人：" + item.getPerson());
        textStartTime.setText("入住日期：" + item.getEnter_time());
        // pay_time is split at spaces into a date part and a time part. A value with no space
        // yields one element, and the whole string is shown.
        String[] splitTime = item.getPay_time().split(" ");
        // 今天支付的只显示时间，否则显示日期
        if (splitTime.length > 1 && splitTime[0].equals(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")))) {
            time.setText(splitTime[1]);
        } else {
            time.setText(splitTime[0]);
        }
        sBtn.setText(item.getStatus());
        // Pending and timed-out orders share one colour, cancelled and refunded share another,
        // refused and unknown share a third. Checked-in and awaiting check-in each have their own
        // colour.
        if (item.getStatus().equals("未处理") || item.getStatus().equals("已超时")) {
            sBtn.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.state_light_green)).setUseShape();
        } else if (item.getStatus().equals("已入住")) {
            sBtn.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.state_green)).setUseShape();
        } else if (item.getStatus().equals("已取消") || item.getStatus().equals("已退款")) {
            sBtn.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.money_color_red)).setUseShape();
        } else if (item.getStatus().equals("已拒接") || item.getStatus().equals("未知")) {
            sBtn.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.state_refuse)).setUseShape();
        } else if (item.getStatus().equals("待入住")) {
            sBtn.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.example_text_color)).setUseShape();
        }
        //必须写，否则无法对点击事件进行监听（会把点击事件屏蔽）
        helper.addOnClickListener(R.id.btn_wait);
    }
}
