/*
 * Binds category rows in a draggable list, showing each category's sort name, and passes update
 * and delete taps to the host as child clicks.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ClassifyManageBean;

import java.util.List;

/**
 * Extending the draggable base adapter lets the list be reordered by drag once the host turns
 * dragging on.
 */
public class ClassifyManageRvAdapter extends BaseItemDraggableAdapter<ClassifyManageBean, BaseViewHolder> {

    public ClassifyManageRvAdapter(int layoutResId, List<ClassifyManageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyManageBean item) {
        TextView tvTitle=helper.getView(R.id.tv_classify_name);
        helper.addOnClickListener(R.id.tv_update);
        helper.addOnClickListener(R.id.tv_delete);
        tvTitle.setText(item.getSort_name());
    }
}
