/*
 * Binds room cards with an image, a title, the current and original prices, a summary line of
 * terms and a status marker. The summary starts with breakfast terms for full-day rooms, or with
 * the hour count for other rooms, then adds the cancellation rule. Only the more button is routed
 * to the adapter's child-click listener.
 */
package com.eltevex.kdb.ui.adapter.hoteladapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.haozhang.lib.SlantedTextView;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HomeCenterBean;

import java.util.List;

public class HouseCenterRAdapter extends BaseQuickAdapter<HomeCenterBean.Child_data, BaseViewHolder> {

    public HouseCenterRAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCenterBean.Child_data item) {
        ImageView iv_room = helper.getView(R.id.iv_room);
        TextView tv_online = helper.getView(R.id.tv_online);
        SlantedTextView st = helper.getView(R.id.st);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_morning_food = helper.getView(R.id.tv_morning_food);
        TextView room_price = helper.getView(R.id.room_price);
        TextView room_price_ed = helper.getView(R.id.room_price_ed);
        ImageView iv_hotel = helper.getView(R.id.iv_hotel);

        Glide.with(mContext).load(item.getImgData()).into(iv_room);
        // When a spec is present the title becomes the house title followed by the spec in
        // brackets; otherwise it is the house title alone.
        if (item.getSpec_title() != null) {
            tv_title.setText(item.getHouse_title()+ "(" + item.getSpec_title() + ")");
        }else {
            tv_title.setText(item.getHouse_title());
        }

        // Both prices drop their last three characters, e.g. 128.00 becomes 128, so each price
        // string needs at least three characters. The strike-through is added to the paint's
        // existing flags, so other flags are kept.
        room_price_ed.setText("原价:￥" + item.getOriginal().substring(0, item.getOriginal().length()-3));
        room_price_ed.getPaint().setFlags(room_price_ed.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        room_price.setText("￥" + item.getPrice().substring(0, item.getPrice().length()-3));

        StringBuffer sb = new StringBuffer();

        // Is_all_pay 1 picks the full-day icon and breakfast text: code 1 gives breakfast, 2
        // double breakfast and anything else no breakfast. All other rows get the hourly icon and
        // the hour count.
        if (item.getIs_all_pay().equals("1")) {//全时
            iv_hotel.setImageResource(R.mipmap.hotel_quan);
            if (item.getIs_contain_breakfast().equals("1")) {
                sb.append("含早");
            } else if(item.getIs_contain_breakfast().equals("2")){
                sb.append("含双早");
            }else {
                sb.append("不含早");
            }
        }else {
            iv_hotel.setImageResource(R.mipmap.hotel_zhong);
            sb.append("任意" + item.getDuration() + "小时");
        }
        // Refund type 1 appends not cancellable; any other value appends time-limited
        // cancellation.
        if (item.getRefund_type().equals("1")) {
            sb.append(" | 不可取消");
        } else {
            sb.append(" | 限时取消");
        }
        tv_morning_food.setText(sb.toString());
        // Every branch sets both the badge and the online label, so a recycled card keeps nothing
        // from its last status. Statuses 1 and 3 end with the badge hidden, since it is shown and
        // then set to gone. Only status 2 leaves the badge showing, and status 4 shows the online
        // label instead.
        if (item.getStatus().equals("1")) {//已通过
            tv_online.setVisibility(View.GONE);
            st.setVisibility(View.VISIBLE);
            st.setText("已通过");
            st.setSlantedBackgroundColor(ContextCompat.getColor(mContext, R.color.state_light_green));
            st.setVisibility(View.GONE);
        } else if (item.getStatus().equals("2")) {//未通过
            tv_online.setVisibility(View.GONE);
            st.setVisibility(View.VISIBLE);
            st.setText("未通过");
            st.setSlantedBackgroundColor(ContextCompat.getColor(mContext, R.color.price_color));
        } else if (item.getStatus().equals("3")) {
            tv_online.setVisibility(View.GONE);
            st.setVisibility(View.VISIBLE);
            st.setText("已下线");
            st.setSlantedBackgroundColor(ContextCompat.getColor(mContext, R.color.aptitude_color_text));
            st.setVisibility(View.GONE);
        } else if (item.getStatus().equals("4")) {
            st.setVisibility(View.GONE);
            tv_online.setVisibility(View.VISIBLE);
        } else {
            st.setVisibility(View.GONE);
            tv_online.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.rl_more);
    }

}
