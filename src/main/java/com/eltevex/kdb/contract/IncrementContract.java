/*
 * Contract that reads a list of Increment entries by xId and busId. It updates one entry by id
 * with reviewRule and effectiveDate strings. The update result arrives as an untyped JsonObject.
 */
package com.eltevex.kdb.contract;

import com.google.gson.JsonObject;
import com.eltevex.kdb.bean.Increment;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class IncrementContract {

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable e);

        void getSuccess(List<Increment> list);

        void updateSuccess(JsonObject dataJson);
    }

    public interface MvpPresenter{
        void getRate(String xId, String busId);

        void update(String id,String reviewRule,String effectiveDate);

    }
}
