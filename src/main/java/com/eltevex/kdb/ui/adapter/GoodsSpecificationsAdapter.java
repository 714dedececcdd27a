/*
 * Lets the user edit a dish's specification names in a list, writing each edit straight back into
 * its DishesDetailBean.Child, and registers the delete icon as a child click. A TextWatcher tied
 * to the bound item is kept in the field's tag and attached only while the field has focus, so
 * text set during binding never reaches the wrong item.
 */
package com.eltevex.kdb.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DishesDetailBean;

import java.util.List;

public class GoodsSpecificationsAdapter extends BaseQuickAdapter<DishesDetailBean.Child, BaseViewHolder> {

    public GoodsSpecificationsAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DishesDetailBean.Child item) {
        helper.addOnClickListener(R.id.iv_delete_specification);
        EditText et_specification_title = helper.getView(R.id.et_specification_title);
        // The previous bind's watcher is detached before setText; otherwise setting this item's
        // name would fire it and overwrite the earlier item's spec name.
        Object oldWatcher = et_specification_title.getTag(R.id.et_specification_title);
        if (oldWatcher instanceof TextWatcher)
            et_specification_title.removeTextChangedListener((TextWatcher) oldWatcher);
        if(item != null)
            et_specification_title.setText(item.getSpec_name());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.setSpec_name(editable.toString());
            }
        };
        et_specification_title.setTag(R.id.et_specification_title, watcher);
        // A row rebound while focused needs the watcher right away, because no focus change will
        // come to add it.
        if (et_specification_title.hasFocus())
            et_specification_title.addTextChangedListener(watcher);
        // 只在获得焦点时监听输入，避免复用视图时写入其他条目
        et_specification_title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    et_specification_title.addTextChangedListener(watcher);
                } else {
                    et_specification_title.removeTextChangedListener(watcher);
                }
            }
        });
    }
}
