/*
 * Binds store album photos, each with a checkbox, showing the image and the photo bean's check
 * flag.
 */
package com.eltevex.kdb.ui.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.StorePhotoManageBean;

import java.util.List;

public class ChoosePhotoAdapter extends BaseQuickAdapter<StorePhotoManageBean.AlbumData, BaseViewHolder> {
    public ChoosePhotoAdapter(int layoutResId, List<StorePhotoManageBean.AlbumData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StorePhotoManageBean.AlbumData item) {
        ImageView ivPhoto = helper.getView(R.id.iv_store_photo);
        CheckBox cbPhoto = helper.getView(R.id.cb_store_photo);
        helper.addOnClickListener(R.id.cb_store_photo);
        // The box is set from the bean on every bind, in both branches, so a reused row never
        // keeps the previous photo's tick. The bean is only read here, never changed.
        if (item.isCheck()) {
            cbPhoto.setChecked(true);
        } else {
            cbPhoto.setChecked(false);
        }

        Glide.with(mContext).load(item.getImg_url()).into(ivPhoto);
    }
}
