/*
 * Collects three shop photos (storefront, interior environment and logo) through an image picker
 * that crops and compresses them, previews each one in its slot, and hands the three paths to the
 * presenter for upload. A click on a slot sets select and opens the picker. onActivityResult reads
 * select to decide which path field and ImageView receive the result, so each result depends on
 * the click that came before it. The create button uploads only when all three paths are set. A
 * successful upload opens AptitudeSubmitActivity and finishes this screen, and the camera
 * permission is requested when the screen is set up.
 */
package com.eltevex.kdb.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.eltevex.kdb.R;
import com.eltevex.kdb.contract.UploadShopImgContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.UploadShopImageImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopPhotoActivity extends BaseActivity<UploadShopImageImpl> implements UploadShopImgContract.UploadImageView {
    /**
     * Keys 0, 1 and 2 hold the head, environment and brand paths; each create click overwrites
     * them, and they are read back in key order to fix the upload order.
     */
    Map<Integer, String> listHead = new HashMap<>();
    @BindView(R.id.iv_view_head)
    ImageView mIvViewHead;
    @BindView(R.id.iv_view_environment)
    ImageView mIvViewEnvironment;
    @BindView(R.id.iv_view_brand)
    ImageView mIvViewBrand;
    @BindView(R.id.iv_example)
    ImageView ivExample;
    @BindView(R.id.rl_image)
    RelativeLayout relativeLayout;
    /**
     * Compressed file paths of the chosen images; each stays null until a pick for that slot
     * returns a non-empty path, and a later pick replaces the earlier one.
     */
    private String headPath, environmentPath, brandPath;
    /**
     * Slot the pending picker result belongs to: 1 is head, 2 is environment, 3 is brand and 0
     * means no pick yet; it is set just before each picker launch and read in onActivityResult.
     */
    private int select = 0;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_shop_photo;
    }

    @Override
    protected UploadShopImageImpl createPresenter() {
        return new UploadShopImageImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("相册上传", true);
        //摄像机
        if (!AndPermission.hasPermission(this, Manifest.permission.CAMERA)) {
            // The pickers allow taking a photo (isCamera(true)), so the camera is requested here,
            // and request code 100 routes the answer to getSucceed or getDefeated.
            AndPermission.with(this).requestCode(100).permission(Manifest.permission.CAMERA).send();
        }
    }

    @OnClick({R.id.iv_view_head, R.id.iv_view_environment, R.id.iv_view_brand, R.id.btn_create, R.id.rl_image, R.id.tv_h, R.id.tv_look_door, R.id.tv_logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_view_head:
                select = 1;
                // Single-image picker with camera, preview, a fixed 1:1 crop and compression at
                // crop quality 70; the result comes back through onActivityResult under
                // CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .imageFormat(PictureMimeType.JPEG)
                        .enableCrop(true)
                        .compress(true)
                        .withAspectRatio(1, 1)
                        .freeStyleCropEnabled(false)
                        .previewEggs(true)
                        .cropCompressQuality(70)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.iv_view_environment:
                select = 2;
                // Same settings as the head slot except for a 2:1 crop and an added
                // minimumCompressSize of 100.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .imageFormat(PictureMimeType.JPEG)
                        .enableCrop(true)
                        .compress(true)
                        .withAspectRatio(2, 1)
                        .freeStyleCropEnabled(false)
                        .previewEggs(true)
                        .cropCompressQuality(70)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.iv_view_brand:
                select = 3;
                // The logo slot repeats the head slot's settings, including the 1:1 crop.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .imageFormat(PictureMimeType.JPEG)
                        .enableCrop(true)
                        .compress(true)
                        .withAspectRatio(1, 1)
                        .freeStyleCropEnabled(false)
                        .previewEggs(true)
                        .cropCompressQuality(70)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.btn_create:
                // Checks run head, then environment, then brand, so only the first missing image
                // is reported; with head set but environment and brand null, the toast asks for
                // the environment picture and nothing is uploaded.
                if (headPath != null) {
                    listHead.put(0, headPath);
                    if (environmentPath != null) {
                        listHead.put(1, environmentPath);
                        if (brandPath != null) {
                            listHead.put(2, brandPath);
                            // The order head, environment, brand is the order uploadImages
                            // receives.
                            List<String> listHeadData = new ArrayList<>();
                            listHeadData.add(listHead.get(0));
                            listHeadData.add(listHead.get(1));
                            listHeadData.add(listHead.get(2));
                            mPresenter.uploadImages(listHeadData);
                        } else {
                            ToastUtils.showShort("请选择店铺logo");
                        }
                    } else {
                        ToastUtils.showShort("请选择店内环境图片");
                    }
                } else {
                    ToastUtils.showShort("请选择门头照片");
                }
                break;
            case R.id.rl_image:
                // Tapping the overlay hides the example image again.
                relativeLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_look_door:
                // Each of the three text links shows the same overlay with its own example
                // drawable.
                relativeLayout.setVisibility(View.VISIBLE);
                ivExample.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.img_one));
                break;
            case R.id.tv_h:
                relativeLayout.setVisibility(View.VISIBLE);
                ivExample.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.img_two));
                break;
            case R.id.tv_logo:
                relativeLayout.setVisibility(View.VISIBLE);
                ivExample.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.image_logo));
                break;
            default:
                    break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to AndPermission, which then calls the method below annotated
        // with the matching request code 100.
        AndPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Nothing more is needed once the camera is granted.
     */
    @PermissionYes(100)
    private void getSucceed(List<String> grantedPermissions) {

    }

    @PermissionNo(100)
    private void getDefeated(List<String> deniedPermissions) {
        // Only a permanent denial shows the dialog that leads to system settings. An ordinary
        // denial shows nothing, and the request is made again the next time beforeInit runs.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, 1).setTitle("权限申请失败").setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！").setPositiveButton("好，去设置").show();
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
    public void submitPhotoSucceed(String data) {
        //上传成功则下一步
        startActivity(AptitudeSubmitActivity.class);
        // Finishing here keeps this screen from staying underneath the next one.
        finishAct();
    }

    @Override
    public void showError(ResponseThrowable errorType) {
        // The generic unknown-error message is replaced by a hint that the image is too large and
        // should be cropped before upload; any other message is shown as received.
        if (errorType.message.equals("未知错误")) {
            ToastUtils.showShort("图片过大，请裁剪后上传");
        } else {
            ToastUtils.showShort(errorType.message);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, so the slot keeps its earlier
        // image.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // Only the first item is used, which is the only one in single mode, and its
                // compressed path is taken rather than the original. An empty path shows an error
                // toast and leaves the previous image and path unchanged.
                String path = result.get(0).getCompressPath();
                // select is 0 only if no slot was clicked; then no case matches and the result is
                // dropped.
                switch (select) {
                    case 1:
                        if (EmptyUtils.isEmpty(path)) {
                            ToastUtils.showShort("图片选择错误");
                        } else {
                            headPath = path;
                            Glide.with(this).load(headPath).into(mIvViewHead);
                        }
                        break;
                    case 2:
                        if (EmptyUtils.isEmpty(path)) {
                            ToastUtils.showShort("图片选择错误");
                        } else {
                            environmentPath = path;
                            Glide.with(this).load(environmentPath).into(mIvViewEnvironment);
                        }
                        break;
                    case 3:
                        if (EmptyUtils.isEmpty(path)) {
                            ToastUtils.showShort("图片选择错误");
                        } else {
                            brandPath = path;
                            Glide.with(this).load(brandPath).into(mIvViewBrand);
                        }
                        break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the picture selector's cache directory when the screen is destroyed, after the
        // chosen images have been previewed or uploaded.
        PictureFileUtils.deleteCacheDirFile(this);
    }
}
