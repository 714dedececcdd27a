/*
 * Reads address.json through LocalJsonResolutionUtils with the given Context, maps it to a
 * CityBean and passes it to the view synchronously, without any network request.
 */
package com.eltevex.kdb.persenter;

import android.content.Context;

import com.eltevex.kdb.bean.CityBean;
import com.eltevex.kdb.contract.StoreAddressContract;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.LocalJsonResolutionUtils;

public class StoreAddressPresenterImpl extends BasePresenter<StoreAddressContract.StoreAddressView> implements StoreAddressContract.StoreAddressPresenter {

    @Override
    public void getCityData(Context context) {
        // Reading and parsing run on the calling thread before setCityData is invoked.
        CityBean cityBean = LocalJsonResolutionUtils.JsonToObject(LocalJsonResolutionUtils.getJson(context, "address.json"), CityBean.class);
        mView.setCityData(cityBean);
    }
}
