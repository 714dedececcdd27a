/*
 * Shows brand and star options as a single-choice list. Each row shows the option name with a
 * check icon and a text colour chosen from the bean's select flag. setSelectPosition moves the
 * flag, and convert redraws the rows from the flags.
 */
package com.eltevex.kdb.ui.adapter.hoteladapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.BrandStarBean;

import java.util.List;

public class BrandStarAdapter extends BaseQuickAdapter<BrandStarBean.ChildData, BaseViewHolder> {
    public BrandStarAdapter(int layoutResId, List<BrandStarBean.ChildData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandStarBean.ChildData item) {
        TextView text = helper.getView(R.id.tv_drop_item);
        text.setText(item.getName());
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
        // Every flag is cleared before one is set, so after the call exactly one item is selected.
        // An out-of-range position makes List.get throw after the other flags are already cleared.
        // notifyDataSetChanged redraws every row because the previously selected row is not
        // tracked.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        getData().get(position).setSelect(true);
        notifyDataSetChanged();
    }
}
