/*
 * Declares the room detail contract. Room details are fetched either by house and room id together
 * or by house id alone.
 */
package com.eltevex.kdb.contract.hotelcontract;

import com.eltevex.kdb.bean.RoomDetailBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class RoomDetailContract {
    public interface MvpPresenter {
        void getDetail(String houseId, String roomId);

        /**
         * This overload takes only the house id. The view interface does not show which callback,
         * roomDetail or getDetailSuccess, answers which overload.
         */
        void getDetail(String houseId);
    }

    public interface MvpView extends BaseView {
        void roomDetail(RoomDetailBean data);

        void getDetailSuccess();

        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable throwable);
    }
}
