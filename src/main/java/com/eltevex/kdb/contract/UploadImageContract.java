/*
 * Three upload requests take a list of strings, a string map or a single string. The view gets
 * per-document results as a VerifyCarBean list or a ShopLicenseBean, plus a final succeedIntent.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.ShopLicenseBean;
import com.eltevex.kdb.bean.VerifyCarBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;
import java.util.Map;

public class UploadImageContract {
    public interface UploadImagePresenter{
        void uploadAtlas(List<String> images);

        void UploadCard(Map<String, String> map);

        /**
         * Takes one String rather than a list, so each call carries a single license image.
         */
        void uploadLicenseImage(String str);

    }

    public interface UploadImageView extends BaseView{
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable error);

        /**
         * 图片上传成功
         */
        void submitIdCard(List<VerifyCarBean> result);

        /**
         * 营业执照请求成功 返回营业执照相关信息
         */
        void submitPhotoSucceed(ShopLicenseBean bean);
        /**
         * 营业执照/身份证照片都已经上传成功
         */
        void succeedIntent();

    }

}
