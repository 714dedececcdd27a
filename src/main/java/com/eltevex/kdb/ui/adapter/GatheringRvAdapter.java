/*
 * Shows bank accounts, one card per row: the opening bank with a savings-card suffix, the holder
 * name with a prefix, and the card number passed through PhoneUtils.showNumber.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.GatheringBean;
import com.eltevex.kdb.utils.PhoneUtils;

import java.util.List;

public class GatheringRvAdapter extends BaseQuickAdapter<GatheringBean, BaseViewHolder> {

    public GatheringRvAdapter(int layoutResId, List<GatheringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GatheringBean item) {
        TextView tv_opening_bank =helper.getView(R.id.tv_opening_bank);
        TextView tv_plan =helper.getView(R.id.tv_plan);
        TextView tv_account_name =helper.getView(R.id.tv_account_name);
        TextView tv_bank_card =helper.getView(R.id.tv_bank_card);
        // accountData wins when present; only when it is null are the same three fields read from
        // account, so both shapes of GatheringBean render the same way.
        if(item.getAccountData() != null){
            tv_opening_bank.setText(item.getAccountData().getBank_open()+"储蓄卡");
            tv_account_name.setText("持卡人:"+item.getAccountData().getBank_name());
            // The number view is set only for a non-null number, so showNumber is never called
            // with null.
            if(item.getAccountData().getBank_number() != null){
                tv_bank_card.setText(PhoneUtils.showNumber(item.getAccountData().getBank_number()));
            }
        }else{
            tv_opening_bank.setText(item.getAccount().getBank_open()+"储蓄卡");
            tv_account_name.setText("持卡人:"+item.getAccount().getBank_name());
            if(item.getAccount().getBank_number() != null){
                tv_bank_card.setText(PhoneUtils.showNumber(item.getAccount().getBank_number()));
            }
        }
    }
}
