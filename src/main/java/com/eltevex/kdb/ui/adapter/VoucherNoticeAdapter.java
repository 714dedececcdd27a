/*
 * Binds each notice string directly into a single text view per row.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;

import java.util.List;

public class VoucherNoticeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VoucherNoticeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        TextView tvNotice = helper.getView(R.id.tv_voucher_notice);

        tvNotice.setText(item);
    }
}
