/*
 * Shows drop-down options by name and keeps one selected option through each bean's own flag;
 * setSelectPosition clears every flag, sets one, and rebinds all rows so convert repaints them.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DropDownBean;

import java.util.List;

public class DropDownMenuAdapter extends BaseQuickAdapter<DropDownBean, BaseViewHolder> {

    public DropDownMenuAdapter(int layoutResId, List<DropDownBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DropDownBean item) {
        TextView tv_drop_item = helper.getView(R.id.tv_drop_item);
        tv_drop_item.setText(item.getName());
        ImageView iv_drop_item = helper.getView(R.id.iv_drop_item);
        // Both branches set the icon and the text color, since a recycled row keeps whatever the
        // previous item left.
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
        // An out-of-range position makes List.get throw after the flags are already cleared; on an
        // empty list, any call throws.
        getData().get(position).setSelect(true);
        notifyDataSetChanged();
    }
}
