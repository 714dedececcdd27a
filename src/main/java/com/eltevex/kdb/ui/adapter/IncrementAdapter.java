/*
 * Binds value-added offer rows, showing a discount figure and a member deduction line worked out
 * from each item's ratio. It also marks at most one row as opened. The selected row is held as a
 * layout position, and setSelectPosition changes it and redraws every row.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.Increment;

import java.util.List;

public class IncrementAdapter extends BaseQuickAdapter<Increment, BaseViewHolder> {

    /**
     * -1 means nothing is selected, since no layout position is negative.
     */
    private int position = -1;

    public IncrementAdapter(int layoutResId, @Nullable List<Increment> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Increment item) {
        TextView tvMoney = helper.getView(R.id.tv_money);
        TextView tvDeduction = helper.getView(R.id.tv_deduction);
        TextView tvSale = helper.getView(R.id.tv_sale);
        TextView tvIv = helper.getView(R.id.iv);
        RelativeLayout tvBg = helper.getView(R.id.rl_bg);
        if (item.getRatio()!=100){
            // The figure is 10 minus ratio / 10. For example, ratio 30 gives 10 - 3.0 = "7.0", and
            // ratio 25 gives "7.5". Float concatenation always keeps a decimal.
            tvDeduction.setText((10-((float)item.getRatio()/10))+"");
            tvMoney.setText("持会员抵用"+item.getRatio()+"%");
        }else {
            // Ratio 100 gets the fixed figure "10" and a deduction of 0%, not the 100% the formula
            // branch would print.
            tvDeduction.setText("10");
            tvMoney.setText("持会员抵用0%");
        }

        // Compared against the layout position, so the mark follows the position and not the item
        // if the list changes.
        if (helper.getLayoutPosition()==position){
            tvIv.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_rc_round_15_blue));
            tvIv.setText("已开通");
        }else {
            tvIv.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_round_blue_15));
            tvIv.setText("开通增值");
        }

    }

    /**
     * 设置选中位置
     */
    public void setSelectPosition(int position) {
        this.position = position;
        // A full refresh is needed so the previously selected row is redrawn back to the unopened
        // style.
        notifyDataSetChanged();
    }
}
