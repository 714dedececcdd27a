/*
 * Binds editable price-range rows and writes each edit of the start or end amount straight back
 * into the row's bean. Each text view keeps its current watcher in a tag, so that a rebind can
 * detach it before showing another item's values. Delete taps reach the host through a child click
 * listener.
 */
package com.eltevex.kdb.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ActivityBean;

import java.util.List;

public class ActivityManageAdapter extends BaseQuickAdapter<ActivityBean.FullData, BaseViewHolder> {

    public ActivityManageAdapter(int layoutResId, List<ActivityBean.FullData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper,final ActivityBean.FullData item) {
        TextView tvStart=helper.getView(R.id.tv_start_money);
        TextView tvEnd=helper.getView(R.id.tv_end_money);
        // The old watchers must be removed before the setText calls below. Otherwise setting this
        // item's prices would fire them and write those prices into the item the row showed
        // before.
        Object oldStart = tvStart.getTag(R.id.tv_start_money);
        if (oldStart instanceof TextWatcher) tvStart.removeTextChangedListener((TextWatcher) oldStart);
        Object oldEnd = tvEnd.getTag(R.id.tv_end_money);
        if (oldEnd instanceof TextWatcher) tvEnd.removeTextChangedListener((TextWatcher) oldEnd);
        tvStart.setText(item.getPrice());
        tvEnd.setText(item.getMax_price());
        TextWatcher startWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The bean receives the raw text, so a cleared field stores an empty string.
                item.setPrice(editable.toString());
            }
        };
        tvStart.addTextChangedListener(startWatcher);
        // Keeping the watcher under the view's own id lets the next bind of this reused row find
        // it and remove it.
        tvStart.setTag(R.id.tv_start_money, startWatcher);
        TextWatcher endWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.setMax_price(editable.toString());
            }
        };
        tvEnd.addTextChangedListener(endWatcher);
        tvEnd.setTag(R.id.tv_end_money, endWatcher);
        helper.addOnClickListener(R.id.delete_activity);
    }
}
