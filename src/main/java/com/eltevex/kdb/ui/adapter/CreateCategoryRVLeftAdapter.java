/*
 * Binds the left category column: each row shows a sort name, and only the row at the selected
 * index gets a white background.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.StoreClassBean;

import java.util.List;

public class CreateCategoryRVLeftAdapter extends BaseQuickAdapter<StoreClassBean.SortData, BaseViewHolder> {
    /**
     * Selected row index, starting at 0, so the first row is highlighted before any call to
     * setSelectItem.
     */
    private int position = 0;
    public CreateCategoryRVLeftAdapter(int layoutResId, List<StoreClassBean.SortData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreClassBean.SortData item) {
        RelativeLayout itemLayout = helper.getView(R.id.item_ordering_ll);
        TextView tvTitle = helper.getView(R.id.item_ordering_tv);
        tvTitle.setText(item.getSort_name());

        // Every row is reset to the default background first, so a recycled row that was white
        // loses it.
        itemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.layout_background));

        if (helper.getLayoutPosition() == position)
            itemLayout.setBackgroundColor(mContext.getResources().getColor(android.R.color.white));

    }
    /**
     * Stores the new index and rebinds every row, which moves the highlight in a single pass.
     */
    public void setSelectItem(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
