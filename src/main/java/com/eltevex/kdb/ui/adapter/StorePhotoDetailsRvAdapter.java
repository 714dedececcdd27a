/*
 * Binds store album photos that each carry a selection check box. Each row loads its image with
 * Glide, mirrors the item's selected and visible flags onto the box, and registers the box as a
 * child click. setSelectItem flips an item's selected flag in the data list and redraws, after
 * which convert shows the new state.
 */
package com.eltevex.kdb.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.StorePhotoManageBean;

import java.util.List;

/**
 * 照片詳情Adapter
 */
public class StorePhotoDetailsRvAdapter extends BaseQuickAdapter<StorePhotoManageBean.AlbumData, BaseViewHolder> {

    public StorePhotoDetailsRvAdapter(int layoutResId, List<StorePhotoManageBean.AlbumData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StorePhotoManageBean.AlbumData item) {
        ImageView ivPhoto = helper.getView(R.id.iv_store_photo);
        CheckBox checkBox = helper.getView(R.id.cb_store_photo);
        Glide.with(mContext).load(item.getImg_url()).into(ivPhoto);
        checkBox.setChecked(item.is_select());
        helper.addOnClickListener(R.id.cb_store_photo);
        // INVISIBLE keeps the box's space, so the photo layout does not shift when visibility
        // toggles.
        if (item.is_visible()){
            checkBox.setVisibility(View.VISIBLE);
        }else {
            checkBox.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Position must be a valid index into getData(); the whole list is redrawn, not just that row.
     */
    public void setSelectItem(int position) {
        if (getData().get(position).is_select()) {
            getData().get(position).setIs_select(false);
        } else {
            getData().get(position).setIs_select(true);
        }
        notifyDataSetChanged();
    }
}
