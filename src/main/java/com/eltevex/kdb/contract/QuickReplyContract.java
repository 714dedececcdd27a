/*
 * Lists, deletes and sends quick replies, each in a plain form and a hotel form. Deletion takes a
 * quickreply_id, and sending takes the text and a commentId.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.QuickData;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class QuickReplyContract {


    public interface MvpPresenter {
        void getQuick();
        void getHotelQuick();
        /**
         * The text comes first and the commentId second, the same order as the reply methods in
         * PraiseContract.
         */
        void replay(String text, String commentId);
        void hotelReplay(String text, String commentId);
        void delQuick(String quickreply_id);
        void delHotelQuick(String quickreply_id);
    }

    public interface MvpView extends BaseView {
         void showError(ResponseThrowable error);
         void showLoading();
         void hideLoading();
        void getSuccess(List<QuickData> list);
        void delSuccess();
        void replaySuccess();
    }
}
