/*
 * Binds store rows with a check box and keeps each StoreBean's isSelected field in step with it. A
 * click copies the box's new state into the bean, then reports the row position to the listener
 * set through setOnItemListener.
 */
package com.eltevex.kdb.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.StoreBean;

import java.util.List;

/**
 * 門店選擇RecycleAdapter
 */

public class StoreSelectRvAdapter extends BaseQuickAdapter<StoreBean, BaseViewHolder> {


    public StoreSelectRvAdapter(int layoutResId, List<StoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final StoreBean item) {
        TextView tvStoreName = helper.getView(R.id.tv_store_name);
        final CheckBox checkBox = helper.getView(R.id.check_box);
        tvStoreName.setText(item.getBus_name());
        checkBox.setChecked(item.isSelected);
        // A click listener, unlike a checked-change listener, is not fired by the setChecked
        // above, so rebinding a recycled row never overwrites a bean's selection.
        checkBox.setOnClickListener(new View.OnClickListener() {//通过对checkbox 状态监听，手动记录
            @Override
            public void onClick(View v) {
                item.isSelected = checkBox.isChecked();
                // setOnItemListener must have been called before any click, since the field is
                // used without a null check.
                mOnItemListener.checkBoxClick(helper.getLayoutPosition());
            }
        });

    }

    private OnItemListener mOnItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
    }

    public interface OnItemListener {
        void checkBoxClick(int position);
    }

}
