package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.StorePhotoManageBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

/**
 * Album detail by photo_id. In delete and update, image_id is one string and photo_id is a list.
 */
public class StorePhotoDetailsContract {


    public interface MvpPresenter {
        void storePhotoDetails(String photo_id);
        /**
         * imgUrl list comes first, then photo_id. addImageSuccess hands back a list named
         * photo_id.
         */
        void addImage(List<String> imgUrl,String photo_id);
        void delStorePhoto(String image_id,List<String> photo_id);
        void update_photo(String image_id,List<String> photo_id);
    }

    public interface MvpView extends BaseView {
        void setAdapter(List<StorePhotoManageBean.AlbumData> list);
        void showError(ResponseThrowable error);
        void showLoading();
        void hideLoading();
        void addImageSuccess(List<String> photo_id);
        void updateImageSuccess();
        void delSuccess();
    }
}
