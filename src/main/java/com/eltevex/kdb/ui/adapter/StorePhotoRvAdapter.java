/*
 * Shows each picked LocalMedia through Glide from its compressed file path and registers the
 * delete icon as a child click, so removal is handled by whoever listens to the adapter's child
 * clicks.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.eltevex.kdb.R;

import java.util.List;

/**
 * 照片管理Adapter
 */

public class StorePhotoRvAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {


    public StorePhotoRvAdapter(int layoutResId, List<LocalMedia> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        ImageView iv = helper.getView(R.id.iv_store_photo);
        Glide.with(mContext).load(item.getCompressPath()).into(iv);
        helper.addOnClickListener(R.id.iv_photo_delete);
    }
}
