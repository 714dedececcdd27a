/*
 * Binds a single-choice drop-down of ActivityClassBean names. The selected entry shows a tick and
 * a highlight colour, and the rest show a back icon. Selection is stored in each bean's isSelect
 * flag, not in the adapter.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ActivityClassBean;

import java.util.List;

public class DropDownClassMenuAdapter extends BaseQuickAdapter<ActivityClassBean, BaseViewHolder> {


    public DropDownClassMenuAdapter(int layoutResId, List<ActivityClassBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityClassBean item) {
        TextView view = helper.getView(R.id.tv_drop_item);
        view.setText(item.getGc_name());
        ImageView ivItem = helper.getView(R.id.iv_drop_item);
        // Both branches set the image and the colour, so a recycled row never keeps the previous
        // entry's look.
        if (item.isSelect) {
            ivItem.setImageResource(R.mipmap.ic_selected_drop);
            view.setTextColor(mContext.getResources().getColor(R.color.example_text_color));
        } else {
            ivItem.setImageResource(R.mipmap.icon_back);
            view.setTextColor(mContext.getResources().getColor(R.color.home_classify_text));
        }

    }

    /**
     * Clears every flag, sets the one at mPosition and rebinds the list, leaving exactly one
     * selected entry. An index outside getData() fails at get().
     */
    public void setSelectPosition(int mPosition) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        getData().get(mPosition).setSelect(true);
        notifyDataSetChanged();
    }
}
