/*
 * Requests all store albums with no arguments. The view gets a list of
 * StorePhotoManageBean.AlbumData, the same item type the album detail contract uses.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.StorePhotoManageBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class StorePhotoManageContract {


    public interface MvpPresenter {
        void storePhotoManage();
    }

    public interface MvpView extends BaseView {
        void fillViewData(List<StorePhotoManageBean.AlbumData> list);
        void showError(ResponseThrowable error);
        void showLoading();
        void hideLoading();
    }
}
