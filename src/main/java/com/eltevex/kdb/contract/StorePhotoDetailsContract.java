package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.StorePhotoManageBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

/**
 * Album detail by album type. Delete takes the type and a list of image ids, update the type and a
 * list of image URLs.
 */
public class StorePhotoDetailsContract {


    public interface MvpPresenter {
        void storePhotoDetails(String type);
        /**
         * imgUrl list comes first, then type. addImageSuccess hands back the uploaded URLs.
         */
        void addImage(List<String> imgUrl,String type);
        void delStorePhoto(String type,List<String> imgIds);
        void update_photo(String type,List<String> url);
    }

    public interface MvpView extends BaseView {
        void setAdapter(List<StorePhotoManageBean.AlbumData> list);
        void showError(ResponseThrowable error);
        void showLoading();
        void hideLoading();
        void addImageSuccess(List<String> imgUrls);
        void updateImageSuccess();
        void delSuccess();
    }
}
