/*
 * Shows one page of a paged grid of home entries. Each instance covers the slice of the shared
 * list that starts at index * pageSize, so several instances over one list can back the separate
 * pages of a pager. getCount, getItem, getItemId and getView all turn a page-local position into
 * an index in the full list. Tapping a cell first checks that the user is logged in and that the
 * store has passed review, and only then acts on the cell's global index.
 */
package com.eltevex.kdb.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.GridBean;
import com.eltevex.kdb.ui.fragment.home.PraiseManageActivity;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeGridAdapter extends BaseAdapter {

    /**
     * Full list shared by every page. This adapter reads only its own page's slice of it.
     */
    List<GridBean> mGridBeen = new ArrayList<>();
    private int mPageSize;
    private int mIndex;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public HomeGridAdapter(List<GridBean> gridBeen, int pageSize, int index, Context context) {
        this.mGridBeen = gridBeen;
        this.mPageSize = pageSize;
        this.mIndex = index;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A full page returns pageSize, and the last page returns what is left. For example, with
        // 10 items and a page size of 8, page 0 gives 8, and page 1 gives 10 <= 16, so 10 - 8 = 2.
        return mGridBeen.size() <= (mIndex + 1) * mPageSize ? mGridBeen.size() - mPageSize * mIndex : mPageSize;
    }

    @Override
    public Object getItem(int position) {
        return mGridBeen.get(position + mPageSize * mIndex);
    }

    @Override
    public long getItemId(int position) {
        return position + mIndex * mPageSize;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_home_grid, parent, false);
            holder = new ViewHolder();
            holder.mImageView = convertView.findViewById(R.id.iv_grid_item);
            holder.mTextView = convertView.findViewById(R.id.tv_grid_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Global index, so the switch below tells cells apart across pages rather than within this
        // page.
        final int index = position + mIndex * mPageSize;
        GridBean bean = mGridBeen.get(index);
        holder.mImageView.setImageResource(bean.getImageUrl());
        holder.mTextView.setText(bean.getTextName());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserUtils.isLogin()) {
                    ToastUtils.showShort("请先登录账号,在进行查看");
                    return;
                }
                // An examine status of 0 stops the action with a prompt to finish store entry. Any
                // other value lets the click through.
                if (new UserUtils().gsonEnterStatus().getStatus().getExamineStatus() == 0) {
                    ToastUtils.showShort("请先完成店铺入驻");
                    return;
                }
                // Only global indexes 0 to 4 do something. Index 0 opens the praise screen, and 1
                // to 4 show a not-yet-open toast. A higher index does nothing.
                switch (index) {
                    case 0:
                        mContext.startActivity(new Intent(mContext, PraiseManageActivity.class));
                        break;
                    case 1:
                        ToastUtils.showShort("推广，暂未开放");
                        break;
                    case 2:
                        ToastUtils.showShort("平台活动，暂未开放");
                        break;
                    case 3:
                        ToastUtils.showShort("优惠，暂未开放");
                        break;
                    case 4:
                        ToastUtils.showShort("公告，暂未开放");
                        break;
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        private TextView mTextView;
        private ImageView mImageView;
    }
}
