/*
 * Shows units in a drop-down, with single selection stored on each bean's flag; setSelectPosition
 * clears every flag, marks the chosen one and calls notifyDataSetChanged so convert redraws each
 * row.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.UnitBean;

import java.util.List;

public class DropDownUnitMenuAdapter extends BaseQuickAdapter<UnitBean, BaseViewHolder> {

    public DropDownUnitMenuAdapter(int layoutResId, List<UnitBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnitBean item) {
        TextView tv_drop_item = helper.getView(R.id.tv_drop_item);
        tv_drop_item.setText(item.getUnit());
        ImageView iv_drop_item = helper.getView(R.id.iv_drop_item);
        // The else branch restores the plain icon and color when a row is recycled from a selected
        // item.
        if (item.isSelect) {
            iv_drop_item.setImageResource(R.mipmap.ic_selected_drop);
            tv_drop_item.setTextColor(mContext.getResources().getColor(R.color.example_text_color));
        } else {
            iv_drop_item.setImageResource(R.mipmap.icon_back);
            tv_drop_item.setTextColor(mContext.getResources().getColor(R.color.home_classify_text));
        }
    }

    public void setSelectPosition(int position) {
        for (int i=0; i<getData().size(); i++){
            getData().get(i).setSelect(false);
        }
        // position must lie in 0..size-1; otherwise List.get throws once the flags are cleared.
        getData().get(position).setSelect(true);
        notifyDataSetChanged();
    }
}
