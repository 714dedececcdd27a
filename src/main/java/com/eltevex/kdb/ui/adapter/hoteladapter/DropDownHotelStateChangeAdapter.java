/*
 * Lists rooms in a drop-down for changing hotel room state. Each entry is labelled with the house
 * title followed by the spec title in brackets. As in the other menus, the select flag decides the
 * icon and colour, and setSelectPosition keeps one entry selected.
 */
package com.eltevex.kdb.ui.adapter.hoteladapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelStateLeftBean;

import java.util.List;

public class DropDownHotelStateChangeAdapter extends BaseQuickAdapter<HotelStateLeftBean.RoomData, BaseViewHolder> {
    public DropDownHotelStateChangeAdapter(int layoutResId, List<HotelStateLeftBean.RoomData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelStateLeftBean.RoomData item) {
        TextView text = helper.getView(R.id.tv_drop_item);
        // Built by string concatenation, so title "A" with spec "B" shows "A(B)", and a null part
        // appears as the text "null".
        text.setText(item.getHouse_title()+"("+item.getSpec_title()+")");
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
        // The old selection is cleared together with all the others, and then one flag is set. The
        // list must not be empty and the position must be in range, or List.get throws.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        getData().get(position).setSelect(true);
        notifyDataSetChanged();
    }
}
