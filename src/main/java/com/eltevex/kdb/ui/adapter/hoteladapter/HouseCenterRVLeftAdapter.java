/*
 * Binds a list of sort titles, each with its count in brackets, and highlights the row whose
 * layout position matches the stored selection; setSelectItem changes that position and rebinds
 * every row.
 */
package com.eltevex.kdb.ui.adapter.hoteladapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HomeCenterBean;

import java.util.List;

public class HouseCenterRVLeftAdapter extends BaseQuickAdapter<HomeCenterBean.RoomData, BaseViewHolder> {

    /**
     * Layout position of the highlighted row; the first row starts selected.
     */
    private int position = 0;

    public HouseCenterRVLeftAdapter(int layoutResId, List<HomeCenterBean.RoomData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCenterBean.RoomData item) {
        RelativeLayout itemPositionLl = helper.getView(R.id.item_ordering_ll);
        TextView mtextView = helper.getView(R.id.item_ordering_tv);
        TextView mTvBadage = helper.getView(R.id.tv_badgae);
        // The background is reset on each bind and the text color is set in both branches, so a
        // recycled row loses any old highlight.
        mtextView.setText(item.getSort_title() + "(" + item.getCount()+")");
        //默认条目背景颜色
        itemPositionLl.setBackgroundColor(mContext.getResources().getColor(R.color.layout_background));
        //选中条目高亮
        if (helper.getLayoutPosition() == position) {
            itemPositionLl.setBackgroundColor(mContext.getResources().getColor(android.R.color.white));
            mtextView.setTextColor(ContextCompat.getColor(mContext, R.color.text_blank));
        } else {
            mtextView.setTextColor(ContextCompat.getColor(mContext, R.color.praise_text));
        }
    }

    public void setSelectItem(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
