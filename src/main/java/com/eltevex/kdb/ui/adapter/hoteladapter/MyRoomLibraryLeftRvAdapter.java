/*
 * Binds category titles, adding the room count in brackets when it is present, and highlights the
 * row at the stored selected position; setSelectItem moves that position and rebinds every row.
 */
package com.eltevex.kdb.ui.adapter.hoteladapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.RoomLibraryBean;

import java.util.List;

public class MyRoomLibraryLeftRvAdapter extends BaseQuickAdapter<RoomLibraryBean.RoomData, BaseViewHolder> {
    /**
     * Layout position of the selected row; the first row starts selected.
     */
    private int position = 0;

    public MyRoomLibraryLeftRvAdapter(int layoutResId, List<RoomLibraryBean.RoomData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomLibraryBean.RoomData item) {
        TextView mtextView = helper.getView(R.id.tv_combo_name);
        if (item.getRoomCount() != null) {
            mtextView.setText(item.getSort_title()+"("+item.getRoomCount()+")");
        } else {
            mtextView.setText(item.getSort_title());
        }

        RelativeLayout mLabellayout = helper.getView(R.id.largeLabel);
        // The default background and text color are applied on every bind, and the selected row
        // then overrides both, so a recycled row drops any old highlight.
        mLabellayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.layout_background));
        mtextView.setTextColor(ContextCompat.getColor(mContext, R.color.text));
        if (helper.getLayoutPosition() == position) {
            mLabellayout.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.white));
            mtextView.setTextColor(ContextCompat.getColor(mContext, R.color.text_blank));
        }
    }

    public void setSelectItem(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
