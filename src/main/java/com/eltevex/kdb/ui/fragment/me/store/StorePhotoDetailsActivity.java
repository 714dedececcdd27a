/*
 * Shows one store album as a three-column photo grid. The user can open a photo full size, select
 * photos in edit mode to delete them, or add new ones from the gallery or camera. beforeInit reads
 * the album type from the "type" extra, labels the heading and asks the presenter for the photos.
 * Presenter callbacks then drive the screen: setAdapter fills the grid, delSuccess and
 * updateImageSuccess reload it, and addImageSuccess passes the uploaded image urls on to
 * update_photo. Edit mode lives in each item's is_visible flag and selection in is_select, and
 * both are read back from the adapter's data.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.StorePhotoManageBean;
import com.eltevex.kdb.contract.StorePhotoDetailsContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.StorePhotoDetailsPresenterImpl;
import com.eltevex.kdb.ui.adapter.StorePhotoDetailsRvAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册详情
 */

public class StorePhotoDetailsActivity extends BaseActivity<StorePhotoDetailsPresenterImpl>
        implements StorePhotoDetailsContract.MvpView {

    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.btn_del)
    TextView tvDel;
    @BindView(R.id.btn_add)
    TextView tvAdd;
    @BindView(R.id.ll_bottom)
    LinearLayout llMenu;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rl_big_img)
    RelativeLayout rlImage;
    @BindView(R.id.iv_big)
    ImageView ivBig;

    /**
     * Starts on mList, but setAdapter replaces its data, so later code reads mAdapter.getData()
     * and not mList.
     */
    private StorePhotoDetailsRvAdapter mAdapter;
    private List<StorePhotoManageBean.AlbumData> mList = new ArrayList<>();
    /**
     * Album type string from the intent extra, sent unchanged with every presenter call; the value
     * "5" also blocks deletion.
     */
    private String type;
    /**
     * Ids of selected items collected for a delete. The list is emptied before each delete and in delSuccess.
     */
    private List<String> ids = new ArrayList<>();
    /**
     * Compressed paths from the latest picker result; cleared when the add button is tapped and
     * filled in onActivityResult.
     */
    private List<String> imageData = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_store_photo_details;
    }

    @Override
    protected StorePhotoDetailsPresenterImpl createPresenter() {
        return new StorePhotoDetailsPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        tvTitle.setText("相册管理");
        ImmersionBar.setTitleBar(this, mToolbar);
        initRecycle();
        // getExtras gives null when the intent has no extras, and parseInt throws on a missing or
        // non-numeric value, so the starter must pass a numeric type string.
        Bundle data = getIntent().getExtras();
        type = data.getString("type");
        // Types 0, 2, 4 and 5 set the heading text; any other number leaves the heading as the
        // layout has it but still loads that type.
        switch (Integer.parseInt(type)) {
            case 0:
                mTvStoreName.setText("全部相册");
                break;
            case 2:
                mTvStoreName.setText("环境相册");
                break;
            case 5:
                mTvStoreName.setText("资质相册");
                break;
            case 4:
                mTvStoreName.setText("产品相册");
                break;
        }
        mPresenter.storePhotoDetails(type);
    }

    private void initRecycle() {
        mAdapter = new StorePhotoDetailsRvAdapter(R.layout.item_store_photo_details, mList);
        // Three photos per row.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 3);
        mRecycleView.addItemDecoration(new DividerGridItemDecoration(this, 4,R.color.white));
        mRecycleView.setLayoutManager(mGridLayoutManager);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A plain tap opens the full-size overlay with the tapped photo's img_url; tapping
                // the overlay hides it again.
                rlImage.setVisibility(View.VISIBLE);
                Glide.with(StorePhotoDetailsActivity.this).load(mAdapter.getData().get(position).getImg_url()).into(ivBig);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child taps select only while is_visible is set, which setCheckVisible does for
                // every item in edit mode; outside edit mode they are ignored.
                if (mAdapter.getData().get(position).is_visible()) {
                    mAdapter.setSelectItem(position);
                    // Recounts after each change so the bottom bar colour follows whether anything
                    // is selected.
                    initCount();
                    tvAdd.setVisibility(View.GONE);
                    tvDel.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Counts the items with is_select set; a count above zero gives the bottom bar one colour and
     * zero gives the other, e.g. two selected out of six gives the first colour.
     */
    private void initCount(){
        int mCount = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).is_select()){
                mCount = mCount + 1;
            }
        }
        if (mCount > 0){
            llMenu.setBackgroundColor(ContextCompat.getColor(this,R.color.example_text_color));
        }else {
            llMenu.setBackgroundColor(ContextCompat.getColor(this,R.color.dialog_two));
        }
    }

    @OnClick({R.id.tv_edit, R.id.btn_del, R.id.btn_add, R.id.toolbar_back, R.id.rl_big_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                // The label itself is the mode flag: "编辑" means edit mode is off, so a tap turns
                // it on and relabels the button, and any other text turns it off.
                if (tvRight.getText().equals("编辑")) {
                    tvRight.setText("取消");
                    setCheckVisible(true);
                } else {
                    tvRight.setText("编辑");
                    setCheckVisible(false);
                }
                break;
            case R.id.toolbar_back:
                finishAct();
                break;
            case R.id.btn_del:
                //删除
                if (type.equals("5")) {
                    // Type "5" albums never reach the presenter for deletion; the user only gets
                    // this toast.
                    ToastUtils.showLong("资质文件不可删除，如有疑问或需要修改请咨询业务经理");
                } else {
                    ids.clear();
                    // Collects the ids of every selected item in grid order; with nothing selected
                    // the presenter receives an empty list.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).is_select()) {
                            ids.add(mAdapter.getData().get(i).getId());
                        }
                    }
                    mPresenter.delStorePhoto(type, ids);
                }
                break;
            case R.id.btn_add:
                //添加相册
                imageData.clear();
                // The picker allows up to 5 images with a fixed 1:1 crop. compress(true) matters
                // because the result handler reads getCompressPath.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(3)
                        .maxSelectNum(5)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .isCamera(true)
                        .imageFormat(".JPEG")
                        .enableCrop(true)
                        .withAspectRatio(1, 1)
                        .freeStyleCropEnabled(false)
                        .compress(true)
                        .previewEggs(true)
                        .cropCompressQuality(70)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.rl_big_img:
                // Closes the full-size overlay opened by an item tap.
                rlImage.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 列表删除状态切换
     */
    private void setCheckVisible(boolean mValue) {
        // Sets the edit flag on every item and redraws the whole grid so each cell is rebound with
        // the new flag.
        for (StorePhotoManageBean.AlbumData data : mAdapter.getData()) {
            data.setIs_visible(mValue);
        }
        mAdapter.notifyDataSetChanged();
        // The bottom buttons swap: delete shows in edit mode, add shows outside it.
        if (mValue) {
            tvAdd.setVisibility(View.GONE);
            tvDel.setVisibility(View.VISIBLE);
        } else {
            tvAdd.setVisibility(View.VISIBLE);
            tvDel.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingView();

    }

    @Override
    public void hideLoading() {
        DismissLoadingView();
    }

    @Override
    public void showError(ResponseThrowable e) {
        ToastUtils.showShort(e.message);
    }

    @Override
    public void setAdapter(List<StorePhotoManageBean.AlbumData> mData) {
        ToastUtils.showShort("" + mData.size());
        // Replaces the grid data wholesale, so selection and edit flags become whatever the new
        // items carry.
        mAdapter.setNewData(mData);
    }

    @Override
    public void delSuccess() {
        ToastUtils.showShort("删除成功");
        // Reloads the album so the deleted photos leave the grid.
        mPresenter.storePhotoDetails(type);
        ids.clear();
    }

    @Override
    public void addImageSuccess(List<String> imgUrlList) {
        ToastUtils.showShort("添加成功");
        // Second step of adding: the urls returned for the uploaded files are attached to this
        // album type, and updateImageSuccess then reloads the grid.
        mPresenter.update_photo(type, imgUrlList);
    }

    @Override
    public void updateImageSuccess() {
        mPresenter.storePhotoDetails(type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns nothing, and only the picker's request code is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectList) {
                        // Appends to imageData, which the add button emptied, so only this pick's
                        // files go to addImage.
                        imageData.add(localMedia.getCompressPath());
                    }
                    mPresenter.addImage(imageData,type);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the picker's cache directory once the screen is destroyed.
        PictureFileUtils.deleteCacheDirFile(this);
    }
}
