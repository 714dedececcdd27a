/*
 * Lists hotel room types in a drop-down menu by sort_title. The menu is single-choice: convert
 * picks the check icon and text colour from each bean's select flag, and setSelectPosition moves
 * that flag to one entry.
 */
package com.eltevex.kdb.ui.adapter.hoteladapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HouseTypeBean;

import java.util.List;

public class DropDownMenuHotelAdapter extends BaseQuickAdapter<HouseTypeBean.TypeData, BaseViewHolder> {
    public DropDownMenuHotelAdapter(int layoutResId, List<HouseTypeBean.TypeData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseTypeBean.TypeData item) {
        TextView text = helper.getView(R.id.tv_drop_item);
        text.setText(item.getSort_title());
        ImageView image = helper.getView(R.id.iv_drop_item);
        if (item.isSelect()) {
            image.setImageResource(R.mipmap.hotel_selected);
            text.setTextColor(mContext.getResources().getColor(R.color.example_text_color));
        } else {
            image.setImageResource(R.mipmap.success_step);
            text.setTextColor(mContext.getResources().getColor(R.color.home_classify_text));
        }
    }

    //选中position的item
    public void setSelectPosition(int position) {
        // Resets every entry, then marks the chosen one, so only one entry is ever shown as
        // selected after this call. notifyDataSetChanged then rebinds all rows so the old
        // highlight disappears.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        getData().get(position).setSelect(true);
        notifyDataSetChanged();
    }
}
