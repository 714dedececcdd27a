/*
 * Shows manager entries in a drop-down as rows of name, tabs, then mobile, and keeps single
 * selection in each item's own flag; setSelectPosition rewrites those flags and then forces a full
 * rebind.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ManagerDataBean;

import java.util.List;

public class DropDownMMangerAdapter extends BaseQuickAdapter<ManagerDataBean.ManagerData, BaseViewHolder> {

    public DropDownMMangerAdapter(int layoutResId, List<ManagerDataBean.ManagerData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManagerDataBean.ManagerData item) {
        TextView tv_drop_item = helper.getView(R.id.tv_drop_item);
        tv_drop_item.setText(item.getManager_name()+"\t\t\t"+item.getMobile());
        ImageView iv_drop_item = helper.getView(R.id.iv_drop_item);
        // The else branch resets both the icon and the text color, because a recycled row may
        // still show another item's selected look.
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
        // position must be a valid index or List.get throws; with 3 items and position 1, only
        // item 1 ends up selected.
        getData().get(position).setSelect(true);
        notifyDataSetChanged();
    }
}
