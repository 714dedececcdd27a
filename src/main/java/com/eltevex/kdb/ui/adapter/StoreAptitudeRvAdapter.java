/*
 * Binds qualification rows by mapping each item's license status code to a text label in the
 * status view.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.StoreAptitudeBean;

import java.util.List;

/**
 * 資質查詢Adapter
 */
public class StoreAptitudeRvAdapter extends BaseQuickAdapter<StoreAptitudeBean, BaseViewHolder> {
    public StoreAptitudeRvAdapter(int layoutResId, List<StoreAptitudeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreAptitudeBean item) {
        TextView tvAptitude = helper.getView(R.id.tv_aptitude);
        TextView tvAddress = helper.getView(R.id.tv_address);
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Calling equals on the literal keeps a null status from throwing: "1" shows 已上线, "2"
        // shows 待上线, and null or any other code shows 已下线.
        if ("1".equals(item.getLicenseData().getStatus())){
            tvStatus.setText("已上线");
        }else if ("2".equals(item.getLicenseData().getStatus())){
            tvStatus.setText("待上线");
        }else {
            tvStatus.setText("已下线");
        }

    }
}
