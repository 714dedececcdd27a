/*
 * Binds dish rows for the right pane of a picker, showing sales, views, name, image and price,
 * plus one of three controls: choose spec, add or remove. Add and remove change the bean's
 * selection and post a PositionEvent carrying the bean on the default EventBus, where a subscriber
 * can update counts elsewhere. Choose spec reaches the host as a child click. Which control shows
 * depends on whether the bean is selected and whether it has spec data.
 */
package com.eltevex.kdb.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DishesDataBean;
import com.eltevex.kdb.event.PositionEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ComboRightRvAdapter extends BaseQuickAdapter<DishesDataBean, BaseViewHolder> {

    public ComboRightRvAdapter(int layoutResId, List<DishesDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DishesDataBean item) {
        ImageView ivTitle = helper.getView(R.id.iv_title);
        TextView tvComboName = helper.getView(R.id.tv_combo_name);
        TextView tvSale = helper.getView(R.id.tv_sale);
        TextView tvLook = helper.getView(R.id.tv_look);
        TextView tvComboPrice = helper.getView(R.id.tv_combo_price);
        TextView tvComboFormerPrice = helper.getView(R.id.tv_combo_former_price);
        SuperButton buttonChoose = helper.getView(R.id.btn_combo_choose);
        SuperButton add = helper.getView(R.id.btn_add);
        SuperButton del = helper.getView(R.id.btn_del);
        tvSale.setText("已售" + item.getSales_num());
        tvLook.setText("浏览" + item.getBrowse_num());
        tvComboName.setText(item.getPro_name());
        tvComboName.getPaint().setFakeBoldText(true);
        Glide.with(mContext).load(item.getImg_url()).into(ivTitle);
        // Every bind resets the bean's count to 1 and its cap to 100, overwriting any values set
        // before the row was bound.
        item.setCount(1);
        item.setMaxNumber(100);//设置菜品存储在购物车里的最大值;
        if (item.getSpecData() != null) {
            tvComboPrice.setText("多规格");
        } else {
            // The last three characters of the price are cut off, so "18.00" shows as "¥18". A
            // price shorter than three characters makes substring throw.
            tvComboPrice.setText("¥" + item.getPrice().substring(0, item.getPrice().length() - 3));
        }
        // A selected bean shows only remove. An unselected bean with spec data shows only choose
        // spec, and one without spec data shows only add.
        if (item.isSelect()) {
            add.setVisibility(View.GONE);
            del.setVisibility(View.VISIBLE);
            buttonChoose.setVisibility(View.GONE);
        } else {
            if (item.getSpecData() != null) {
                buttonChoose.setVisibility(View.VISIBLE);
                add.setVisibility(View.GONE);
                del.setVisibility(View.GONE);
            } else {
                buttonChoose.setVisibility(View.GONE);
                add.setVisibility(View.VISIBLE);
                del.setVisibility(View.GONE);
            }

        }
        // Listeners are set anew on each bind and replace the previous ones, so a tap always acts
        // on the bean now bound to this row.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //通过EventBus发送当前item的选中数量
                item.setSelectNumber(1);
                item.setSelect(true);
                EventBus.getDefault().post(new PositionEvent(item));
                add.setVisibility(View.GONE);
                del.setVisibility(View.VISIBLE);
            }
        });
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setSelectNumber(0);
                item.setSelect(false);
                EventBus.getDefault().post(new PositionEvent(item));
                //包含规格
                if (item.getSpecData() != null) {
                    buttonChoose.setVisibility(View.VISIBLE);
                    add.setVisibility(View.GONE);
                    del.setVisibility(View.GONE);
                } else {
                    buttonChoose.setVisibility(View.GONE);
                    add.setVisibility(View.VISIBLE);
                    del.setVisibility(View.GONE);
                }
            }
        });

        helper.addOnClickListener(R.id.btn_combo_choose);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

}
