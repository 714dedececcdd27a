/*
 * Binds earnings rows, each showing order id, count, sale amount and received amount above a
 * nested vertical list with a title bar. Tapping the count collapses or expands that row's nested
 * list and title bar and swaps the arrow icon. Every bind resets the row to expanded with no
 * arrow.
 */
package com.eltevex.kdb.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.IncomeTypeBean;
import com.eltevex.kdb.view.MRecycleView;

import java.util.List;

/**
 * 收益模块item适配器
 */
public class IncomeDetailAdapter extends BaseQuickAdapter<IncomeTypeBean.ListData, BaseViewHolder> {

    /**
     * Stored from the constructor. convert does not read it.
     */
    private String classType;
    /**
     * Adapter-wide rather than per row. It holds the state left by the last toggle on any row.
     */
    private boolean isShow = true;
    private Drawable drawable = null;

    public IncomeDetailAdapter(int layoutResId, @Nullable List<IncomeTypeBean.ListData> data, String classType) {
        super(layoutResId, data);
        this.classType = classType;
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeTypeBean.ListData item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvCode = helper.getView(R.id.tv_code_name);
        LinearLayout llTitle = helper.getView(R.id.ll_title);
        TextView tvNumber = helper.getView(R.id.tv_number);
        tvCode.setText(item.getOrder_id());
        tvNumber.setText(item.getNum());
        ((TextView) helper.getView(R.id.tv_sale)).setText(item.getPay_amount());
        ((TextView) helper.getView(R.id.tv_get)).setText(item.getCash_amount());
        // Declared final so the click listener below can read it.
        final MRecycleView recyclerView = helper.getView(R.id.recycle_view);
        // A new layout manager is created on every bind, replacing the one from any earlier
        // binding of this recycled row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Decorations stay on the view across binds, so without this check each rebind would stack
        // another divider.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        }
        // Every bind starts expanded with no arrow icon, so a recycled row never keeps a collapse
        // state from a different item.
        recyclerView.setVisibility(View.VISIBLE);
        llTitle.setVisibility(View.VISIBLE);
        tvNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // A new listener replaces the old one on each bind, so it always acts on this binding's
        // views.
        tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current state is read from this row's own list visibility.
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    isShow = false;
                    recyclerView.setVisibility(View.GONE);
                    llTitle.setVisibility(View.GONE);
                    drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_down_right);
                    tvNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    llTitle.setVisibility(View.VISIBLE);
                    drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_down_);
                    tvNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    isShow = true;
                }
            }
        });

    }
}
