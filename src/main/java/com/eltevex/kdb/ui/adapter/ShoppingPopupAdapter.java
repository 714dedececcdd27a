/*
 * Binds each cart item in a popup list to a row with its name and a plus/minus shop button capped
 * at 100. A successful add or remove stores the new count on the item. It then posts an add or
 * remove event carrying the item and its price, followed by a NotifyDataSetChangedEvent, on the
 * default EventBus, so subscribers can update their totals and lists.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.lib.AnimShopButton;
import com.mcxtzhang.lib.IOnAddDelListener;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DishesDataBean;
import com.eltevex.kdb.event.AddShoppingCommodityEvent;
import com.eltevex.kdb.event.NotifyDataSetChangedEvent;
import com.eltevex.kdb.event.RemoveShoppingCommodityEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName: ShoppingPopupAdapter
 **/
public class ShoppingPopupAdapter extends BaseQuickAdapter<DishesDataBean,BaseViewHolder>{

    public ShoppingPopupAdapter(int layoutResId,  List<DishesDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DishesDataBean item) {
        TextView tv_shopping_name = helper.getView(R.id.tv_shopping_name);
        AnimShopButton mShopButton=helper.getView(R.id.anim_shop_button);
        mShopButton.setMaxCount(100);
        // The button starts from the count stored on the item, which the add and remove callbacks
        // keep current.
        mShopButton.setCount(item.getSelectNumber());
        tv_shopping_name.setText(item.getPro_name());
        mShopButton.setOnAddDelListener(new IOnAddDelListener() {
            @Override
            public void onAddSuccess(int number) {
                item.setSelectNumber(number);
                EventBus.getDefault().post(new AddShoppingCommodityEvent(item,item.getPrice()));
                EventBus.getDefault().post(new NotifyDataSetChangedEvent());
            }

            // A failed add or remove changes nothing on the item and posts no event.
            @Override
            public void onAddFailed(int number, FailType failType) {

            }

            @Override
            public void onDelSuccess(int number) {
                item.setSelectNumber(number);
                EventBus.getDefault().post(new RemoveShoppingCommodityEvent(item,item.getPrice()));
                EventBus.getDefault().post(new NotifyDataSetChangedEvent());
            }

            @Override
            public void onDelFaild(int number, FailType failType) {

            }
        });
    }
}
