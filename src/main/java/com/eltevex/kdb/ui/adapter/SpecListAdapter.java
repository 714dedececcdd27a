/*
 * Binds spec rows with an editable price and a discount price recomputed from it using the factor
 * given at construction. The price watcher is attached only while the field has focus, and it is
 * kept in the view's tag so a recycled row can detach the previous binding's watcher before new
 * text is set. Each accepted edit writes both the price and the rounded discount price back to the
 * bound SpecGroup.
 */
package com.eltevex.kdb.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.SpecGroup;

import java.math.BigDecimal;
import java.util.List;

public class SpecListAdapter
        extends
        BaseQuickAdapter<SpecGroup, BaseViewHolder> {

    /**
     * Factor that the typed price is multiplied by to get the discount price.
     */
    double dis;

    public SpecListAdapter(int layoutResId,
                           List<SpecGroup> data, double discount) {
        super(layoutResId, data);
        this.dis = discount;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SpecGroup item) {
        TextView tv_title = helper.getView(R.id.one_title);
        final TextView tv_title2 = helper.getView(R.id.two_title);
        final EditText price = helper.getView(R.id.price);
        final TextView disPrice = helper.getView(R.id.dis_price);
        tv_title.setText(item.getSpec_one_name());
        if (item.getSpec_two_name() != null) {
            tv_title2.setText(item.getSpec_two_name());
        }
        // Removing the previous binding's watcher first stops the setText below from writing this
        // item's price into the item the row showed before.
        Object oldWatcher = price.getTag(R.id.price);
        if (oldWatcher instanceof TextWatcher) {
            price.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        price.setText(item.getPrice());
        disPrice.setText(item.getDiscount_price());

        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A leading dot becomes "0"; that setText fires the watcher again with "0", which
                // stores price "0" and discount "0.0".
                if (s.toString().startsWith(".")) {
                    price.setText("0");
                    price.setSelection(1);
                    return;
                }
                // Drops one leading zero, e.g. "005" becomes "05", and the re-entered call stores
                // that shorter text.
                if (s.toString().startsWith("00")) {
                    price.setText(s.toString().substring(1, s.toString().length()));
                    price.setSelection(1);
                    return;
                }
                item.setPrice(s.toString());
                if (s.toString().length() > 0) {
                    if (!s.toString().startsWith(".")) {
                        // With dis 0.5, "12.35" gives about 6.175, which HALF_UP to one decimal
                        // shows as "6.2".
                        BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(s.toString()) * dis);//折扣价保留1位小数
                        disPrice.setText(bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).toString());
                        item.setDiscount_price(disPrice.getText().toString());
                    }

                }
            }

        };
        price.setTag(R.id.price, watcher);
        // A field that already has focus after rebinding needs the watcher now, because the focus
        // listener only reacts to later focus changes.
        if (price.hasFocus()) {
            price.addTextChangedListener(watcher);
        }
        price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    price.addTextChangedListener(watcher);
                } else {
                    price.removeTextChangedListener(watcher);
                }

            }
        });

    }

}
