/*
 * Builds a full-width popup whose only content is a RecyclerView of DropDownBean rows. The owner
 * fills it through setViewData and hears taps through the listener passed to setOnPoupupItemIlick.
 * The click handler does not dismiss the popup; it closes on an outside touch, the back key, or a
 * call from the owner.
 */
package com.eltevex.kdb.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DropDownBean;
import com.eltevex.kdb.ui.adapter.DropDownMenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of stores under the salesman screen's store bar. A tap reports the row's position.
 */
public class SalesManPopup extends PopupWindow {
    private DropDownMenuAdapter mAdapter;
    private OnPopupItemClick mOnPopupItemClick;

    public SalesManPopup(Context context) {
        super(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Starts with an empty list, so the popup can be built before any data arrives.
        mAdapter = new DropDownMenuAdapter(R.layout.drop_item_view, new ArrayList<DropDownBean>());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter gets the position first, then the owner is notified with the same
                // position.
                mAdapter.setSelectPosition(position);
                if (mOnPopupItemClick != null) {
                    mOnPopupItemClick.onPopupItemClickView(position);
                }
            }
        });
        this.setContentView(recyclerView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // Android versions; an empty ColorDrawable adds nothing visible.
        this.setBackgroundDrawable(new ColorDrawable());
        // Focusable lets the back key close the popup, and together with outside touchable, taps
        // outside close it too.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
    }

    public void setViewData(List<DropDownBean> list) {
        // Replaces the whole list; positions reported after this index into the new list.
        mAdapter.setNewData(list);
    }

    public void setOnPoupupItemIlick(OnPopupItemClick onPopupItemClick) {
        mOnPopupItemClick = onPopupItemClick;
    }

    public interface OnPopupItemClick {
        void onPopupItemClickView(int position);
    }
}
