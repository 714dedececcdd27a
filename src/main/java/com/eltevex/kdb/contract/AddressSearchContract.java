/*
 * Declares an address search whose getAddress takes city, keywords and region as three Strings, so
 * the compiler does not check their order. The view receives a list of ShopAddressBean.Pois.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.ShopAddressBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class AddressSearchContract {
    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void getAddressSuccess(List<ShopAddressBean.Pois> data);

        void showError(ResponseThrowable ex);
    }

    public interface MvpPresenter {
        void getAddress(String city, String keywords, String region);
    }
}
