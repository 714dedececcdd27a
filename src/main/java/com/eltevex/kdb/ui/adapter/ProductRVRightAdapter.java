/*
 * Binds each DishesDataBean of a product list to a row: image, bold name, discounted price,
 * struck-through original price and discount badge, plus status markers driven by the item's
 * string status code. Integer flags on the item decide whether the edit link, the more-options
 * icon, the multi-spec label and the group and cart icons are visible. Clicks on the edit link and
 * the more-options icon are registered with the base adapter, so the hosting screen handles them
 * through its child-click listener.
 */
package com.eltevex.kdb.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.allen.library.SuperButton;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.haozhang.lib.SlantedTextView;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DishesDataBean;

import java.util.List;

/**
 * 我的商品列表 右边部分
 */

public class ProductRVRightAdapter extends BaseItemDraggableAdapter<DishesDataBean, BaseViewHolder> {


    public ProductRVRightAdapter(int layoutResId, List<DishesDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DishesDataBean item) {
        TextView name = helper.getView(R.id.item_ordering_tv);
        TextView money = helper.getView(R.id.shopping_price);
        TextView moneyDiscount = helper.getView(R.id.shopping_price_ed);
        TextView status = helper.getView(R.id.tv_status);
        TextView tv_more_spe = helper.getView(R.id.tv_more_spe);
        TextView tv_change =helper.getView(R.id.tv_change);
        LinearLayout ll_price =helper.getView(R.id.ll_price);
        SlantedTextView slanted_text = helper.getView(R.id.slanted_text);
        SuperButton discount = helper.getView(R.id.shopping_discount);
        ImageView iv_more =helper.getView(R.id.iv_more);
        ImageView iv_shopping =helper.getView(R.id.iv_shopping);
        ImageView ic_group =helper.getView(R.id.iv_group);
        ImageView ic_cart =helper.getView(R.id.iv_cart);
        ImageView iv_full_remove = helper.getView(R.id.iv_full_remove);

        // The launcher icon is shown while Glide loads the image URL into the row's image view.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher);

        Glide.with(mContext).load(item.getImg_url()).apply(options).into(iv_shopping);
        name.setText(item.getPro_name());
        helper.addOnClickListener(R.id.tv_change);
        //状态
        if (item.getStatus().equals("0")||item.getStatus().equals("3")){
            if(item.getIs_exists_shopping()==1||item.getIs_exists_group()==1){
                tv_change.setVisibility(View.VISIBLE);
                iv_more.setVisibility(View.GONE);
            }else {
                iv_more.setVisibility(View.VISIBLE);
                tv_change.setVisibility(View.GONE);
            }
        }else {
            tv_change.setVisibility(View.VISIBLE);
            iv_more.setVisibility(View.GONE);
        }

        // A multi-spec product hides the single price block and shows the multi-spec label
        // instead.
        if(item.getWhether_spec()==1){
            tv_more_spe.setVisibility(View.VISIBLE);
            ll_price.setVisibility(View.GONE);
        }else {
            tv_more_spe.setVisibility(View.GONE);
            ll_price.setVisibility(View.VISIBLE);
        }
        if(item.getIs_exists_group()==1){
            ic_group.setVisibility(View.VISIBLE);
        }else {
            ic_group.setVisibility(View.GONE);
        }
        if(item.getIs_exists_shopping()==1){
            ic_cart.setVisibility(View.VISIBLE);
        }else {
            ic_cart.setVisibility(View.GONE);
        }

        name.getPaint().setFakeBoldText(true);//加粗
        if(item.getIs_activity().equals("1")){
            iv_full_remove.setVisibility(View.GONE);
        }else {
            iv_full_remove.setVisibility(View.GONE);
        }
        money.setText(item.getDis_price());
        money.getPaint().setFakeBoldText(true);//加粗
        // The price string loses its last three characters, e.g. "25.00" becomes "25", so a
        // non-null price must be at least three characters long.
        if(item.getPrice()!=null){
            moneyDiscount.setText("¥"+item.getPrice().substring(0,item.getPrice().length()-3));
        }else {
            moneyDiscount.setText("");
        }
        // OR-ing the strike-through flag into the current flags keeps the paint's other flags.
        moneyDiscount.getPaint().setFlags(moneyDiscount.getPaint().getFlags() | Paint. STRIKE_THRU_TEXT_FLAG );
        discount.setText(item.getDiscount());

        helper.addOnClickListener(R.id.iv_more);
        // Status "2" shows the plain status label. Status "3" and status "0" each show a slanted
        // tag in its own colour. Any other status hides both the slanted tag and the label.
        if(item.getStatus().equals("2")){//上线
            slanted_text.setVisibility(View.INVISIBLE);
            status.setVisibility(View.VISIBLE);
            status.setText("上线");
        }else {
            status.setVisibility(View.INVISIBLE);
            slanted_text.setVisibility(View.VISIBLE);
            if(item.getStatus().equals("3")){//未通过
                slanted_text.setText("未通过");
                slanted_text.setSlantedBackgroundColor(ContextCompat.getColor(mContext,R.color.uncompleted_text_product_color));
            }else if(item.getStatus().equals("0")){//审核中
                slanted_text.setText("审核中");
                slanted_text.setSlantedBackgroundColor(ContextCompat.getColor(mContext,R.color.pro_text_color_two));
            }else{
                slanted_text.setVisibility(View.INVISIBLE);
            }
        }

    }
}
