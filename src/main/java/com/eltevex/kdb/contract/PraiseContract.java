package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.PraiseBean;
import com.eltevex.kdb.bean.QuickData;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

/**
 * Review list for shops. Every shop call has a hotel twin that takes the same parameters.
 */
public class PraiseContract {

    public interface MvpPresenter {
        /**
         * page and page_size are both passed as strings.
         */
        void praiseRefreshData(String shop_id,String page,String page_size);
        void praiseData(String shop_id,String page,String page_size);
        void hotelRefreshPraiseData(String shop_id,String page,String page_size);
        void hotelPraiseData(String shop_id,String page,String page_size);
        void replay(String review_id,String reply);
        void hotelReplay(String review_id,String reply);
        void getQuick();
        void getHotelQuick();
    }

    public interface MvpView extends BaseView {
        void adapterData(PraiseBean bean);
        void replaySuccess();
        /**
         * Reply failures go here and quick-reply failures go to getQuickFail, apart from
         * showError.
         */
        void showReplyFail(ResponseThrowable error);
        void showError(ResponseThrowable error);
        void showLoading();
        void getQuickSuccess(List<QuickData> data);
        void getQuickFail(ResponseThrowable error);
        void hideLoading();
    }
}
