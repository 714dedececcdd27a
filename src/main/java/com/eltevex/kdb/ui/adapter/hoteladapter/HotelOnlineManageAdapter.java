/*
 * Binds each room of the online room list into one row: its name, an image loaded with Glide, a
 * bed, breakfast and window summary, the refund text, the discount price with the original price
 * struck through, and the sales count, view count and status. BaseQuickAdapter calls convert for
 * each row, and taps on the row's tv_more view reach the adapter's child-click listener.
 */
package com.eltevex.kdb.ui.adapter.hoteladapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelRoomBean;

import java.util.List;

public class HotelOnlineManageAdapter extends BaseQuickAdapter<HotelRoomBean.RoomData, BaseViewHolder> {

    public HotelOnlineManageAdapter(int layoutResId, List<HotelRoomBean.RoomData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelRoomBean.RoomData item) {
        ImageView ivVoucherLogo = (ImageView) helper.getView(R.id.iv_voucher_logo);
        TextView tvVoucherName = (TextView) helper.getView(R.id.tv_voucher_name);
        TextView tvType = (TextView) helper.getView(R.id.tv_type);
        TextView tvDiscountPrice = (TextView) helper.getView(R.id.tv_discount_price);
        TextView tvPrice = (TextView) helper.getView(R.id.tv_price);
        TextView tvSale = (TextView) helper.getView(R.id.tv_sale);
        TextView tvLook = (TextView) helper.getView(R.id.tv_look);
        TextView tvState = (TextView) helper.getView(R.id.tv_state);
        TextView tvCancel = (TextView) helper.getView(R.id.tv_cancel);

        tvVoucherName.setText(item.getRoom_name());
        helper.addOnClickListener(R.id.tv_more);
        Glide.with(mContext).load(item.getImgData()).into(ivVoucherLogo);
        // The three attributes are joined with " | " exactly as the bean holds them, with no
        // mapping to labels.
        tvType.setText(item.getBed_name()+" | "+item.getIs_contain_breakfast()+" | "+item.getIs_window());
        tvCancel.setText(item.getRefund_type());
        tvDiscountPrice.setText(item.getDiscount_price());
        tvPrice.setText("原价:"+item.getPrice());
        //中划线
        tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Appending "" makes a String, so setText never reads the number as a resource id.
        tvSale.setText(item.getPayNum()+"");
        tvLook.setText(item.getSeeNum()+"");
        tvState.setText(item.getStatus());

    }
}
