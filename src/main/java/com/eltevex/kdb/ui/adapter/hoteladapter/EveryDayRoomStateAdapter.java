/*
 * Shows each room's daily state: image, title, current and struck-through original price,
 * remaining rooms and sold count. A summary line combines the breakfast or hourly terms with the
 * cancellation rule. The remaining and sold views report clicks to the adapter's child-click
 * listener.
 */
package com.eltevex.kdb.ui.adapter.hoteladapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelRoomBean;

import java.util.List;

public class EveryDayRoomStateAdapter extends BaseQuickAdapter<HotelRoomBean.RoomData, BaseViewHolder> {
    public EveryDayRoomStateAdapter(int layoutResId, List<HotelRoomBean.RoomData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelRoomBean.RoomData item) {
        TextView title = helper.getView(R.id.tv_title);
        TextView price1 = helper.getView(R.id.room_price);
        TextView price2 = helper.getView(R.id.room_price_ed);
        SuperTextView sTextView1 = helper.getView(R.id.stv_number);
        SuperTextView sTextView2 = helper.getView(R.id.stv_sales);
        TextView foodText = helper.getView(R.id.tv_morning_food);
        ImageView imageView = helper.getView(R.id.iv_room);
        Glide.with(mContext).load(item.getImgData()).into(imageView);
        sTextView2.setCenterString(item.getSoldNum());
        sTextView1.setCenterString(item.getRoomNumber().getSurplus_num());
        title.setText(item.getHouse_title());
        // The last three characters are dropped, so a price of "199.00" shows as "199". The string
        // must have at least three characters.
        price1.setText(item.getPrice().substring(0, item.getPrice().length() - 3));
        price2.setText("原价:￥" + item.getOld_price().substring(0, item.getOld_price().length() - 3));
        // The existing paint flags are OR-ed with the strike-through flag so that other flags stay
        // set.
        price2.getPaint().setFlags(price2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //必须写，否则无法对点击事件进行监听（会把点击事件屏蔽）
        helper.addOnClickListener(R.id.stv_number);
        helper.addOnClickListener(R.id.stv_sales);

        /**
         * 1不可取消2限时取消
         */
        //设置退款类型
        String isCancel;
        // Only refund_type "1" means not cancellable. Any other value is shown as limited-time
        // cancellation.
        if (item.getRefund_type().equals("1")) {
            isCancel = "不可取消";
        } else {
            isCancel = "限时取消";
        }
        /**
         * 1含早餐2含双早3不含
         */
        switch (Integer.parseInt(item.getIs_contain_breakfast())) {
            case 1:
                foodText.setText("含早餐  |  " + isCancel);
                break;
            case 2:
                foodText.setText("含双早  |  " + isCancel);
                break;
            case 3:
                foodText.setText("不含  |  " + isCancel);
                break;
        }
        //钟点房
        if (Integer.parseInt(item.getIs_all_pay()) == 2) {
            foodText.setText("任意" + item.getDuration() + "小时" + "  |  " + isCancel);
        }
    }
}
