/*
 * Renders the cart's category column. Each row shows the category name with its count, a badge
 * with the number selected in that category, and a white highlight for the row at the stored
 * selection index. setSelectItem moves the highlight and redraws every row.
 */
package com.eltevex.kdb.ui.adapter;

import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DishesBean;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * 功能描述:  购物车部分分类
 */

public class ShoppingRVLeftAdapter extends BaseItemDraggableAdapter<DishesBean.DishesData, BaseViewHolder> {

    /**
     * Starts at 0, so the first category is highlighted before any click.
     */
    private int position = 0;//选中条目位置

    public ShoppingRVLeftAdapter(int layoutResId, List<DishesBean.DishesData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DishesBean.DishesData item) {
        RelativeLayout ll =helper.getView(R.id.item_ordering_ll);
        TextView tv =helper.getView(R.id.item_ordering_tv);
        TextView msg =helper.getView(R.id.tv_badgae);
        ImageView iv_icon = helper.getView(R.id.iv_icon);

        //角标
        QBadgeView bvNoRead = new QBadgeView(mContext);
        bvNoRead.bindTarget(msg);
        bvNoRead.setBadgeGravity(Gravity.END | Gravity.TOP );
        bvNoRead.setGravityOffset(5,true);
        // Logs the selected count under the tag "dian" each time a row binds.
        Log.i("dian",item.getSelectNumber()+"");
        bvNoRead.setBadgeNumber(item.getSelectNumber());


        tv.setText(item.getSort_name()+"("+item.getCount()+")");

        ll.setBackgroundColor(ContextCompat.getColor(mContext,R.color.layout_background));
        if(helper.getLayoutPosition()==position){ //判断被点击的条目是否为当前条目
            ll.setBackgroundColor(ContextCompat.getColor(mContext,android.R.color.white));
            tv.setTextColor(ContextCompat.getColor(mContext,R.color.text_blank));
        }else{
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.praise_text));
        }


    }

    //设置选中item的位置，刷新列表
    public void setSelectItem(int position){
        this.position = position;
        notifyDataSetChanged();
    }
}
