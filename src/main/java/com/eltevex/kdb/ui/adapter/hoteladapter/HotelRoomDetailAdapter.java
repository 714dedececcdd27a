/*
 * Lists a room's sale specifications, one row per SpecData. Each row shows the maximum quantity,
 * the weekday and weekend prices with their discounted variants, and the breakfast and
 * cancellation rules, each after a Chinese label.
 */
package com.eltevex.kdb.ui.adapter.hoteladapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.RoomDetailBean;

import java.util.List;

public class HotelRoomDetailAdapter extends BaseQuickAdapter<RoomDetailBean.SpecData, BaseViewHolder> {

    public HotelRoomDetailAdapter(int layoutResId, List<RoomDetailBean.SpecData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomDetailBean.SpecData item) {
        TextView tvNumber = (TextView) helper.getView(R.id.tv_number);
        TextView tvPrice = (TextView) helper.getView(R.id.tv_price);
        TextView tvWeekPrice = (TextView) helper.getView(R.id.tv_week_price);
        TextView tvTypeName = (TextView) helper.getView(R.id.tv_type_name);
        TextView tvAction = (TextView) helper.getView(R.id.tv_action);

        TextView tvFood = (TextView) helper.getView(R.id.tv_food);
        TextView tvCancel = (TextView) helper.getView(R.id.tv_cancel);
        // Numbers and prices are shown as received after their labels, with no formatting or
        // rounding.
        tvNumber.setText("最多售卖："+item.getNumber());
        tvPrice.setText("平日价格：￥"+item.getPrice());
        tvWeekPrice.setText("周末价格：￥"+item.getWeek_price());
        tvTypeName.setText("周末减付宝价格：￥"+item.getWeek_discount_price());
        tvAction.setText("平日减付宝价格：￥"+item.getDiscount_price());
        // Breakfast code 1 means included, 2 means double breakfast and 3 means none. Any other
        // number leaves tvFood's text as it was, and a non-numeric string makes parseInt throw
        // NumberFormatException.
        switch (Integer.parseInt(item.getIs_contain_breakfast())){
            case 1:  tvFood.setText("早餐情况：含早餐");break;
            case 2: tvFood.setText("早餐情况：含双早");break;
            case 3:tvFood.setText("早餐情况：不含");break;
        }
        // Refund type "1" means the booking can't be cancelled; every other value is shown as
        // time-limited cancellation.
        if (item.getRefund_type().equals("1")){
            tvCancel.setText("取消规则：不可取消");
        }else {
            tvCancel.setText("取消规则：限时取消");
        }
    }
}
