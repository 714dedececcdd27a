/*
 * Binds each image record to its row's image view. The image URL is loaded asynchronously with
 * Glide, tied to the adapter's context.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.PraiseBean;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<PraiseBean.ImgData, BaseViewHolder> {

    public ImageAdapter(int layoutResId, @Nullable List<PraiseBean.ImgData> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PraiseBean.ImgData item) {
        ImageView imageView = helper.getView(R.id.iv);
        // Glide drops any earlier load into this view, so a recycled row does not end up showing
        // the old item's image.
        Glide.with(mContext).load(item.getImg_url()).into(imageView);
    }
}
