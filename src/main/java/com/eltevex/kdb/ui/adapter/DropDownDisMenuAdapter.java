/*
 * Binds a single-choice drop-down of discount names. The selected entry shows a tick and a
 * highlight colour, and the others show a back icon. Each Discount's isSelect flag holds the
 * selection, and setSelectPosition rewrites it for the whole list.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DiscountBean;

import java.util.List;

public class DropDownDisMenuAdapter extends BaseQuickAdapter<DiscountBean.Discount, BaseViewHolder> {


    public DropDownDisMenuAdapter(int layoutResId, List<DiscountBean.Discount> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountBean.Discount item) {
        TextView view = helper.getView(R.id.tv_drop_item);
        view.setText(item.getName());
        ImageView ivItem = helper.getView(R.id.iv_drop_item);
        // Image and colour are set in both branches, so a reused row always matches its own
        // entry's flag.
        if (item.isSelect) {
            ivItem.setImageResource(R.mipmap.ic_selected_drop);
            view.setTextColor(mContext.getResources().getColor(R.color.example_text_color));
        } else {
            ivItem.setImageResource(R.mipmap.icon_back);
            view.setTextColor(mContext.getResources().getColor(R.color.home_classify_text));
        }

    }

    /**
     * Clears all flags, then sets the chosen one and rebinds, so only one entry ends up selected.
     * mPosition must index an existing entry.
     */
    public void setSelectPosition(int mPosition) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        getData().get(mPosition).setSelect(true);
        notifyDataSetChanged();
    }
}
