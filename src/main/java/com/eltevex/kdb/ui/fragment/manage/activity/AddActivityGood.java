/*
 * Drives a screen for publishing or editing a gift product. It requests unit choices, and when
 * intent extras are passed it also loads an existing product by "id". The user picks a cropped
 * image and a unit from a bottom sheet, and on submit the form is checked field by field. A local
 * image is uploaded first, and postPicSuccess then finishes the same submit with the returned
 * path. Throughout, an empty id means create (postActivity) and a non-empty id means update
 * (updateActivityGood). iconPath and unitId are shared state: the picker, the unit sheet and
 * getGoodsSuccess write them, and submit reads them.
 */
package com.eltevex.kdb.ui.fragment.manage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ActivityGoodsBean;
import com.eltevex.kdb.bean.UnitBean;
import com.eltevex.kdb.contract.AddActivityContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.AddActivityPresenterImpl;
import com.eltevex.kdb.ui.adapter.DropDownUnitMenuAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.SPUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 赠送商品发布
 */

public class AddActivityGood extends BaseActivity<AddActivityPresenterImpl> implements AddActivityContract.MvpView {
    /**
     * Large preview that shows the picked or loaded image.
     */
    @BindView(R.id.iv_big)
    ImageView ivPhoto;
    /**
     * Hint text over the empty photo area, hidden once an image is shown.
     */
    @BindView(R.id.tv_photo_text)
    TextView tv;
    /**
     * Placeholder icon that also opens the picker, hidden once an image is shown.
     */
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_dis_price)
    EditText etDisPrice;
    @BindView(R.id.et_descriptions)
    EditText etDescriptions;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_post)
    TextView tvPost;
    /**
     * Holds either a compressed local file path from the picker or an image address from
     * getGoodsSuccess or postPicSuccess. Submit checks its content to decide whether an upload
     * must come first.
     */
    private String iconPath;

    private RecyclerView mUnitRecyclerView;
    private BottomSheetDialog mUnitSheetDialog;
    private DropDownUnitMenuAdapter mUnitAdapter;

    /**
     * Backing list shared with mUnitAdapter, so getUnitSuccess changes it in place instead of
     * replacing it.
     */
    private List<UnitBean> mUnit = new ArrayList<>();

    /**
     * Id of the chosen unit, sent on submit. It is set by a sheet click or by getGoodsSuccess.
     */
    private String unitId;
    /**
     * Product id from the extras. When it is non-empty, every submit path calls updateActivityGood
     * instead of postActivity.
     */
    private String id;

    @Override
    protected AddActivityPresenterImpl createPresenter() {
        return new AddActivityPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("赠送商品发布", true);
        mPresenter.getUnit(UserUtils.getShopType());
        Bundle bundle = getIntent().getExtras();
        // Extras mean an existing product is being opened. Without a "change" extra the post
        // button is hidden, which leaves the screen view-only.
        if(EmptyUtils.isNotEmpty(bundle)){
            id = bundle.getString("id");
            if(EmptyUtils.isEmpty(bundle.getString("change"))){
                //不能修改
                tvPost.setVisibility(View.GONE);
            }
            // The product comes back through getGoodsSuccess, which fills the form.
            mPresenter.getGood(id);
        }
        initDisRecycleView();
    }

    /**
     * Builds the unit bottom sheet once. The adapter wraps mUnit directly, so units that arrive
     * later show up after notifyDataSetChanged.
     */
    private void initDisRecycleView() {
        //选择单位布局
        mUnitSheetDialog = new BottomSheetDialog(this);
        mUnitRecyclerView = new RecyclerView(this);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mUnitRecyclerView.setLayoutParams(params);
        mUnitAdapter = new DropDownUnitMenuAdapter(R.layout.drop_item_view, mUnit);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mUnitRecyclerView.setLayoutManager(layoutManager);
        mUnitRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mUnitRecyclerView.setAdapter(mUnitAdapter);
        mUnitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap records both the visible unit text and its id, then closes the sheet so
                // the choice is final.
                mUnitAdapter.setSelectPosition(position);
                tvUnit.setText(mUnitAdapter.getItem(position).getUnit());
                unitId = mUnitAdapter.getItem(position).getId();
                mUnitSheetDialog.dismiss();
            }
        });
        mUnitSheetDialog.setContentView(mUnitRecyclerView);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_add_good;
    }

    /**
     * Single handler for the photo icon, the photo area, the unit label and row, and the post
     * button.
     */
    @OnClick({R.id.iv, R.id.ll_select_photo, R.id.tv_unit, R.id.ll_unit, R.id.tv_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv:
            case R.id.ll_select_photo:
                // Picks one image and crops it to a fixed 15:8 frame.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(3)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 选择模式
                        .previewImage(true)// 是否可以预览图片
                        .isCamera(true)// 显示拍照按钮
                        .imageFormat(".JPEG")// 拍照保存图片格式后缀
                        .enableCrop(true)// 是否裁剪
                        .withAspectRatio(15, 8)
                        .compress(true)// 是否压缩
                        .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .cropCompressQuality(70)// 裁剪压缩质量
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            case R.id.tv_unit:
            case R.id.ll_unit:
                mUnitSheetDialog.show();
                break;
            case R.id.tv_post:
                // Checks run in screen order and stop at the first empty value with a single
                // toast. For example, with a name filled but the price empty, only "原价未填写" is
                // shown and nothing is sent.
                if (EmptyUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showShort("活动名称未填写");
                    return;
                }
                if (EmptyUtils.isEmpty(etPrice.getText().toString())) {
                    ToastUtils.showShort("原价未填写");
                    return;
                }
                if (EmptyUtils.isEmpty(etDisPrice.getText().toString())) {
                    ToastUtils.showShort("成本价未填写");
                    return;
                }
                if (EmptyUtils.isEmpty(tvUnit.getText().toString())) {
                    ToastUtils.showShort("单位未选择");
                    return;
                }
                if (EmptyUtils.isEmpty(etDescriptions.getText().toString())) {
                    ToastUtils.showShort("活动描述未填写");
                    return;
                }
                if (EmptyUtils.isEmpty(iconPath)) {
                    ToastUtils.showShort("图片未选择");
                    return;
                }
                // 已上传的图片直接提交，本地图片先上传
                if(iconPath.contains("https://img1.images.example")){
                    // The image is already hosted, so submit goes out directly. An empty id
                    // creates the product, otherwise it is updated with id as the last argument.
                    if(EmptyUtils.isEmpty(id)){
                        mPresenter.postActivity(etName.getText().toString(), SPUtils.getInstance().getString("user_shop_type"),
                                etDisPrice.getText().toString(), etPrice.getText().toString(), "num",
                                iconPath, unitId, UserUtils.getXId(), etDescriptions.getText().toString());
                    }else {
                        mPresenter.updateActivityGood(etName.getText().toString(), SPUtils.getInstance().getString("user_shop_type"),
                                etDisPrice.getText().toString(), etPrice.getText().toString(), "num",
                                iconPath, unitId, UserUtils.getXId(), etDescriptions.getText().toString(),id);
                    }
                }else {
                    // A local file is uploaded first, and postPicSuccess completes the submit with
                    // the uploaded path.
                    mPresenter.postPic(iconPath);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to a successful result of the picker request started in onViewClicked.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // 取压缩后的路径
            iconPath = selectList.get(0).getCompressPath();
            // iconPath has already been overwritten at this point. An empty compressed path
            // therefore leaves the placeholders visible and makes the next submit stop at "图片未选择".
            if (EmptyUtils.isEmpty(iconPath)) {
                ToastUtils.showShort("图片选择错误");
                return;
            }
            Glide.with(this).load(iconPath).into(ivPhoto);
            iv.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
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
    public void showError(ResponseThrowable throwable) {
        ToastUtils.showShort(throwable.message);
    }

    @Override
    public void getUnitSuccess(List<UnitBean> bean) {
        // Clears and refills rather than reassigning, because the adapter holds this same list
        // instance.
        mUnit.clear();
        mUnit.addAll(bean);
        mUnitAdapter.notifyDataSetChanged();
    }

    @Override
    public void postSuccess() {
        ToastUtils.showShort("产品添加成功");
        finishAct();
    }

    @Override
    public void postPicSuccess(String path) {
        // Continues the submit begun in onViewClicked. The uploaded path replaces the local one,
        // and the same id-based choice between create and update is made.
        iconPath = path;
        if(EmptyUtils.isEmpty(id)){
            mPresenter.postActivity(etName.getText().toString(), SPUtils.getInstance().getString("user_shop_type"),
                    etDisPrice.getText().toString(), etPrice.getText().toString(), "num",
                    iconPath, unitId, UserUtils.getXId(), etDescriptions.getText().toString());
        }else {
            mPresenter.updateActivityGood(etName.getText().toString(), SPUtils.getInstance().getString("user_shop_type"),
                    etDisPrice.getText().toString(), etPrice.getText().toString(), "num",
                    iconPath, unitId, UserUtils.getXId(), etDescriptions.getText().toString(),id);
        }
    }

    @Override
    public void getGoodsSuccess(ActivityGoodsBean bean) {
        // Seeding iconPath and unitId lets an unchanged form be resubmitted with the stored image
        // and unit. Cost fills etDisPrice and buyer fills etPrice, which matches the order these
        // fields are passed on submit.
        iconPath = bean.getImg();
        unitId = bean.getUnit_id();
        Glide.with(this).load(bean.getImg()).into(ivPhoto);
        iv.setVisibility(View.GONE);
        tv.setVisibility(View.GONE);
        etName.setText(bean.getProduct_name());
        etDisPrice.setText(bean.getCost());
        etPrice.setText(bean.getBuyer());
        etDescriptions.setText(bean.getDescription());
        tvUnit.setText(bean.getUnit());
    }

    @Override
    public void updateSuccess() {
        // Like postSuccess, this closes the screen after a toast.
        ToastUtils.showShort("产品更新成功");
        finishAct();
    }
}
