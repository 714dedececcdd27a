/*
 * Binds each DishesDataBean in a combo-selection list to a row with image, bold name, price or a
 * multi-spec label, and discount text, then shows exactly one of three buttons. Items whose
 * is_shop is not 0 show the choose button; the rest show select or cancel depending on the item's
 * select flag. Select and cancel flip that flag, post the item on the default EventBus and swap
 * the two buttons in place without a rebind.
 */
package com.eltevex.kdb.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DishesDataBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShoppingComboRightRvAdapter extends BaseQuickAdapter<DishesDataBean, BaseViewHolder> {



    public ShoppingComboRightRvAdapter(int layoutResId, List<DishesDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DishesDataBean item) {
        ImageView iv_title = helper.getView(R.id.iv_title);
        TextView tv_combo_name = helper.getView(R.id.tv_combo_name);
        TextView tv_combo_price = helper.getView(R.id.tv_combo_price);
        TextView tv_unit = helper.getView(R.id.tv_unit);
        TextView tv_combo_former_price = helper.getView(R.id.tv_combo_former_price);
        TextView discount = helper.getView(R.id.shopping_discount);
        final SuperButton mBtnSelect =helper.getView(R.id.btn_select);
        TextView mBtnComboChoose =helper.getView(R.id.btn_combo_choose);
        final TextView mBtnComboCancel = helper.getView(R.id.btn_combo_cancel);

        tv_combo_name.setText(item.getPro_name());
        tv_combo_name.getPaint().setFakeBoldText(true);
        if(item.getWhether_spec()==1){
            tv_combo_price.setText("多规格");
            tv_unit.setVisibility(View.GONE);
        }else {
            tv_unit.setVisibility(View.VISIBLE);
            tv_combo_price.setText(item.getDis_price());
        }
        discount.setText(item.getDiscount());

        Glide.with(mContext).load(item.getImg_url()).into(iv_title);
        // Each bind resets the item's count to 1 and its maximum to 100, so values set elsewhere
        // are overwritten whenever the row is bound again.
        item.setCount(1);
        item.setMaxNumber(100);
        // OR-ing the strike-through flag into the current flags keeps the paint's other flags.
        tv_combo_former_price.getPaint().setFlags(tv_combo_former_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        if(item.getIs_shop()==0){
            if(item.isSelect()){
                mBtnComboChoose.setVisibility(View.GONE);
                mBtnSelect.setVisibility(View.GONE);
                mBtnComboCancel.setVisibility(View.VISIBLE);
            }else {
                mBtnComboChoose.setVisibility(View.GONE);
                mBtnSelect.setVisibility(View.VISIBLE);
                mBtnComboCancel.setVisibility(View.GONE);
            }
        }else {
            mBtnComboChoose.setVisibility(View.VISIBLE);
            mBtnSelect.setVisibility(View.GONE);
            mBtnComboCancel.setVisibility(View.GONE);
        }

        mBtnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before posting, so subscribers receive the item already marked
                // as selected.
                item.setSelect(true);
                EventBus.getDefault().post(item);
                mBtnSelect.setVisibility(View.GONE);
                mBtnComboCancel.setVisibility(View.VISIBLE);
            }
        });
        mBtnComboCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setSelect(false);
                EventBus.getDefault().post(item);
                mBtnComboCancel.setVisibility(View.GONE);
                mBtnSelect.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Delegates straight to the base adapter, which calls convert for the item at this position.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
