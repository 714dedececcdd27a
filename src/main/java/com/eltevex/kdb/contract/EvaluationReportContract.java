/*
 * Contract for fetching a report's detail by id and posting a report with images, content and
 * phone. Hotel variants of both calls exist alongside the plain ones.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.PraiseDetailBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class EvaluationReportContract {

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable e);

        void setDetail(PraiseDetailBean bean);

        void postSuccess();
    }

    public interface MvpPresenter{
        void getDetail(String id);

        void postReport(String id,List<String> images,String content,String phone);


        /**********************酒店************************/

        void getHotelDetail(String id);

        /**
         * The hotel calls take the same arguments as getDetail and postReport. The view has only
         * one setDetail and one postSuccess, so no separate hotel callbacks exist.
         */
        void postHotelReport(String id,List<String> images,String content,String phone);
    }
}
