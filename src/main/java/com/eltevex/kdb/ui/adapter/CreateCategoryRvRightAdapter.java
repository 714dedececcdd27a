/*
 * Binds the right category column the same way as the left one: a sort name per row, with a white
 * background on the selected index.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.StoreClassBean;

import java.util.List;

public class CreateCategoryRvRightAdapter extends BaseQuickAdapter<StoreClassBean.SortDataTwoBean, BaseViewHolder> {
    /**
     * Highlighted row index. It is 0 until setSelectItem changes it, so the first row starts
     * highlighted.
     */
    private int position = 0;
    public CreateCategoryRvRightAdapter(int layoutResId, List<StoreClassBean.SortDataTwoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreClassBean.SortDataTwoBean item) {
        RelativeLayout itemLayout = helper.getView(R.id.item_ordering_ll);
        TextView tvTitle = helper.getView(R.id.item_ordering_tv);
        tvTitle.setText(item.getSort_name());
        // Rows are reset to the default colour before the check, so a recycled row that was
        // highlighted does not stay white.
        itemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.layout_background));

        if (helper.getLayoutPosition() == position)
            itemLayout.setBackgroundColor(mContext.getResources().getColor(android.R.color.white));

    }
    /**
     * Replaces the index and rebinds all rows. Both the old and the new highlighted rows are
     * refreshed.
     */
    public void setSelectItem(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
