/*
 * Binds room entries for selection, each with a title and spec, the discounted weekend price, the
 * struck-through weekend price, the terms and an image. Each row shows either a choose button or a
 * cancel button depending on is_cancel. Both buttons are routed to the adapter's child-click
 * listener.
 */
package com.eltevex.kdb.ui.adapter.hoteladapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelRoomBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class MyRoomLibraryRightRvAdapter extends BaseQuickAdapter<HotelRoomBean.RoomData, BaseViewHolder> {

    public MyRoomLibraryRightRvAdapter(int layoutResId, List<HotelRoomBean.RoomData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelRoomBean.RoomData item) {
        ImageView iv_title = helper.getView(R.id.iv_title);
        TextView tv_combo_name = helper.getView(R.id.tv_combo_name);
        TextView tv_combo_price = helper.getView(R.id.tv_combo_price);
        TextView tv_hours_time = helper.getView(R.id.tv_hours_time);
        TextView tv_food_cancel = helper.getView(R.id.tv_food_cancel);
        TextView tv_combo_former_price = helper.getView(R.id.tv_combo_former_price);
        SuperButton btn_combo_choose = helper.getView(R.id.btn_combo_choose);
        SuperButton btn_combo_cancel = helper.getView(R.id.btn_combo_cancel);

        //根据is_cancel显示取消或添加按钮
        if (item.getIs_cancel() != null ){
            if ( item.getIs_cancel().equals("1")){ //显示取消图标
                btn_combo_cancel.setVisibility(View.VISIBLE);
                btn_combo_choose.setVisibility(View.GONE);
            }else { //显示添加图标
                btn_combo_cancel.setVisibility(View.GONE);
                btn_combo_choose.setVisibility(View.VISIBLE);
            }
        }else { //为空时显示添加图标
            btn_combo_cancel.setVisibility(View.GONE);
            btn_combo_choose.setVisibility(View.VISIBLE);
        }

        tv_combo_name.setText(item.getHouse_title() +"(" + item.getSpec_title() + ")");
        // The shown price is the weekend discounted price and the struck price is the weekend
        // price, each with its last three characters dropped, e.g. 99.00 becomes 99.
        tv_combo_price.setText("￥" + item.getWeek_discount_price().substring(0,item.getWeek_discount_price().length()-3));
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        StringBuffer sb = new StringBuffer();
        // Full-day rows, with is_all_pay 1, show breakfast terms from codes 1 breakfast, 2 double
        // breakfast and 3 no breakfast; any other code leaves the label empty. All other rows show
        // the hour count instead.
        if (item.getIs_all_pay().equals("1")) {
            switch (Integer.parseInt(item.getIs_contain_breakfast())) {
                case 1:
                    sb.append("含早餐");
                    break;
                case 3:
                    sb.append("不含早");
                    break;
                case 2:
                    sb.append("含双早");
                    break;
            }
            tv_hours_time.setText(sb.toString());
        }else {
            tv_hours_time.setText("任意" + item.getDuration() + "小时");
        }
        // The cancellation text goes in its own view and begins with a separator: refund type 1
        // reads not cancellable, and any other value reads time-limited cancellation.
        if (item.getRefund_type().equals("1")) {
            tv_food_cancel.setText(" | 不可取消");
        } else {
            tv_food_cancel.setText(" | 限时取消");
        }

        Glide.with(mContext).load(item.getImg()).into(iv_title);
        tv_combo_former_price.setText("￥" + item.getWeekend_price().substring(0,item.getWeekend_price().length()-3));
        // The strike-through is added to the paint's existing flags rather than replacing them.
        tv_combo_former_price.getPaint().setFlags(tv_combo_former_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        helper.addOnClickListener(R.id.btn_combo_choose);
        helper.addOnClickListener(R.id.btn_combo_cancel);
    }
}
