/*
 * Lets the user pick one licence image, previews it, and uploads it through the same presenter and
 * view contract that the identity-card screen uses. The image view opens PictureSelector, and
 * onActivityResult stores the compressed path in filePath and loads it with Glide. The submit
 * button passes that path to the presenter. On submitPhotoSucceed the returned bean is posted on
 * the default EventBus as a ShopLicenseEvent before the screen closes, so the result reaches
 * subscribers rather than an activity result. The example link only shows an overlay, and a tap on
 * the overlay hides it.
 */
package com.eltevex.kdb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ShopLicenseBean;
import com.eltevex.kdb.bean.VerifyCarBean;
import com.eltevex.kdb.contract.UploadImageContract;
import com.eltevex.kdb.event.ShopLicenseEvent;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.UploadImagePresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传执照
 */
public class ShopLicenseActivity extends BaseActivity<UploadImagePresenterImpl> implements UploadImageContract.UploadImageView {

    @BindView(R.id.iv_card_zz)
    ImageView mIvCardZz;

    @BindView(R.id.rl_image)
    RelativeLayout rlImage;


    /**
     * Compressed path of the last picked image; it is null until a pick returns, and each later
     * pick replaces it.
     */
    private String filePath;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_shop_license;
    }

    @Override
    protected UploadImagePresenterImpl createPresenter() {
        return new UploadImagePresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("上传执照", true);
    }

    /**
     * tv_look shows the overlay and a tap on the overlay hides it; unlike the identity-card
     * screen, no image is swapped in first.
     */
    @OnClick({R.id.rl_image,R.id.iv_card_zz,R.id.tv_look,R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_image:
                rlImage.setVisibility(View.GONE);
                break;
            case R.id.iv_card_zz:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .imageFormat(PictureMimeType.JPEG)
                        .enableCrop(true)// 是否裁剪
                        .compress(true)
                        .freeStyleCropEnabled(true)
                        .previewEggs(true)
                        .cropCompressQuality(70)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.btn_ok:
                // An empty path stops here, before the presenter is called.
                if (EmptyUtils.isEmpty(filePath)) {
                    ToastUtils.showShort("图片为空");
                    return;
                }
                mPresenter.uploadLicenseImage(filePath);
                break;
            case R.id.tv_look:
                //查看示例
                rlImage.setVisibility(View.VISIBLE);
                break;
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
    public void succeedIntent() {
        ToastUtils.showShort("上传成功");
    }

    @Override
    public void submitPhotoSucceed(ShopLicenseBean bean) {
        // Posted before finishAct, so subscribers get the bean as this screen closes; nothing goes
        // back through setResult.
        EventBus.getDefault().post(new ShopLicenseEvent(bean));
        finishAct();
    }

    @Override
    public void showError(ResponseThrowable mErrorBean) {
        // The error message is shown unchanged, with no substitute text when it is empty.
        ToastUtils.showShort(mErrorBean.message);
    }


    /**
     * 图片回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    //要上传的图片文件
                    filePath = images.get(0).getCompressPath();
                    Glide.with(this).load(filePath).into(mIvCardZz);
                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Same cache cleanup as the identity-card screen: it removes the picker's cropped and
        // compressed files.
        super.onDestroy();
        // 清除缓存
        PictureFileUtils.deleteCacheDirFile(this);
    }

    /**
     * Left empty; this screen's result arrives through submitPhotoSucceed.
     */
    @Override
    public void submitIdCard(List<VerifyCarBean> bean) {

    }
}
