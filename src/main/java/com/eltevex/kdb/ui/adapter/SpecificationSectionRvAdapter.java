/*
 * Binds a sectioned spec list: header rows show the section title, and item rows show a spec name,
 * a check box and a price field. The check box marks the spec in its SpecTwoBean and enables or
 * disables the price field, while typed prices are written straight back to the same bean. The
 * price watcher is kept in the field's tag so a recycled row can detach the one from its previous
 * binding.
 */
package com.eltevex.kdb.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.SpecificationBean;
import com.eltevex.kdb.bean.SpecificationSectionBean;

import java.util.List;

public class SpecificationSectionRvAdapter extends BaseSectionQuickAdapter<SpecificationBean, BaseViewHolder> {

    public SpecificationSectionRvAdapter(int layoutResId, int sectionHeadResId, List<SpecificationBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SpecificationBean item) {
        TextView tvHead = helper.getView(R.id.tv_section_head);
        // Header rows take their text from the bean's header field; item rows read its t field
        // instead.
        tvHead.setText(item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecificationBean item) {
        final SpecificationSectionBean.SpecTwoBean spec = item.t;

        TextView tvSpecName = helper.getView(R.id.tv_specification_title);
        final EditText etPrice = helper.getView(R.id.et_specification_price);
        CheckBox cbSpec = helper.getView(R.id.cb_specification);

        // Checking marks the spec and enables its price. Unchecking clears the bean's check flag
        // and disables the field.
        cbSpec.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    spec.setIsCheck(true);
                    etPrice.setEnabled(true);
                } else {
                    spec.setIsCheck(false);
                    etPrice.setEnabled(false);
                }
            }
        });
        // A recycled row shows this spec's own state, set after its own listener is in place.
        cbSpec.setChecked(spec.getIsCheck());
        // setChecked fires the listener only when the state changes, so the enabled state is set
        // here directly for rows whose box already matched.
        etPrice.setEnabled(spec.getIsCheck());
        // The previous binding's watcher must go before setText, or the new text would be written
        // into the spec this row showed before.
        Object oldWatcher = etPrice.getTag(R.id.et_specification_price);
        if (oldWatcher instanceof TextWatcher) {
            etPrice.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        etPrice.setText(spec.getPrice());
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                spec.setPrice(etPrice.getText().toString());
            }
        };
        // Added after setText so that filling in the stored price does not echo back into the
        // bean.
        etPrice.addTextChangedListener(priceWatcher);
        etPrice.setTag(R.id.et_specification_price, priceWatcher);

        tvSpecName.setText(spec.getSpec_name());
    }

}
