/*
 * Fills a drop-down with spec names only; unlike the sibling menus, it keeps no selection state
 * and hides the row icon on every bind.
 */
package com.eltevex.kdb.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.SpecNameBean;

import java.util.List;

public class DropDownMenuUnitAdapter extends BaseQuickAdapter<SpecNameBean, BaseViewHolder> {

    public DropDownMenuUnitAdapter(int layoutResId, List<SpecNameBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecNameBean item) {
        TextView tv_drop_item = helper.getView(R.id.tv_drop_item);
        tv_drop_item.setText(item.getSpec_name());
        //隐藏图片
        ImageView iv_drop_item = helper.getView(R.id.iv_drop_item);
        // Hiding the icon on each bind keeps it gone even when a recycled row is reused for
        // another item.
        iv_drop_item.setVisibility(View.GONE);
    }


}
