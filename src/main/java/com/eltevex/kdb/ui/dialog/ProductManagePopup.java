/*
 * Wrap-content popup menu that lists strings in a vertical RecyclerView and reports the tapped
 * position to a registered listener. The constructor inflates the content, sets up focus and
 * outside-touch dismissal, and binds a TextViewAdapter to an initially empty list. setPopupData
 * replaces the rows and setOnPopupClickItem sets the callback. showPopupWindow then places the
 * popup below the anchor, or above it when there is not enough room below.
 */
package com.eltevex.kdb.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.adapter.TextViewAdapter;
import com.eltevex.kdb.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductManagePopup extends PopupWindow {
    private View mContentView;
    Context mContext;
    private LayoutInflater mInflater;
    private RecyclerView mRecyclerView;
    private TextViewAdapter mAdapter;
    /**
     * Must be set through setOnPopupClickItem before any row can be tapped, because the item click
     * handler calls it directly.
     */
    public ClickPopupItem mClickPopupItem;
    /**
     * Buffer that is reused for the anchor's on-screen x and y.
     */
    int[] location = new int[2];

    private List<String> mList = new ArrayList<>();

    public ProductManagePopup(Context context) {
        super(context);
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = mInflater.inflate(R.layout.popup_product_manage, null);
        mRecyclerView = mContentView.findViewById(R.id.recycle_view);


        // 设置弹出窗体的View
        this.setContentView(mContentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置按下返回，弹出框消失
        this.setBackgroundDrawable(new ColorDrawable());
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        // measure(0, 0) passes UNSPECIFIED specs, so the content reports its natural size.
        mContentView.measure(0, 0);

        mAdapter = new TextViewAdapter(R.layout.item_text_view, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is called with the tapped row's adapter position before the popup
                // dismisses itself.
                mClickPopupItem.OnPopupItemClick(position);
                ProductManagePopup.this.dismiss();
            }
        });
    }

    public void showPopupWindow(View parent) {
        parent.getLocationOnScreen(location);
        // Measured again because setPopupData may have changed the rows since the constructor
        // measured them.
        mContentView.measure(0, 0);
        ScreenUtils.getScreenHeight(mContext);
        // 下方空间不足时显示在锚点上方
        if (location[1] + mContentView.getMeasuredHeight() > ScreenUtils.getScreenHeight(mContext)) {
            // Example: anchor at y 1800, content 300 tall, screen 2000. Since 1800 + 300 > 2000,
            // the popup is placed at y 1500, directly above the anchor. Both placements shift 21
            // px to the left.
            showAtLocation(parent, Gravity.NO_GRAVITY, location[0] - 21, location[1] - mContentView.getMeasuredHeight());
        } else {
            showAsDropDown(parent, -21, 0);
        }
    }

    public void setOnPopupClickItem(ClickPopupItem clickPopupItem) {
        mClickPopupItem = clickPopupItem;
    }

    public void setPopupData(List<String> list) {
        // Hands the new list to the adapter, which refreshes the rows shown.
        mAdapter.setNewData(list);
    }

    public interface ClickPopupItem {
        void OnPopupItemClick(int position);
    }

}
