package com.eltevex.kdb.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.CodeAndRuleBean;

import java.util.List;

public class CodeAdapter extends BaseQuickAdapter<CodeAndRuleBean.CodeData, BaseViewHolder> {
    public CodeAdapter(int layoutResId, List<CodeAndRuleBean.CodeData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CodeAndRuleBean.CodeData item) {
        TextView tvCode = helper.getView(R.id.tv_code);
        TextView tvSale = helper.getView(R.id.tv_sale);
        CheckBox cbState = helper.getView(R.id.cb_state);
        tvCode.setText("密码:" + item.getCodeNum());
        // Only is_use "2" shows the checkbox. Every other value shows the sale label instead.
        if (item.getIs_use().equals("2")) {
            cbState.setVisibility(View.VISIBLE);
            tvSale.setVisibility(View.GONE);
        } else {
            cbState.setVisibility(View.GONE);
            tvSale.setVisibility(View.VISIBLE);
        }
        // This replaces the listener left from any earlier bind, and it records the check state
        // into the item, so the item rather than the view holds the selection. The box is then
        // set from this item, so a reused row does not keep an earlier item's tick.
        cbState.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setIs_check(isChecked);
            }
        });
        cbState.setChecked(item.is_check());
        helper.addOnClickListener(R.id.cb_state);
    }
}
