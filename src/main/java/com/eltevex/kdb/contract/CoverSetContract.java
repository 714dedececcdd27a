package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.ChoosePhotoBean;
import com.eltevex.kdb.bean.StoreAccountBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class CoverSetContract {

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable e);

        void getSuccess(List<ChoosePhotoBean> photoBeanList);

        void postCoverSuccess();

        void updateCoverSuccess();

        void getShopSuccess(StoreAccountBean data);
    }

    /**
     * Cover calls and getShop report through separate view callbacks; getShopSuccess delivers a
     * StoreAccountBean.
     */
    public interface MvpPresenter{
        void getCoverSet();

        void postCover(String[] img);

        /**
         * Images and cover ids come as two separate arrays; the signature does not fix how their
         * entries correspond.
         */
        void updateCover(String[] img,String[] cid);

        void getShop();
    }
}
