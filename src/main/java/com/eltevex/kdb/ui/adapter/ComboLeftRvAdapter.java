/*
 * Binds the category column of a two-pane picker, showing each category with its item count and a
 * badge for how many of its items are selected. The row whose position matches the stored index is
 * drawn highlighted. setSelectItem changes that index and rebinds every row.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DishesBean;

import java.util.List;

public class ComboLeftRvAdapter extends BaseQuickAdapter<DishesBean.DishesData, BaseViewHolder> {

    /**
     * Index of the highlighted row, which starts at the first row.
     */
    private int position = 0;

    public ComboLeftRvAdapter(int layoutResId, List<DishesBean.DishesData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DishesBean.DishesData item) {
        BGABadgeTextView tvComboName = helper.getView(R.id.tv_combo_name);
        tvComboName.setText(item.getSort_name() + "(" + item.getCount() + ")");
        RelativeLayout largeLabel = helper.getView(R.id.largeLabel);
        // A number above zero shows as a badge, so 2 shows "2". Zero or less removes the badge.
        if (item.getSelectNumber() > 0) {
            tvComboName.showTextBadge(item.getSelectNumber() + "");
        } else {
            tvComboName.hiddenBadge();
        }
        // The default background is set first so that a reused row that was highlighted loses its
        // white background.
        largeLabel.setBackgroundColor(ContextCompat.getColor(mContext, R.color.layout_background));
        if (helper.getLayoutPosition() == position) {
            largeLabel.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.white));
            tvComboName.setTextColor(ContextCompat.getColor(mContext, R.color.text_blank));
        } else {
            tvComboName.setTextColor(ContextCompat.getColor(mContext, R.color.text));
        }
    }

    /**
     * 设置选中
     *
     * @param position
     */
    public void setSelectItem(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
