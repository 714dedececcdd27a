/*
 * Uploads a whole list of shop pictures in one request, and the view gets back a single imgUrl
 * string when it finishes, alongside loading and error hooks.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class UploadShopImgContract {

    public interface UploadImagePresenter {
        void uploadImages(List<String> picsLocal);

    }

    public interface UploadImageView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable error);

        /**
         * 图片上传结束
         */
        void submitPhotoSucceed(String imgUrl);

    }


}
