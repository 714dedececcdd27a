/*
 * Lets the user pick or shoot one business licence photo, preview it, and confirm it. Tapping the
 * image opens the picker. onActivityResult stores the compressed file path in filePath and loads
 * that file into the same image view. The OK button reads filePath, so it only gets past its check
 * after a pick has succeeded. onDestroy deletes the picker's cache directory when the screen goes
 * away.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.List;

/**
 * 营业执照照片
 */
public class LicencePhotoActivity extends BaseActivity {

    @BindView(R.id.iv_card_zz)
    ImageView mIvCardZz;
    /**
     * Path of the compressed image from the last successful pick. It stays null until then, and
     * the OK branch treats that as empty.
     */
    private String filePath;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_licenc_photo;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {

    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }


    @OnClick({R.id.btn_ok, R.id.iv_card_zz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_card_zz:
                //选择照片
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(3)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 单选
                        .previewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .imageFormat(".JPEG")// 拍照保存图片格式后缀
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验
                        .cropCompressQuality(70)// 裁剪压缩质量
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            case R.id.btn_ok:
                // Stops the user from confirming before any photo has been chosen.
                if (EmptyUtils.isEmpty(filePath)) {
                    ToastUtils.showShort("图片为空");
                    return;
                }
                //TODO 未完成上传照片
                ToastUtils.showShort("上传照片");
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a non-OK result code, which leaves filePath and the shown image
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // In single mode the first entry is the chosen image. Its compressed path is
                    // used because compress(true) was requested.
                    filePath = selectList.get(0).getCompressPath();
                    Glide.with(this).load(filePath).into(mIvCardZz);
                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清除缓存
        PictureFileUtils.deleteCacheDirFile(this);
    }
}
