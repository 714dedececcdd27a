/*
 * Loads pages of reviews, replies to a review by commentId and fetches quick-reply texts. Each
 * action comes in a plain form and a hotel form with the same parameters. The view receives review
 * pages as a PraiseBean and quick replies as a list of QuickData.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.PraiseBean;
import com.eltevex.kdb.bean.QuickData;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class PraiseContract {

    public interface MvpPresenter {
        /**
         * page is passed as a string.
         */
        void praiseRefreshData(String page,String typeId,String tagId);
        void praiseData(String page,String typeId,String tagId);
        void hotelRefreshPraiseData(String page,String typeId,String tagId);
        void hotelPraiseData(String page,String typeId,String tagId);
        /**
         * Reply failures have their own callback, showReplyFail, separate from showError.
         */
        void replay(String text,String commentId);
        void hotelReplay(String text,String commentId);
        void getQuick();
        void getHotelQuick();
    }

    public interface MvpView extends BaseView {
        void adapterData(PraiseBean bean);
        void replaySuccess();
        void showReplyFail(ResponseThrowable error);
        void showError(ResponseThrowable error);
        void showLoading();
        void getQuickSuccess(List<QuickData> data);
        void getQuickFail(ResponseThrowable error);
        void hideLoading();
    }
}
