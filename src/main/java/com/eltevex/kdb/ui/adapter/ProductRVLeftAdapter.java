/*
 * Renders the category column of a product list. Each row shows the category name with its item
 * count. The one row whose layout position equals the stored selection gets a white background and
 * dark text. Callers change the selection through setSelectItem, which redraws every row.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DishesBean;

import java.util.List;

public class ProductRVLeftAdapter extends BaseQuickAdapter<DishesBean.DishesData, BaseViewHolder> {

    /**
     * Index of the highlighted row; it starts at 0, so the first category is highlighted before
     * any click.
     */
    private int position = 0;//选中条目位置

    public ProductRVLeftAdapter(int layoutResId, List<DishesBean.DishesData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DishesBean.DishesData item) {
        RelativeLayout ll =helper.getView(R.id.item_ordering_ll);
        TextView tv =helper.getView(R.id.item_ordering_tv);
        TextView msg =helper.getView(R.id.tv_badgae);
        tv.setText(item.getSort_name()+"("+item.getCount()+")");

        // Resetting the background on every bind stops a recycled row from keeping the white
        // highlight of a row it showed before.
        ll.setBackgroundColor(ContextCompat.getColor(mContext,R.color.layout_background));
        if(helper.getLayoutPosition()==position){ //判断被点击的条目是否为当前条目
            ll.setBackgroundColor(ContextCompat.getColor(mContext,android.R.color.white));
            tv.setTextColor(ContextCompat.getColor(mContext,R.color.text_blank));
        }else{
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.ordering_item_classify));
        }

    }

    //设置选中item的位置，刷新列表
    public void setSelectItem(int position){
        this.position = position;
        notifyDataSetChanged();
    }
}
