/*
 * Gets city data and delivers it as one CityBean to setCityData. The presenter method needs an
 * Android Context to do this.
 */
package com.eltevex.kdb.contract;

import android.content.Context;

import com.eltevex.kdb.bean.CityBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class StoreAddressContract {

    public interface StoreAddressPresenter {

        void getCityData(Context context);
    }

    public interface StoreAddressView extends BaseView {
        void setCityData(CityBean cityBeans);

        void showError(ResponseThrowable error);
    }
}
