/*
 * Binds contract rows: name, type and number as text, an icon chosen from the type string, the
 * creation time, and a flag image from is_take. Taps on the "look" view are reported through the
 * list's item-child click callback rather than handled here.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.MeContractBean;
import com.eltevex.kdb.utils.EmptyUtils;

import java.util.List;

public class ContractRvAdapter extends BaseQuickAdapter<MeContractBean.ContractData, BaseViewHolder> {
    public ContractRvAdapter(int layoutResId, List<MeContractBean.ContractData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeContractBean.ContractData item) {
        TextView tvContractName = helper.getView(R.id.tv_contract_name);
        ImageView ivIcon =  helper.getView(R.id.iv_icon);
        TextView tvContractType = helper.getView(R.id.tv_contract_type);
        TextView tvContractNumber = helper.getView(R.id.tv_contract_number);
        TextView tvContractTime = helper.getView(R.id.tv_contract_time);
        ImageView ivContractType =  helper.getView(R.id.iv_contract_type);
        tvContractName.setText(item.getName());
        tvContractType.setText(item.getType());
        tvContractNumber.setText(item.getNumber());

        // The type is matched against four exact strings, each with its own icon. Any other value
        // leaves the icon untouched.
        if (item.getType().equals("团购")){
            ivIcon.setImageResource(R.mipmap.icon_item_regiment);
        }
        if (item.getType().equals("代金券")){
            ivIcon.setImageResource(R.mipmap.icon_item_band);
        }
        if (item.getType().equals("买单")){
            ivIcon.setImageResource(R.mipmap.icon_item_buy);
        }
        if (item.getType().equals("购物车")){
            ivIcon.setImageResource(R.mipmap.icon_item_purchase);
        }


        // An empty creation time shows "未知时间" in place of a blank field.
        if (EmptyUtils.isEmpty(item.getCreate_time())){
            tvContractTime.setText("未知时间");
        }else {
            tvContractTime.setText(item.getCreate_time());
        }
        // Only is_take == 1 shows the first image. Every other value, including 0, shows the
        // second.
        if (item.getIs_take()==1){
            ivContractType.setImageResource(R.mipmap.ic_me_contract_type);
        }else {
            ivContractType.setImageResource(R.mipmap.ic_me_contract_ty_nope);
        }

        // This registers R.id.tv_look so the item-child click listener set on this adapter
        // receives its taps.
        helper.addOnClickListener(R.id.tv_look);

    }

}
