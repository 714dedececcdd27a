/*
 * Lists bed types in a drop-down menu by sort_title, with one selectable entry. The bean's select
 * flag drives the check icon and the text colour in convert, and setSelectPosition changes which
 * entry holds the flag.
 */
package com.eltevex.kdb.ui.adapter.hoteladapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HouseTypeBean;

import java.util.List;

public class DropDownBedMenuAdapter extends BaseQuickAdapter<HouseTypeBean.BedType, BaseViewHolder> {
    public DropDownBedMenuAdapter(int layoutResId, List<HouseTypeBean.BedType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseTypeBean.BedType item) {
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
        // Clearing all flags first keeps a single selection. The position must be a valid index
        // into getData(), or List.get throws. A full redraw is used because the adapter does not
        // record which row was selected before.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        getData().get(position).setSelect(true);
        notifyDataSetChanged();
    }
}
