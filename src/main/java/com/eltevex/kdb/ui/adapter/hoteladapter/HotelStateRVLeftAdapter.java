/*
 * Binds a list of room labels and highlights the one row whose layout position matches the stored
 * selection; setSelectItem changes that position and rebinds every row.
 */
package com.eltevex.kdb.ui.adapter.hoteladapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelStateLeftBean;

import java.util.List;

public class HotelStateRVLeftAdapter extends BaseQuickAdapter<HotelStateLeftBean.RoomData, BaseViewHolder> {

    /**
     * Layout position of the highlighted row; the first row starts selected.
     */
    private int position = 0;

    public HotelStateRVLeftAdapter(int layoutResId, List<HotelStateLeftBean.RoomData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelStateLeftBean.RoomData item) {
        TextView mtextView = helper.getView(R.id.item_ordering_tv);
        // Refund type 1 shows the house title with the spec in brackets and type 2 the spec alone;
        // any other value leaves the text unchanged.
        switch (Integer.parseInt(item.getRefund_type())) {
            case 1:
                mtextView.setText(item.getHouse_title()+"("+item.getSpec_title()+")");
                break;
            case 2:
                mtextView.setText(item.getSpec_title());
                break;
        }
        // The color is reset on every bind before the highlight is applied, so a recycled row does
        // not stay highlighted.
        mtextView.setTextColor(ContextCompat.getColor(mContext, R.color.text));

        if (helper.getLayoutPosition() == position) {
            mtextView.setTextColor(ContextCompat.getColor(mContext, R.color.text_blank));
        }
    }

    public void setSelectItem(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
