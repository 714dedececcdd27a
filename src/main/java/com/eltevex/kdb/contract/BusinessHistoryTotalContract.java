/*
 * Shares getHistory(Map<String, String>) with BusinessHistoryDayContract but delivers a list of
 * BusinessHistoryTotalBean instead, so the two views are not interchangeable despite matching
 * presenter signatures.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.BusinessHistoryTotalBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;
import java.util.Map;

public class BusinessHistoryTotalContract {
    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void setHistory(List<BusinessHistoryTotalBean> resultData);

        void showError(ResponseThrowable ex);
    }

    public interface MvpPresenter {
        void getHistory(Map<String, String> map);
    }
}
