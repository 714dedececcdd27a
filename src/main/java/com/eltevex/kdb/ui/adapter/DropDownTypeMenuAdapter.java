/*
 * Lists categories by sort name in a drop-down and tracks the chosen one through each bean's own
 * flag; setSelectPosition rewrites all flags and rebinds, and convert turns each flag into an icon
 * and a text color.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ClassifyManageBean;

import java.util.List;

public class DropDownTypeMenuAdapter extends BaseQuickAdapter<ClassifyManageBean, BaseViewHolder> {

    public DropDownTypeMenuAdapter(int layoutResId, List<ClassifyManageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyManageBean item) {
        TextView tv_drop_item = helper.getView(R.id.tv_drop_item);
        tv_drop_item.setText(item.getSort_name());
        ImageView iv_drop_item = helper.getView(R.id.iv_drop_item);
        // Both branches set the icon and the color, because recycled rows keep the previous item's
        // state.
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
        // Exactly one flag is true after this; for example, position 0 on a list of 4 leaves items
        // 1 to 3 unselected, and a bad index throws from List.get.
        getData().get(position).setSelect(true);
        notifyDataSetChanged();
    }
}
