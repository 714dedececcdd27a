/*
 * Loads each image URL from a review's image list into one grid cell with Glide, keeping no state
 * of its own; EvaluateManageRvAdapter builds a new instance for each review row that has images.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.PraiseBean;

import java.util.List;

public class GridViewAdapter extends BaseQuickAdapter<PraiseBean.ImgData, BaseViewHolder> {

    public GridViewAdapter(int layoutResId, List<PraiseBean.ImgData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PraiseBean.ImgData item) {
       ImageView iv = helper.getView(R.id.iv);
        Glide.with(mContext)
                .load(item.getImg_url())
                .into(iv);
    }
}
