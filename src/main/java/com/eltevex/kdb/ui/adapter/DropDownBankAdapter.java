/*
 * Binds a single-choice drop-down list of ActivityClassBean entries. Each row shows the name with
 * the industry id in brackets, a bank icon, and a selected or unselected arrow and text colour.
 * Selection lives in each bean's isSelect flag, which setSelectPosition rewrites for the whole
 * list.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ActivityClassBean;

import java.util.List;

public class DropDownBankAdapter extends BaseQuickAdapter<ActivityClassBean, BaseViewHolder> {
    public DropDownBankAdapter(int layoutResId, List<ActivityClassBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityClassBean item) {
        TextView view = helper.getView(R.id.tv_drop_item);
        // A name "X" with industry id 5 shows as "X(5)".
        view.setText(item.getGc_name()+"("+item.getIndustry_id()+")");
        ImageView ivItem = helper.getView(R.id.iv_drop_item);
        ImageView ivIcon =  helper.getView(R.id.iv);
        // Only the name "支付宝" sets an icon. Other rows clear iv.
        if (item.getGc_name().equals("支付宝")){
            ivIcon.setImageResource(R.mipmap.zfb_pay);
        } else {
            ivIcon.setImageDrawable(null);
        }
        // A selected row gets the tick image and example_text_color, and every other row gets the
        // back icon and home_classify_text.
        if (item.isSelect) {
            ivItem.setImageResource(R.mipmap.ic_selected_drop);
            view.setTextColor(mContext.getResources().getColor(R.color.example_text_color));
        } else {
            ivItem.setImageResource(R.mipmap.icon_back);
            view.setTextColor(mContext.getResources().getColor(R.color.home_classify_text));
        }
    }

    /**
     * All flags are cleared before the chosen one is set, so exactly one entry is selected
     * afterwards. mPosition must be a valid index in getData().
     */
    public void setSelectPosition(int mPosition) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        getData().get(mPosition).setSelect(true);
        notifyDataSetChanged();
    }
}
