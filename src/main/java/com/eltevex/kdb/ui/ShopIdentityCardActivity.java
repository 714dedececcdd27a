/*
 * Lets the user pick a front and a back photo of an identity card, previews each in its own image
 * view, and submits both paths through the upload presenter. A tap on either card view records the
 * pending side in select and opens PictureSelector. onActivityResult then reads select to decide
 * which path field and preview get the compressed image. The submit button checks both paths, puts
 * them in map and calls the presenter, whose callbacks drive the loading view, error toasts and,
 * through submitIdCard, the result returned to the caller. The example links show an overlay, and
 * a tap on the overlay hides it.
 */
package com.eltevex.kdb.ui;

import android.app.Activity;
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
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.UploadImagePresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.SPUtils;
import com.eltevex.kdb.utils.ToastUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopIdentityCardActivity extends BaseActivity<UploadImagePresenterImpl> implements UploadImageContract.UploadImageView {

    @BindView(R.id.iv_card_z)
    ImageView mIvCardZ;
    @BindView(R.id.iv_card_f)
    ImageView mIvCardF;
    @BindView(R.id.rl_image)
    RelativeLayout rl_image;

    @BindView(R.id.iv_example)
    ImageView mIvCard;
    /**
     * Request map kept for the activity's life; each submit overwrites the same two keys, "front"
     * and "verso", so repeated submits still send one pair of local file paths.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Side that the next picker result belongs to: 0 before any card tap, 1 for the front, 2 for
     * the back. A result that arrives while this is 0 is ignored.
     */
    private int select = 0;
    private final int REQUEST_CODE = 1;


    /**
     * Both paths stay null until a side is picked, and both are checked for emptiness before
     * submit.
     */
    private String frontCar; //正面
    private String versoCar;//反面

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_identity_card;
    }

    @Override
    protected UploadImagePresenterImpl createPresenter() {
        return new UploadImagePresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("身份证", true);
    }


    @OnClick({R.id.iv_card_z, R.id.iv_card_f, R.id.btn_ok, R.id.tv_look, R.id.tv_look_two, R.id.rl_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_card_z:
                // Must be set before the picker opens, because both sides come back with the same
                // CHOOSE_REQUEST code and only this field tells them apart.
                select = 1;
                // Single-image gallery with camera, free-form crop and compression at crop quality
                // 70; compression is why onActivityResult reads the compressed path.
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
            case R.id.iv_card_f:
                // Same picker chain as the front side; only select differs, so a change to one
                // chain belongs in the other too.
                select = 2;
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
                // The front is checked first, so when both sides are missing only the front
                // message shows.
                if (EmptyUtils.isEmpty(frontCar)) {
                    ToastUtils.showShort("请选择身份证正面");
                    return;
                }
                if (EmptyUtils.isEmpty(versoCar)) {
                    ToastUtils.showShort("请选择身份证反面");
                    return;
                }
                map.put("front", frontCar);
                map.put("verso", versoCar);

                //提交
                mPresenter.UploadCard(map);

                break;
            // Both example links share one overlay and image view, so each sets its own picture
            // before making the overlay visible.
            case R.id.tv_look:
                //查看示例
                mIvCard.setImageResource(R.mipmap.id_card_one);
                rl_image.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_look_two:
                //查看示例
                mIvCard.setImageResource(R.mipmap.id_card);
                rl_image.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_image:
                rl_image.setVisibility(View.GONE);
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
    public void submitPhotoSucceed(ShopLicenseBean bean) {

    }

    @Override
    public void succeedIntent() {
        ToastUtils.showShort("成功");
    }

    @Override
    public void showError(ResponseThrowable mErrorBean) {
        // An empty or "未知错误" message is replaced by a hint to upload a proper image. Any
        // other message is shown as is.
        if (EmptyUtils.isEmpty(mErrorBean.message) || "未知错误".equals(mErrorBean.message)) {
            ToastUtils.showShort("解析失败请上传正确的图片");
        } else {
            ToastUtils.showShort(mErrorBean.message);
        }
    }


    @Override
    public void submitIdCard(List<VerifyCarBean> bean) {
        // Saves the first entry's id code in SPUtils under "user_card"; the whole list, not just
        // that entry, goes back to the caller.
        SPUtils.getInstance().put("user_card", bean.get(0).getInfo().getId_code());

        Intent data = new Intent();
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException if the runtime list is not Serializable.
        bundle.putSerializable("data", (Serializable) bean);
        data.putExtras(bundle);
        // The caller reads the list from the "data" extra with RESULT_OK; finishAct then closes
        // this screen.
        setResult(Activity.RESULT_OK, data);
        finishAct();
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
                    // The path is stored before the empty check, so an empty result clears that
                    // side, and submit then asks for it again.
                    if (1 == select) {
                        frontCar = images.get(0).getCompressPath();
                        if (EmptyUtils.isEmpty(frontCar)) {
                            ToastUtils.showShort("图片选择错误");
                            return;
                        }
                        Glide.with(this).load(frontCar).into(mIvCardZ);
                    } else if (2 == select) {
                        versoCar = images.get(0).getCompressPath();
                        if (EmptyUtils.isEmpty(versoCar)) {
                            ToastUtils.showShort("图片选择错误");
                            return;
                        }
                        Glide.with(this).load(versoCar).into(mIvCardF);
                    }

                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Removes the picker's cache directory for this context, where its cropped and compressed
        // files are kept.
        super.onDestroy();
        // 清除缓存
        PictureFileUtils.deleteCacheDirFile(this);
    }


}
