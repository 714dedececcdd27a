/*
 * Binds salesman rows showing a name, the position and the projects handled, each with a label
 * prefix. The complaint and contact buttons are registered so their taps reach the adapter's child
 * click listener.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.MeSalesmanBean;

import java.util.List;

public class MeSalesmanAdapter extends BaseQuickAdapter<MeSalesmanBean.SalesmanDataBean, BaseViewHolder> {

    public MeSalesmanAdapter(int layoutResId, @Nullable List<MeSalesmanBean.SalesmanDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeSalesmanBean.SalesmanDataBean item) {
        TextView tvName = helper.getView(R.id.tv_salesman_name);
        TextView tvDuties = helper.getView(R.id.tv_duties);
        TextView tvManagerBusiness = helper.getView(R.id.tv_manager_business);
        tvName.setText(item.getManager_name());
        // The label prefixes are added here, so the item holds only the raw values.
        tvDuties.setText("职位：" + item.getDuties());
        tvManagerBusiness.setText("负责项目：" + item.getManagerBusiness());
        // The adapter routes these child taps, and the host tells the buttons apart by view id.
        helper.addOnClickListener(R.id.btn_complaint);
        helper.addOnClickListener(R.id.btn_relation);
    }
}
