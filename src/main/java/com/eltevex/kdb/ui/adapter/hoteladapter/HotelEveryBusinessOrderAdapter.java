/*
 * Shows each room for a day's business: name, price, image, online time, a type icon and a
 * checked-in count on a button. The icon is chosen from is_all_pay.
 */
package com.eltevex.kdb.ui.adapter.hoteladapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.allen.library.SuperButton;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelRoomBean;

import java.util.List;

public class HotelEveryBusinessOrderAdapter extends BaseQuickAdapter<HotelRoomBean.RoomData, BaseViewHolder> {
    public HotelEveryBusinessOrderAdapter(int layoutResId, List<HotelRoomBean.RoomData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelRoomBean.RoomData item) {
        TextView title = helper.getView(R.id.tv_title);
        TextView price = helper.getView(R.id.tv_price);
        SuperButton sBtn = helper.getView(R.id.sb_stay);
        TextView time = helper.getView(R.id.tv_online_time);
        ImageView icon = helper.getView(R.id.iv_type);
        ImageView image = helper.getView(R.id.iv_room);

        title.setText(item.getName());
        // The online time is followed by "上线", so "10:00" shows as "10:00上线".
        time.setText(item.getTime() + "上线");
        price.setText(item.getPrice());

        Glide.with(mContext).load(item.getImgData()).into(image);
        /**
         * 1全日房2钟点房
         */
        switch (Integer.parseInt(item.getIs_all_pay())) {
            case 1:
                icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.hotel_quan));
                break;
            case 2:
                icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.hotel_zhong));
                break;
            case 3:
                icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.hotel_wei));
        }
        // The count is appended to the label, so a count of 5 shows "已入住5".
        sBtn.setText("已入住" + item.getCount());

    }

}
