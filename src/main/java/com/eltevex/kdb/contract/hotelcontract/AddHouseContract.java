/*
 * Declares the add-or-edit house screen contract between a presenter and a view. The presenter
 * takes AddHouseParams for both adding and changing, a hotel id with a status for loading details,
 * and a list of file strings for image upload. The view receives typed beans, success signals
 * without data, loading toggles, and a ResponseThrowable on failure.
 */
package com.eltevex.kdb.contract.hotelcontract;

import com.eltevex.kdb.bean.CenterlHomeDetailBean;
import com.eltevex.kdb.bean.FeedbackImgBean;
import com.eltevex.kdb.bean.HouseTypeBean;
import com.eltevex.kdb.bean.params.AddHouseParams;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class AddHouseContract {
    public interface MvpPresenter {
        void addHouse(AddHouseParams params);

        void change(AddHouseParams params);

        void getDetail(String hotelId, String status);

        void getHouseType();

        void updateImg(List<String> files);
    }

    public interface MvpView extends BaseView {
        void setHouseType(HouseTypeBean bean);

        void setDetail(CenterlHomeDetailBean detailBean);

        void updateSuccess(FeedbackImgBean imgBean);

        /**
         * Overloads updateSuccess by parameter type, so any implementing view must supply both the
         * FeedbackImgBean variant and this List<String> variant.
         */
        void updateSuccess(List<String> images);

        void addSuccess();

        void changeSuccess();

        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable throwable);
    }
}
